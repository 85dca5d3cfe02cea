/*
 * Shows registered complaints as cards and filters them by text. onBindViewHolder fills each card
 * from a ComplaintsListBean: category, formatted date, reference, attachment count, status colour,
 * jurisdiction and age. Tapping the attachment count turns the complaint's enclosures into
 * LstAttachments and opens AttachmentActivity with them. hasFilter is the base adapter's hook for
 * text filtering and matches a complaint by a case-insensitive substring of any of four fields.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.AttachmentActivity;
import com.renlalix.nammanellai.helper.ComplaintsViewHolder;
import com.renlalix.nammanellai.model.ComplaintsListBean;
import com.renlalix.nammanellai.model.EnclosureList;
import com.renlalix.nammanellai.model.LstAttachments;
import com.renlalix.nammanellai.utils.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ComplaintsListAdapter extends BaseRecycleAdapter<ComplaintsListBean> {
    /**
     * The pattern gives the day, the short month name, a four-digit year and 12-hour time with an
     * AM/PM marker, in the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");

    public ComplaintsListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new ComplaintsViewHolder(layoutView);
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.complaint_view;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ComplaintsViewHolder) {
            final ComplaintsListBean complaint = getItem(position);

            ((ComplaintsViewHolder) holder).getCallerView().setText(Helper.toCapWords(complaint.getComplaintCategoryName()));
            // The stored time is parsed as epoch milliseconds; if it is not a number, the raw
            // string is shown instead.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.valueOf(complaint.getComplaintDateTime()));
                ((ComplaintsViewHolder) holder).getDateView().setText(dateFormat.format(calendar.getTime()));
            } catch (Exception e) {
                ((ComplaintsViewHolder) holder).getDateView().setText(complaint.getComplaintDateTime());
            }
            ((ComplaintsViewHolder) holder).getRefNoView().setText(String.format("#%s", complaint.getReferenceNo()));
            ((ComplaintsViewHolder) holder).getTxtAttachments().setText(String.format("%d", complaint.getEnclosureCount()));
            ((ComplaintsViewHolder) holder).getTxtAttachments().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<LstAttachments> list = new ArrayList<>();
                    // Only complaints with a positive count open the viewer; a tap on a count of 0
                    // does nothing.
                    if (complaint.getEnclosureCount() > 0) {
                        for (EnclosureList enclosureList : complaint.getEnclosureList()) {
                            LstAttachments attachment = new LstAttachments();
                            // Each enclosure path is copied into a new attachment, so the viewer
                            // gets the same shape of list the attachment grid uses.
                            attachment.setAttachmentPath(enclosureList.getEnclosurePath());
                            list.add(attachment);
                        }

                        Intent intent = new Intent(mContext, AttachmentActivity.class);
                        // The cast holds because list was created as an ArrayList.
                        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);

                        mContext.startActivity(intent);
                    }
                }
            });
            ((ComplaintsViewHolder) holder).getTxt_status().setText(complaint.getComplaintStatus());
            // The constants come first, so a null status falls through to the default colour.
            // Pending and Reopen share a colour, Closed has its own, and any other value uses the
            // header colour.
            if ("Pending".equalsIgnoreCase(complaint.getComplaintStatus())) {
                ((ComplaintsViewHolder) holder).getTxt_status().setTextColor(mContext.getResources().getColor(R.color.pending_color));
            } else if ("Closed".equalsIgnoreCase(complaint.getComplaintStatus())) {
                ((ComplaintsViewHolder) holder).getTxt_status().setTextColor(mContext.getResources().getColor(R.color.closed_color));
            } else if ("Reopen".equalsIgnoreCase(complaint.getComplaintStatus())) {
                ((ComplaintsViewHolder) holder).getTxt_status().setTextColor(mContext.getResources().getColor(R.color.pending_color));
            } else {
                ((ComplaintsViewHolder) holder).getTxt_status().setTextColor(mContext.getResources().getColor(R.color.header_color));
            }
            ((ComplaintsViewHolder) holder).getMobileView().setText(complaint.getCallerMobileNo());
            ((ComplaintsViewHolder) holder).getVillageView().setText(complaint.getJurisDictionType());
            ((ComplaintsViewHolder) holder).getTxtJurisdictionValue().setText(String.format("%s Name: ", complaint.getJurisDictionType()));
            ((ComplaintsViewHolder) holder).getMandalView().setText(complaint.getJurisDictionID());
            // If the time cannot be parsed, the age shows "-".
            try {
                ((ComplaintsViewHolder) holder).getAgeView().setText(Helper.convertDays(Long.valueOf(complaint.getComplaintDateTime())));
            } catch (Exception e) {
                ((ComplaintsViewHolder) holder).getAgeView().setText("-");
            }

            ((ComplaintsViewHolder) holder).getRepresentationNo().setText(Helper.toCapWords(complaint.getOthers()));
        }
    }

    /**
     * Checks run in order and return at the first match. With filter "b1", a reference of "AB12"
     * matches even when name, others and mobile do not.
     */
    @Override
    protected boolean hasFilter(ComplaintsListBean complaint, String filterText) {
        if (checkValueExists(complaint.getCallerName(), filterText)) {
            return true;
        }
        if (checkValueExists(complaint.getOthers(), filterText)) {
            return true;
        }
        if (checkValueExists(complaint.getReferenceNo(), filterText)) {
            return true;
        }
        if (checkValueExists(complaint.getCallerMobileNo(), filterText)) {
            return true;
        }
        return false;
    }

    private boolean checkValueExists(String value, String filterText) {
        // A null value or filter never matches. Both sides are lower-cased in the default locale
        // before the substring test.
        return value != null && filterText != null && value.toLowerCase().contains(filterText.toLowerCase());
    }
}

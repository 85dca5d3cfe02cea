/*
 * Lists a user's token bookings in a RecyclerView, one UserTokenDetails per row. The holder's
 * fields are filled by ButterKnife when it is created; onBindViewHolder copies the booking's
 * reference number, purpose, permit times, category and approval status into them, colours the
 * status, and shows the PDF icon only for bookings with a PDF link. Tapping a row tries to open
 * that link in another app and opens VerifiedActivity with the booking's token id if that throws.
 */
package com.renlalix.nammanellai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.VerifiedActivity;
import com.renlalix.nammanellai.model.queuepass.UserTokenDetails;
import com.renlalix.nammanellai.utils.Helper;

public class MyBookingsAdapter extends BaseRecycleAdapter<UserTokenDetails> {

    public MyBookingsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.row_my_bookings;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof POIViewHolder) {

            UserTokenDetails item = getItem(position);

            ((POIViewHolder) holder).txt_token_refno.setText(item.getTokenRefNo());
            ((POIViewHolder) holder).txt_verification_status.setText(item.getPurpose());
            ((POIViewHolder) holder).txt_permit_start_time.setText(item.getPermitStartTime_Str());
            ((POIViewHolder) holder).txt_permit_end_time.setText(item.getPermitEndTime_Str());
            ((POIViewHolder) holder).txt_category.setText(item.getCategoryName());

            ((POIViewHolder) holder).txt_approval_status.setText(item.getApprovalStatus());

            // The status is compared without regard to case, so "APPROVED" turns green; any other
            // value, null included since equalsIgnoreCase(null) is false, is drawn black. Each
            // branch sets a colour, so a recycled row never keeps the previous booking's colour.
            if ("Pending".equalsIgnoreCase(item.getApprovalStatus())) {
                ((POIViewHolder) holder).txt_approval_status.setTextColor(Color.YELLOW);
            } else if ("Rejected".equalsIgnoreCase(item.getApprovalStatus())) {
                ((POIViewHolder) holder).txt_approval_status.setTextColor(Color.RED);
            } else if ("Approved".equalsIgnoreCase(item.getApprovalStatus())) {
                ((POIViewHolder) holder).txt_approval_status.setTextColor(Color.GREEN);
            } else {
                ((POIViewHolder) holder).txt_approval_status.setTextColor(Color.BLACK);
            }

            String pdfUrl = getItem(position).getQPassPDFLink();

            // TextUtils.isEmpty treats null and "" alike, so both hide the icon; visibility is set
            // in both branches for the same reason as the colours.
            if (TextUtils.isEmpty(pdfUrl)) {
                ((POIViewHolder) holder).iv_pdf.setVisibility(View.GONE);
            } else {
                ((POIViewHolder) holder).iv_pdf.setVisibility(View.VISIBLE);
            }

            // The listener captures the bound position and reads the item again when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String pdfUrl = getItem(position).getQPassPDFLink();
                        // ACTION_VIEW lets the system choose an app for the link; if none can
                        // handle it, startActivity throws and the catch below takes over.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(pdfUrl));
                        mContext.startActivity(i);

                        // The toast appears only after startActivity returns without throwing.
                        Helper.showShortToast((Activity) mContext, "Redirecting to Browser..");
                    } catch (Exception e) {
                        // The PDF link could not be opened, show the pass in the app instead
                        Intent intent = new Intent(mContext, VerifiedActivity.class);
                        intent.putExtra("token", getItem(position).getQTokenID());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Public and static with package-visible fields so MyBookingsAdapter$POIViewHolder_ViewBinding
     * can assign the views directly.
     */
    public static class POIViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_token_refno)
        TextView txt_token_refno;
        @BindView(R.id.txt_verification_status)
        TextView txt_verification_status;
        @BindView(R.id.txt_permit_start_time)
        TextView txt_permit_start_time;
        @BindView(R.id.txt_permit_end_time)
        TextView txt_permit_end_time;
        @BindView(R.id.txt_category)
        TextView txt_category;
        @BindView(R.id.txt_approval_status)
        TextView txt_approval_status;
        @BindView(R.id.iv_pdf)
        ImageView iv_pdf;

        public POIViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, since until then every @BindView field is null.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows one complaint passed in the "data" extra. The header fields come straight from that bean,
 * and network requests then fill the escalation table and the remarks table. callDetails always
 * sends the remarks request. When "is_notification" is set it also fetches the complaint by ID,
 * which replaces complaintItem and then triggers the life-cycle request; otherwise the life-cycle
 * request goes out directly. The life-cycle response rebuilds the escalation rows through
 * fillLayout and addEscalationMatrix, which share the calendar field so each level's days are
 * added onto the previous level's date, and onDestroy cancels the three stored Call fields.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.ComplaintDetailsResponse;
import com.renlalix.nammanellai.model.ComplaintsListBean;
import com.renlalix.nammanellai.model.EnclosureList;
import com.renlalix.nammanellai.model.LstAttachments;
import com.renlalix.nammanellai.model.Lst_Complaint_LifeCyle;
import com.renlalix.nammanellai.model.RemarksResponse;
import com.renlalix.nammanellai.utils.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.txt_representation)
    TextView txt_representation;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_village)
    TextView txt_village;
    @BindView(R.id.txt_mandal)
    TextView txt_mandal;
    @BindView(R.id.txt_mobile)
    TextView txt_mobile;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_complaint_date)
    TextView txt_complaint_date;
    @BindView(R.id.txt_closed_date)
    TextView txt_closed_date;
    @BindView(R.id.txt_closed_by)
    TextView txt_closed_by;
    @BindView(R.id.txt_reference_by)
    TextView txt_reference_by;
    @BindView(R.id.txt_remarks)
    TextView txt_remarks;
    @BindView(R.id.txt_pinned)
    TextView txt_pinned;
    @BindView(R.id.txt_enclosures)
    TextView txt_enclosures;
    @BindView(R.id.txt_buzz)
    TextView txt_buzz;
    @BindView(R.id.txt_update_status)
    TextView txt_update_status;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.top_layout)
    View top_layout;
    @BindView(R.id.ll_escalation_container)
    LinearLayout ll_escalation_container;
    @BindView(R.id.ll_remarks)
    LinearLayout ll_remarks;
    /**
     * Holds the last life-cycle response; it is assigned in fillLayout.
     */
    private ComplaintDetailsResponse mBody;
    /**
     * The escalation rows use dateFormat and the complaint time uses dateTimeFormat.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
    /**
     * The complaint being shown. onCreate sets it from the intent, and a successful by-ID response
     * replaces it with its first element, so later requests and clicks read the latest copy.
     */
    private ComplaintsListBean complaintItem;
    /**
     * Running due date shared by the escalation rows; null means the next addEscalationMatrix call
     * starts again from the complaint time.
     */
    private Calendar calendar = null;
    /**
     * The life-cycle, detail and remarks requests, all cancelled in onDestroy.
     */
    private Call<ComplaintDetailsResponse> call;
    private Call<List<ComplaintsListBean>> detailCall;
    private Call<List<RemarksResponse>> remarksCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_details);
        ButterKnife.bind(this);
        // Without the complaint bean there is nothing to show or request, so the screen closes
        // before any view is filled or any call is made.
        complaintItem = getIntent().getParcelableExtra("data");
        if (complaintItem == null) {
            finish();
            return;
        }
        String mTitle = getIntent().getStringExtra("title");
        // A missing "title" extra falls back to "Complaint Detail".
        getSupportActionBar().setTitle(mTitle == null ? "Complaint Detail" : mTitle);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Header fields are filled from the intent's bean straight away, so they show before any
        // response arrives. The two containers are then emptied so that only rows built from
        // responses appear in them.
        setComplaintDetails();
        ll_escalation_container.removeAllViews();
        ll_remarks.removeAllViews();
        txt_pinned.setOnClickListener(this);
        txt_update_status.setOnClickListener(this);
        txt_enclosures.setOnClickListener(this);
        txt_buzz.setOnClickListener(this);
        showEnclosuresCount();
        callDetails();
    }

    /**
     * Switches the enclosures button between its highlighted and plain drawable and text colour,
     * and shows a count badge: 3 gives "03", 12 gives "9+", and 0 hides the badge.
     */
    private void showEnclosuresCount() {
        if (complaintItem.getEnclosureCount() != 0) {
            txt_enclosures.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_show_enclosures_2, 0, 0);
            txt_enclosures.setTextColor(getResources().getColor(R.color.all_color));
            txt_count.setText(complaintItem.getEnclosureCount() > 9 ? "9+" : ("0" + String.valueOf(complaintItem.getEnclosureCount())));
            txt_count.setVisibility(View.VISIBLE);
        } else {
            txt_enclosures.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_show_enclosures_1, 0, 0);
            txt_enclosures.setTextColor(getResources().getColor(R.color.normal_font_color));
            txt_count.setVisibility(View.GONE);
        }
    }

    private void callDetails() {
        // When offline, an indefinite Snackbar offers Retry, which dismisses it and runs
        // callDetails again; the requests below are sent whether or not the Snackbar appears.
        if (!Helper.isNetworkAvailable(this)) {
            final Snackbar snackbar = Snackbar.make(title, "No internet connection. Please try again", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    callDetails();
                }
            });
            snackbar.show();
        }
        // From a notification, the complaint is fetched by ID first, and that callback then sends
        // the life-cycle request using the fetched fields; otherwise the life-cycle request uses
        // the intent's bean at once.
        if (getIntent().getBooleanExtra("is_notification", false)) {
            callComplaintDetail();
        } else {
            callComplaintLifeCycle();
        }
        callRemarks();
    }

    private void callRemarks() {
        // Remarks are keyed only by complaint ID, so this request does not wait for the by-ID
        // fetch; a failure or unsuccessful response leaves the remarks area empty.
        remarksCall = RestApi.getInstance().getService().getRemarksByComplaintID(complaintItem.getComplaintID());
        remarksCall.enqueue(new Callback<List<RemarksResponse>>() {
            @Override
            public void onResponse(Call<List<RemarksResponse>> call, Response<List<RemarksResponse>> response) {
                if (response.isSuccessful()) {
                    populateRemarksLayout(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<RemarksResponse>> call, Throwable t) {

            }
        });
    }

    private void populateRemarksLayout(final List<RemarksResponse> body) {
        // Emptying first keeps a repeated response from stacking rows; an empty list leaves the
        // area with no header either.
        ll_remarks.removeAllViews();
        if (!body.isEmpty()) {
            // Header row, tinted with the primary colour
            View header = LayoutInflater.from(this).inflate(R.layout.remarks_row, null);
            // The header row gets no data set here, only the primary colour on its three columns.
            TextView txt_date = header.findViewById(R.id.txt_date);
            TextView txt_remarks = header.findViewById(R.id.txt_remarks);
            TextView txt_updatedby = header.findViewById(R.id.txt_updatedby);
            txt_date.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_remarks.setTextColor(getResources().getColor(R.color.colorPrimary));
            txt_updatedby.setTextColor(getResources().getColor(R.color.colorPrimary));
            ll_remarks.addView(header);
            // One row per remark, added in list order below the header.
            for (final RemarksResponse remarksResponse : body) {
                View row = LayoutInflater.from(this).inflate(R.layout.remarks_row, null);
                TextView txtdate = row.findViewById(R.id.txt_date);
                TextView txtremarks = row.findViewById(R.id.txt_remarks);
                TextView txtupdatedby = row.findViewById(R.id.txt_updatedby);
                ImageView iv_attachments = row.findViewById(R.id.iv_attachments);
                // Data rows hide the attachment icon and show the attachment count as text in its
                // place.
                iv_attachments.setVisibility(View.GONE);
                TextView txtattachments = row.findViewById(R.id.txt_attachments);
                txtattachments.setVisibility(View.VISIBLE);
                txtdate.setText(remarksResponse.getStatusDate());
                txtremarks.setText(remarksResponse.getRemarks());
                txtupdatedby.setText(remarksResponse.getOfficerName());
                // A count of 0 shows "-". Otherwise the count, for example "2", is underlined, and
                // tapping it opens AttachmentActivity with that remark's attachments; the cast
                // needs the list to be an ArrayList at run time.
                int count = remarksResponse.getLstAttachments().size();
                if (count == 0) {
                    txtattachments.setText("-");
                } else {
                    String countText = String.valueOf(count);
                    SpannableString content = new SpannableString(countText);
                    content.setSpan(new UnderlineSpan(), 0, countText.length(), 0);
                    txtattachments.setText(content);
                    txtattachments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ComplaintDetailsActivity.this, AttachmentActivity.class);
                            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) remarksResponse.getLstAttachments());
                            startActivity(intent);
                        }
                    });
                }
                ll_remarks.addView(row);
            }
        }
    }

    private void setComplaintDetails() {
        txt_representation.setText(complaintItem.getOthers());
        title.setText(complaintItem.getComplaintCategoryName());

        // A null caller name, or "public" in any letter case, shows only the jurisdiction type.
        // Any other name is shown in capitalised words on the line above it.
        if (complaintItem.getCallerName() != null && !"public".equalsIgnoreCase(complaintItem.getCallerName())) {
            txt_village.setText(Helper.toCapWords(complaintItem.getCallerName()) + "\n" + complaintItem.getJurisDictionType());
        } else {
            txt_village.setText(complaintItem.getJurisDictionType());
        }
        txt_mandal.setText(complaintItem.getJurisDictionID());
        txt_mobile.setText(complaintItem.getCallerMobileNo());
        txt_status.setText(complaintItem.getComplaintStatus());
        try {
            // This local Calendar shadows the field, so formatting the header time leaves the
            // running escalation date untouched.
            Calendar calendar = Calendar.getInstance();
            // ComplaintDateTime is read as epoch milliseconds; a null or non-numeric value makes
            // Long.valueOf throw, and the date then shows "-".
            calendar.setTimeInMillis(Long.valueOf(complaintItem.getComplaintDateTime()));
            String date = dateTimeFormat.format(calendar.getTime());
            txt_complaint_date.setText(date);
        } catch (Exception e) {
            txt_complaint_date.setText("-");
        }
    }

    private void callComplaintDetail() {
        detailCall = RestApi.getInstance().getService().getComplaintByID(complaintItem.getComplaintID());
        detailCall.enqueue(new Callback<List<ComplaintsListBean>>() {
            @Override
            public void onResponse(Call<List<ComplaintsListBean>> call, Response<List<ComplaintsListBean>> response) {
                if (response.isSuccessful()) {
                    // Only a successful, non-empty list replaces the complaint. Its first element
                    // becomes complaintItem, the header and the enclosure badge are redrawn from
                    // it, and the life-cycle request is sent with its fields. An empty list or a
                    // failure sends no life-cycle request.
                    if (!response.body().isEmpty()) {
                        complaintItem = response.body().get(0);
                        setComplaintDetails();
                        showEnclosuresCount();
                        callComplaintLifeCycle();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ComplaintsListBean>> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // From a notification, Up starts DashBoardActivity and closes this screen instead of
            // going back; otherwise Up behaves like Back.
            if (getIntent().getBooleanExtra("is_notification", false)) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                // Clear any activities above the dashboard
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Add new flag to start new Activity in new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one escalation row with a serial number, "name (designation) - mobile" and a due
     * date. Due dates accumulate through the calendar field: for complaint day D and levels of 2
     * and 3 days, the rows show D+2 and D+5. Odd indexes get a tinted background and even ones
     * white, so rows alternate starting with a tinted first row.
     */
    public void addEscalationMatrix(int index, Lst_Complaint_LifeCyle listItem, int size) {
        View view = LayoutInflater.from(this).inflate(R.layout.escalation_row, null);
        TextView txt_sno = view.findViewById(R.id.txt_sno);
        TextView txt_designation = view.findViewById(R.id.txt_designation);
        TextView txt_date = view.findViewById(R.id.txt_date);

        txt_sno.setText(String.valueOf(index));
        txt_designation.setText(String.format("%s (%s) - %s", listItem.getOfficerName(), listItem.getDesignation(), listItem.getMobileNo()));
        try {
            // Each level's due date builds on the previous level's date
            if (calendar == null) {
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.valueOf(complaintItem.getComplaintDateTime()));
            }
            calendar.add(Calendar.DAY_OF_MONTH, listItem.getNoofDays());
            // If reading the complaint time throws, this row's date shows "-".
            txt_date.setText(dateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            txt_date.setText("-");
        }
        if (index % 2 != 0) {
            view.setBackgroundColor(Color.parseColor("#45ebfff4"));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        ll_escalation_container.addView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending requests keeps their onResponse callbacks from running against
        // this destroyed screen's views.
        if (call != null) {
            call.cancel();
        }
        if (detailCall != null) {
            detailCall.cancel();
        }
        if (remarksCall != null) {
            remarksCall.cancel();
        }
    }

    private void callComplaintLifeCycle() {
        // The progress dialog is dismissed in both onResponse and onFailure.
        showProgress();
        String type;
        String mId;
        // A MandalID of "-1" sends type "Muncipal" with the municipality as the ID; any other
        // value sends type "Mandal" with the mandal ID.
        if ("-1".equalsIgnoreCase(complaintItem.getMandalID())) {
            type = "Muncipal";
            mId = complaintItem.getMunicipality();
        } else {
            type = "Mandal";
            mId = complaintItem.getMandalID();
        }
        call = RestApi.getInstance().getService().getComplaintLifeCycle(complaintItem.getComplaintID(),
                complaintItem.getComplaintCategoryID(), complaintItem.getReferenceNo(), type, mId);
        call.enqueue(new Callback<ComplaintDetailsResponse>() {
            @Override
            public void onResponse(Call<ComplaintDetailsResponse> call, Response<ComplaintDetailsResponse> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    // Exceptions thrown while filling the layout are printed and swallowed, which
                    // leaves whatever rows were already drawn.
                    try {
                        fillLayout(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ComplaintDetailsResponse> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    private void fillLayout(ComplaintDetailsResponse body) {
        mBody = body;
        // index counts rows from 1, so if it is still 1 after the loop the list was empty and the
        // escalation section is hidden.
        int index = 1;
        ll_escalation_container.removeAllViews();
        // The due dates start again from the complaint date.
        calendar = null;
        for (Lst_Complaint_LifeCyle listItem : body.getLst_Complaint_LifeCyle()) {
            addEscalationMatrix(index++, listItem, body.getLst_Complaint_LifeCyle().size());
        }
        if (index == 1) {
            top_layout.setVisibility(View.GONE);
        }
        int color = getResources().getColor(R.color.colorAccent);
        txt_complaint_date.setTextColor(color);
        // The closed date, closed-by and reference fields each show "---" when null or empty;
        // remarks shows an empty string instead.
        if (TextUtils.isEmpty(body.getClosedDate())) {
            txt_closed_date.setText("---");
            txt_closed_date.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txt_closed_date.setText(body.getClosedDate());
            txt_closed_date.setTextColor(color);
        }

        if (TextUtils.isEmpty(body.getClosedBy())) {
            txt_closed_by.setText("---");
            txt_closed_by.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txt_closed_by.setText(body.getClosedBy());
            txt_closed_by.setTextColor(color);
        }
        if (TextUtils.isEmpty(body.getReferenceBy())) {
            txt_reference_by.setText("---");
            txt_reference_by.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txt_reference_by.setText(body.getReferenceBy());
            txt_reference_by.setTextColor(color);
        }
        if (TextUtils.isEmpty(body.getRemarksEntered())) {
            txt_remarks.setText("");
            txt_remarks.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txt_remarks.setText(body.getRemarksEntered());
            txt_remarks.setTextColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        // The enclosures button shows a toast when the count is zero. Otherwise each enclosure
        // path is copied into an LstAttachments, so AttachmentActivity receives the same list type
        // that the remark rows send.
        if (v.getId() == R.id.txt_enclosures) {
            if (complaintItem.getEnclosureCount() == 0) {
                Helper.showShortToast(this, getString(R.string.no_enclosures));
            } else {
                List<LstAttachments> list = new ArrayList<>();
                if (complaintItem.getEnclosureCount() > 0) {
                    for (EnclosureList enclosureList : complaintItem.getEnclosureList()) {
                        LstAttachments l = new LstAttachments();
                        l.setAttachmentPath(enclosureList.getEnclosurePath());
                        list.add(l);
                    }
                    Intent intent = new Intent(this, AttachmentActivity.class);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.txt_buzz) {

        } else if (v.getId() == R.id.txt_update_status) {

        } else if (v.getId() == R.id.txt_pinned) {

        }
    }
}

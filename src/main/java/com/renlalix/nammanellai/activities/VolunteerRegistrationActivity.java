/*
 * Collects a volunteer sign-up form and posts it to the server. onCreate binds the views, sets up
 * the two date fields and preselects a program. The from field reuses one dialog, while
 * popUpToDate builds a fresh to-date dialog on each tap so that its minimum follows the current
 * from date. The two shared Calendar fields carry the chosen range between the listeners, and the
 * from listener clears the to text when the range becomes reversed. Tapping submit checks the
 * network; createRequest then validates the fields and packs them into a single JSON string, and
 * onBtnClick sends it and closes the screen only on a success code.
 */
package com.renlalix.nammanellai.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.utils.Helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerRegistrationActivity extends BaseActivity{

    @BindView(R.id.et_entity_name)
    EditText et_entity_name;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_no_participants)
    EditText et_no_participants;
    @BindView(R.id.et_vol_date_from)
    EditText et_vol_date_from;
    @BindView(R.id.et_vol_date_to)
    EditText et_vol_date_to;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_additional_info)
    EditText et_additional_info;
    @BindView(R.id.rg_program_name)
    RadioGroup rg_program_name;


    /**
     * Dialog fragment whose picker opens on today and allows no later day; the activity's two date
     * fields do not use it, they show DatePickerDialog instances directly.
     */
    public static class DatePickerFragment extends DialogFragment
                                             implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, and DatePickerDialog takes months the same way, so the
            // value is passed through unchanged.
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // Using the current instant as the maximum makes today the last selectable day.
            dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
        }
    }

    /**
     * Start and end of the volunteering range. Both date listeners, popUpToDate and the
     * reversed-range check read them, and both start at midnight today.
     */
    Calendar fromCalendar,toCalendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_registration);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Volunteer Registration");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Zeroing hour, minute and second puts the start at the beginning of its day, so when it
        // becomes the to picker's minimum, that same day stays selectable.
        fromCalendar = Calendar.getInstance();
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        toCalendar = Calendar.getInstance();
        // Copying the from instant, rather than calling getInstance alone, gives both calendars
        // the same time of day, so before() compares only the chosen days.
        toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());

        DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // set(year, month, day) leaves the zeroed time of day alone, so only the date
                // moves.
                fromCalendar.set(year,monthOfYear,dayOfMonth);
                et_vol_date_from.setText(new SimpleDateFormat("yyyy-MM-dd").format(fromCalendar.getTime()));
                // A "to" date earlier than the new "from" date is no longer valid
                if(toCalendar.before(fromCalendar)){
                    // Only the text is cleared, so the to-date check in createRequest blocks
                    // submission until a new day is picked; toCalendar keeps its old value.
                    // Example: to is on day 8 and from is moved to day 10, so the to field goes
                    // blank.
                    et_vol_date_to.setText("");
                }
            }

        };

        // Built once with today's date and reused on each tap, so the dialog reopens on the day
        // last chosen in it.
        DatePickerDialog startDateDialog=new DatePickerDialog(this, startDateListener, fromCalendar.get(Calendar.YEAR),fromCalendar.get(Calendar.MONTH),fromCalendar.get(Calendar.DAY_OF_MONTH));

        et_vol_date_from.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startDateDialog.show();

            }
        });



        et_vol_date_to.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popUpToDate();
            }
        });


        // Preselects rb_7, so the program check in createRequest passes unless the selection is
        // cleared.
        rg_program_name.check(R.id.rb_7);
    }



    /**
     * Builds a new dialog on every call so it opens on the current to date and takes the current
     * from instant as its minimum; a single dialog built in onCreate would keep the minimum from
     * its creation.
     */
    private void popUpToDate(){
        DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                toCalendar.set(year,monthOfYear,dayOfMonth);
                et_vol_date_to.setText(new SimpleDateFormat("yyyy-MM-dd").format(toCalendar.getTime()));
            }
        };
        DatePickerDialog endDateDialog=new DatePickerDialog(this,endDateListener, toCalendar.get(Calendar.YEAR),toCalendar.get(Calendar.MONTH),toCalendar.get(Calendar.DAY_OF_MONTH));
        endDateDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        endDateDialog.show();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts as back; the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_submit)
    public void onBtnClick(){
        // Checked before any validation, so with no network the form is neither validated nor
        // sent.
        if(!Helper.isNetworkAvailable(this)){
            Helper.showShortToast(this,R.string.network_error);
            return;
        }
        // createRequest returns null when validation fails, after showing its own toast, and map
        // also stays null when a JSONException is caught; in both cases nothing is sent.
        Map<String,Object> map=null;
        try {
            map=createRequest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(map==null)
            return;
        // The progress shown here is dismissed in both callbacks, so it closes on every outcome.
        showProgress();
        RestApi.getInstance().getService().saveVolunteers(map).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                dismissDialog();
                // Success needs both an HTTP success status and a ResponseCode of "1", with case
                // ignored; any other code, or no ResponseCode entry at all, shows the failure
                // toast.
                if(response.isSuccessful()&&"1".equalsIgnoreCase(response.body().get("ResponseCode"))){
                    Helper.showShortToast(VolunteerRegistrationActivity.this,"Request Submitted Successfully.");
                    // The screen closes only on success, so after a failure the entered data stays
                    // in place for a retry.
                    finish();
                }else{
                    Helper.showShortToast(VolunteerRegistrationActivity.this,"Failed to Submit.");
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                dismissDialog();
                Helper.showShortToast(VolunteerRegistrationActivity.this,"Failed to Submit.");
            }
        });
    }

    /**
     * Checks program, from date and to date in that order and stops at the first gap with a toast.
     * All other fields may be empty and are sent as trimmed, possibly empty, strings.
     */
    private Map<String,Object> createRequest() throws JSONException {
        if(rg_program_name.getCheckedRadioButtonId()==-1){
            Helper.showShortToast(this,"Please Select Program Name");
            return null;
        }else if(TextUtils.isEmpty(et_vol_date_from.getText().toString().trim())){
            Helper.showShortToast(this,"Please Enter From Date");
            return null;
        }else if(TextUtils.isEmpty(et_vol_date_to.getText().toString().trim())){
            Helper.showShortToast(this,"Please Enter To Date");
            return null;
        }
        Map<String,Object> result=new HashMap<>();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("EntityName",et_entity_name.getText().toString().trim());
        // Sends the label of the checked radio button, looked up through the checked id, not the
        // id itself.
        jsonObject.put("ProgramName",((RadioButton)rg_program_name.findViewById(rg_program_name.getCheckedRadioButtonId())).getText().toString());
        jsonObject.put("NoOfParticipants",et_no_participants.getText().toString().trim());
        // The range goes out as one string, for example from text plus " to " plus to text, in the
        // yyyy-MM-dd format set by the listeners.
        jsonObject.put("VoluntoryDates",et_vol_date_from.getText().toString().trim()+" to "+et_vol_date_to.getText().toString().trim());
        jsonObject.put("ContactName",et_contact_name.getText().toString().trim());
        jsonObject.put("MobileNo",et_mobile_number.getText().toString().trim());
        jsonObject.put("Email",et_email.getText().toString().trim());
        jsonObject.put("Area",et_area.getText().toString().trim());
        jsonObject.put("AdditionalMsg",et_additional_info.getText().toString().trim());
        // Every new request is sent with status Pending.
        jsonObject.put("Status","Pending");
        // The request body is a map with a single entry, savejson, whose value is the JSON
        // serialised to text rather than a nested object.
        result.put("savejson",jsonObject.toString());
        return result;
    }


}

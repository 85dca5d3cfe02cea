/*
 * Runs a form that registers, or updates, a quarantined applicant and their family members, then
 * posts the record to the server. On start it builds the applicant row, sets default dates,
 * fetches the two option lists, starts location and prefills from the server. Changing the member
 * count rebuilds the rows below the applicant, and each row's tag holds the LstFamilyMembers
 * record that submit fills in. Location runs permission check, then settings check, then last
 * location and periodic updates, with mLocation shared by all of them. Submit copies the fields
 * into details, checks them and sends them, adding the coordinates when a fix exists.
 */
package com.renlalix.nammanellai.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.renlalix.nammanellai.BuildConfig;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.model.quarantine.ExistingConditions;
import com.renlalix.nammanellai.model.quarantine.LstFamilyMembers;
import com.renlalix.nammanellai.model.quarantine.ObjDetails;
import com.renlalix.nammanellai.model.quarantine.QuarantineInitialRecords;
import com.renlalix.nammanellai.model.queuepass.CommonResponse;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuarantineActivity extends BaseActivity {
    /**
     * Request code for the location settings dialog; onActivityResult matches it to run the
     * location flow again.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1200;

    /**
     * Family members besides the applicant; each edit rebuilds the member rows through
     * showMemberDetails.
     */
    @BindView(R.id.et_no_members)
    EditText et_no_members;

    /**
     * One inflated row per person. Row 0 is always the applicant, and each row's tag carries the
     * LstFamilyMembers record that submit fills.
     */
    @BindView(R.id.ll_members)
    LinearLayout ll_members;

    @BindView(R.id.et_doorno)
    EditText et_doorno;

    @BindView(R.id.et_street)
    EditText et_street;

    @BindView(R.id.et_locality)
    EditText et_locality;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.et_postal)
    EditText et_postal;

    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;

    @BindView(R.id.et_passport)
    EditText et_passport;

    @BindView(R.id.et_from_date)
    EditText et_from_date;
    @BindView(R.id.et_to_date)
    EditText et_to_date;
    @BindView(R.id.et_travel_history)
    EditText et_travel_history;
    @BindView(R.id.et_help)
    EditText et_help;
    /**
     * These calendars, not the date fields' text, are what submit formats and sends, so every date
     * change must update them too.
     */
    private Calendar mFromDate, mToDate;
    /**
     * Null until a server record is loaded. Once it is set, submit sends that record with its IDs,
     * and the server treats it as an update.
     */
    private ObjDetails details;
    /**
     * True only after the last settings check passed; submit reads it to decide whether to prompt
     * for location.
     */
    private boolean isLocationOn = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarantine);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Quarantined Registration");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rebuilds the member rows on every edit, including edits made in code by setDetails.
        et_no_members.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                showMemberDetails(editable.toString().trim());
            }
        });

        // Creates the single applicant row before anything else can read ll_members.getChildAt(0).
        showMemberDetails(null);
        et_from_date.setOnClickListener(v -> showFromDate());
        // The form opens with today as the start date and tomorrow as the end date.
        mFromDate = Calendar.getInstance();
        mToDate = Calendar.getInstance();
        et_from_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(mFromDate.getTime()));

        et_to_date.setOnClickListener(v -> showToDate());
        mToDate = Calendar.getInstance();
        mToDate.add(Calendar.DATE, 1);
        et_to_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(mToDate.getTime()));

        // These fetches fill static lists in the background; the popups do nothing until they
        // arrive.
        loadExistingConditions();
        loadSymptoms();
        getLocation();
        LoginResponse loginResponse = SettingsPreferences.getUser(this);

        // Attached before the saved number is written below, so that setText fires the watcher.
        et_mobile_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only a full 10-character number triggers the server lookup.
                if (editable.toString().length() == 10) {
                    loadUserDetails();
                }
            }
        });

        // Writing the stored number fires the watcher above; a 10-character number loads the
        // existing record straight away.
        et_mobile_number.setText(loginResponse.getMobileNo());
    }

    /**
     * Asks Play services whether device settings allow a high-accuracy request at 10-second
     * intervals. Success starts location reads; a fixable failure shows the system dialog instead.
     */
    void showLocationOnOff() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // The last known fix can be null, so mLocation stays unset until the periodic updates
        // deliver one.
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                isLocationOn = true;
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(QuarantineActivity.this, location -> {
                            if (location != null) {
                                mLocation = location;
                                if (BuildConfig.DEBUG) {
                                    Log.e("Location", mLocation.toString());
                                }
                            }
                        });
                // Needs mFusedLocationClient, which getLocation sets before it calls this method.
                startLocationUpdates();
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failures that cannot be resolved leave isLocationOn false with no prompt; submit
                // then asks again.
                isLocationOn = false;
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                if (e instanceof ResolvableApiException) {
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(QuarantineActivity.this,
                                REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    /**
     * Only a settings dialog that the user accepted restarts the flow; a cancelled one leaves
     * location off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    // All required changes were successfully made
                    getLocation();
                }
                break;
        }
    }

    /**
     * Looks up existing quarantine records for the logged-in user's saved number, not the text
     * typed in the field; the field's length only triggers the lookup.
     */
    void loadUserDetails() {
        showProgress();
        LoginResponse loginResponse = SettingsPreferences.getUser(this);
        String mobileNo = loginResponse.getMobileNo();
        RestApi.getInstance().getService().GetQuarantineIndividualsList(mobileNo, "").enqueue(new Callback<List<ObjDetails>>() {
            @Override
            public void onResponse(Call<List<ObjDetails>> call, Response<List<ObjDetails>> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    List<ObjDetails> list = response.body();
                    // Reversing the list and then taking index 0 picks the last entry the server
                    // returned.
                    Collections.reverse(list);
                    if (!list.isEmpty()) {
                        ObjDetails details = list.get(0);

                        try {
                            setDetails(details);
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ObjDetails>> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Fills the form from a server record and keeps it, so a later submit reuses its IDs.
     */
    void setDetails(ObjDetails details) {
        this.details = details;
        // The applicant is counted in the list, so 3 people set the count to "2". The watcher then
        // rebuilds the rows (applicant plus 2), and only after that does the loop below fill them.
        if (!details.getLstFamilyMembers().isEmpty()) {
            et_no_members.setText(String.valueOf(details.getLstFamilyMembers().size() - 1));
        }
        et_doorno.setText(details.getDoorNo());
        et_street.setText(details.getStreetName());
        et_locality.setText(details.getLocalityName());
        et_city.setText(details.getVillage_City_TownName());
        et_postal.setText(details.getPinCode());
        et_passport.setText(details.getPassportNo());
        et_from_date.setText(details.getFromDate_Str());
        et_to_date.setText(details.getUpToDate_Str());
        et_travel_history.setText(details.getTravelHistory());
        et_help.setText(details.getHelpRequiredMessage());

        try {
            // Server dates have to use this same pattern, with English month names whatever the
            // device's language; if parsing fails the calendar keeps its earlier value while the
            // field shows the server text.
            Date date = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(details.getFromDate_Str());
            mFromDate.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            Date date = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(details.getUpToDate_Str());
            mToDate.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stops at whichever is shorter, the rows or the server list, so no index runs past either
        // one.
        for (int i = 0; i < ll_members.getChildCount() && i < details.getLstFamilyMembers().size(); i++) {
            View view = ll_members.getChildAt(i);
            LstFamilyMembers familyMembers = details.getLstFamilyMembers().get(i);
            // Replaces the blank record that populateMembers attached with the server's, so that
            // submit writes back into the existing member IDs.
            ll_members.getChildAt(i).setTag(familyMembers);

            RadioGroup rgGender = view.findViewById(R.id.rg_gender);
            EditText etName = view.findViewById(R.id.et_name);
            EditText etAge = view.findViewById(R.id.et_age);
            EditText et_pre_conditions = view.findViewById(R.id.et_pre_conditions);
            TextView et_symptoms = view.findViewById(R.id.et_symptoms);
            EditText et_other = view.findViewById(R.id.et_other);

            etName.setText(familyMembers.getName());
            etAge.setText(familyMembers.getAge());
            et_pre_conditions.setText(familyMembers.getPreExistingConditions());
            et_symptoms.setText(familyMembers.getCurrentSymptoms());
            et_other.setText(familyMembers.getOtherDetails());

            // Any gender value other than "Female", including null, selects male.
            if ("Female".equalsIgnoreCase(familyMembers.getGender())) {
                rgGender.check(R.id.rb_female);
            } else {
                rgGender.check(R.id.rb_male);
            }
        }
    }

    /**
     * Latest fix, from the last known location or from the update callback; submit sends it when
     * it is present.
     */
    private Location mLocation;
    private static final int REQUEST_LOCATION = 120;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Set only by startLocationUpdates, so stopLocationUpdates never calls a client that was not
     * created.
     */
    boolean isRequestedLocationUpdates;
    /**
     * Without either permission it asks for both and returns. onRequestPermissionsResult calls it
     * again, and only then is the client created and the settings check run.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION);
            return;
        }
        // Created only after a permission check passes; all later location calls depend on it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        showLocationOnOff();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Both permissions are asked together, so two results are expected; either fine or
            // coarse location is enough for the service to start and the location flow to run
            // again.
            if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                startService(new Intent(this, LocationUpdateService.class));
                getLocation();
            } else {
                // Denial only shows a message; submit still goes ahead and sends "0" coordinates.
                Snackbar.make(et_city, "Location permission not granted.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Keeps only non-null fixes, so an empty result never clears a known location.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult.getLastLocation() != null) {
                mLocation = locationResult.getLastLocation();
            }
        }
    };

    /**
     * DURATION is 600, and the request reads it as milliseconds: updates every 600 ms, at most
     * every 300 ms, with balanced power accuracy.
     */
    void startLocationUpdates() {
        isRequestedLocationUpdates = true;
        final long DURATION = 10 * 60;

        LocationRequest mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(DURATION);
        mLocationRequest.setFastestInterval(DURATION / 2);
        mLocationRequest.setSmallestDisplacement(0);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
    }

    /**
     * Skips the call when updates never started, because the client may still be null then.
     */
    void stopLocationUpdates() {
        if (isRequestedLocationUpdates) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }


    /**
     * Removes the callback so that updates stop once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();
    }

    /**
     * Static, so they are shared by every instance and survive screen recreation. They stay null
     * until a response arrives, or when the response has no body.
     */
    static List<ExistingConditions> existingConditionsList;
    static List<ExistingConditions> symptomsList;

    /**
     * Fills existingConditionsList for the pre-existing conditions popup; a failure leaves the
     * list as it was.
     */
    private void loadExistingConditions() {
        RestApi.getInstance().getService().getPreExistingConditions().enqueue(new Callback<List<ExistingConditions>>() {
            @Override
            public void onResponse(Call<List<ExistingConditions>> call, Response<List<ExistingConditions>> response) {
                existingConditionsList = response.body();
            }

            @Override
            public void onFailure(Call<List<ExistingConditions>> call, Throwable t) {

            }
        });
    }

    /**
     * Fills symptomsList for the symptoms popup; a failure leaves the list as it was.
     */
    private void loadSymptoms() {
        RestApi.getInstance().getService().getSymptomsCategories().enqueue(new Callback<List<ExistingConditions>>() {
            @Override
            public void onResponse(Call<List<ExistingConditions>> call, Response<List<ExistingConditions>> response) {
                symptomsList = response.body();
            }

            @Override
            public void onFailure(Call<List<ExistingConditions>> call, Throwable t) {

            }
        });
    }

    /**
     * Opens on the current start date. The chosen day gets today's time of day, because the
     * calendar starts from now.
     */
    private void showFromDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mFromDate = calendar;
            et_from_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime()));
            // An end date before the new start date moves up to it.
            if (mToDate.before(calendar)) {
                // A copy, so that later changes to one date never alter the other.
                mToDate = (Calendar) calendar.clone();
                et_to_date.setText(et_from_date.getText());
            }
        }, mFromDate.get(Calendar.YEAR), mFromDate.get(Calendar.MONTH), mFromDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opens on the current end date.
     */
    private void showToDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mToDate = calendar;
            et_to_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime()));
        }, mToDate.get(Calendar.YEAR), mToDate.get(Calendar.MONTH), mToDate.get(Calendar.DAY_OF_MONTH));
        // Days before the start date cannot be picked, so the end date cannot come before the
        // start.
        datePickerDialog.getDatePicker().setMinDate(mFromDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Collects the form into details, checks it, and sends it. The first failed check shows a
     * message and returns without sending anything.
     */
    @OnClick(R.id.btn_submit)
    public void onBtnSubmit() {

        try {
            // A new record carries QIDID "0"; the response handler uses this to choose the
            // register or update message.
            if (details == null) {
                details = new ObjDetails();
                details.setQIDID("0");
            }
            // The prompt does not stop the submission; it only retries the location flow after 2
            // seconds, and the coordinates fall back to "0".
            if (!isLocationOn || mLocation == null) {
                showToast("Please enable location.");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLocation();
                    }
                }, 2000);
            }
            details.setMobileNo(et_mobile_number.getText().toString());
            // Row 0, the applicant, supplies the name, age and gender of the top-level record.
            int i = 0;
            {
                View view = ll_members.getChildAt(i);
                EditText etName = view.findViewById(R.id.et_name);
                EditText etAge = view.findViewById(R.id.et_age);
                RadioGroup rgGender = view.findViewById(R.id.rg_gender);

                details.setName(etName.getText().toString().trim());
                details.setAge(etAge.getText().toString().trim());
                details.setDoorNo(et_doorno.getText().toString().trim());
                details.setStreetName(et_street.getText().toString().trim());
                details.setLocalityName(et_locality.getText().toString().trim());
                details.setVillage_City_TownName(et_city.getText().toString().trim());
                details.setPinCode(et_postal.getText().toString().trim());
                details.setPassportNo(et_passport.getText().toString().trim());
                details.setTravelHistory(et_travel_history.getText().toString().trim());
                // Formatted with English month names so they match the pattern that setDetails
                // parses.
                details.setFromDate_Str(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(mFromDate.getTime()));
                details.setUpToDate_Str(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(mToDate.getTime()));

                // Name, mobile, age, door number, street, locality, city and PIN code are
                // required; passport, travel history and help text may be empty.
                if (TextUtils.isEmpty(details.getName()) || TextUtils.isEmpty(details.getMobileNo()) || TextUtils.isEmpty(details.getAge())
                        || TextUtils.isEmpty(details.getDoorNo())
                        || TextUtils.isEmpty(details.getStreetName())
                        || TextUtils.isEmpty(details.getLocalityName())
                        || TextUtils.isEmpty(details.getVillage_City_TownName()) || TextUtils.isEmpty(details.getPinCode())) {
                    showToast("Please enter all the fields.");
                    return;
                }
                // A group with nothing checked returns -1, so findViewById gives null here.
                RadioButton selectedButton = rgGender.findViewById(rgGender.getCheckedRadioButtonId());
                if (selectedButton == null) {
                    showToast("Please Select Gender.");
                    return;
                }

                details.setGender(selectedButton.getText().toString());
            }


            List<LstFamilyMembers> lstFamilyMembers = new ArrayList<>();

            // Covers every row, including the applicant at index 0, writing each row's fields into
            // its tagged record.
            for (i = 0; i < ll_members.getChildCount(); i++) {
                LstFamilyMembers data = (LstFamilyMembers) ll_members.getChildAt(i).getTag();
                lstFamilyMembers.add(data);
                boolean isValid = setFamilyMemberDetails(ll_members.getChildAt(i), data);
                if (!isValid) return;
                else if (TextUtils.isEmpty(data.getPreExistingConditions()) || TextUtils.isEmpty(data.getCurrentSymptoms())) {
                    showToast("Please Select Existing/Current Symptoms.");
                    return;
                }
            }

            details.setLstFamilyMembers(lstFamilyMembers);


            // If reading the device ID is refused, an empty ID is sent.
            String deviceId = "";
            try {
                deviceId = Helper.getAndroid_ID(this);
            } catch (SecurityException e) {
                e.printStackTrace();
                Log.w("QuarantineActivity ", "register: SecurityException", e);

            }
            details.setMobileDeviceID(deviceId);
            if (mLocation != null) {
                details.setLatitude(String.valueOf(mLocation.getLatitude()));
                details.setLongitude(String.valueOf(mLocation.getLongitude()));
            } else {
                details.setLatitude("0");
                details.setLongitude("0");
            }
            details.setHelpRequiredMessage(et_help.getText().toString().trim());

            QuarantineInitialRecords records = new QuarantineInitialRecords();
            records.setObjDetails(details);

            showProgress();
            RestApi.getInstance().getService().saveQuarantine_InitialRecords(records)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissDialog();
                            // Success needs an HTTP success, a body, and a response code above 0.
                            // Then the screen closes; otherwise the server's message or a generic
                            // one is shown.
                            if (response.isSuccessful() && response.body() != null && response.body().getResponseCode() > 0) {
                                if ("0".equalsIgnoreCase(details.getQIDID())) {
                                    showToast("Quarantine Registration Success.");
                                } else {
                                    showToast("Quarantine Details updated Successfully.");
                                }
                                finish();
                            } else if (response.body() != null) {
                                showToast(response.body().getResponseMessage());
                            } else {
                                showToast("Failed To Quarantine Registration/Update");
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            showToast("Failed To Quarantine Registration/Update");
                            dismissDialog();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies one row into its record and returns false after a message when no gender is chosen.
     * The name is written first, so it is stored even when false is returned.
     */
    boolean setFamilyMemberDetails(View view, LstFamilyMembers details) {

        EditText etName = view.findViewById(R.id.et_name);
        EditText etAge = view.findViewById(R.id.et_age);
        EditText et_pre_conditions = view.findViewById(R.id.et_pre_conditions);
        TextView et_symptoms = view.findViewById(R.id.et_symptoms);
        EditText et_other = view.findViewById(R.id.et_other);
        RadioGroup rgGender = view.findViewById(R.id.rg_gender);

        details.setName(etName.getText().toString().trim());

        RadioButton selectedButton = rgGender.findViewById(rgGender.getCheckedRadioButtonId());
        if (selectedButton == null) {
            showToast("Please Select Gender");
            return false;
        }

        details.setGender(selectedButton.getText().toString());
        details.setAge(etAge.getText().toString().trim());
        details.setPreExistingConditions(et_pre_conditions.getText().toString().trim());
        details.setCurrentSymptoms(et_symptoms.getText().toString().trim());
        details.setOtherDetails(et_other.getText().toString().trim());
        return true;
    }

    /**
     * Empty input counts as 0 and negative numbers are clamped to 0; the value is the number of
     * rows wanted below the applicant.
     */
    private void showMemberDetails(String members) {
        int value;
        if (TextUtils.isEmpty(members)) {
            value = 0;
        } else {
            value = Integer.parseInt(members);
            if (value < 0) value = 0;
        }
        populateMembers(value);
    }

    /**
     * Keeps row 0 and rebuilds the rest. With an empty layout it first adds the applicant: value 0
     * gives 1 row, and value 2 then gives 1 plus 2 rows.
     */
    private void populateMembers(int value) {
        final int count = ll_members.getChildCount();
        // An empty layout means the applicant row must be added on this pass as well.
        int addSelf = count == 0 ? 1 : 0;
        // Each removal shifts the later rows down, so index 1 is removed count-1 times; with 4
        // rows, 3 removals leave only the applicant.
        for (int i = 1; i < count; i++) {
            try {
                ll_members.removeViewAt(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Rows entered below the applicant are discarded on each rebuild; a count of 0 leaves the
        // applicant alone.
        if (value == 0 && count != 0) return;

        for (int i = 1; i <= value + addSelf; i++) {
            LstFamilyMembers lstFamilyMembers = new LstFamilyMembers();
            View view = LayoutInflater.from(this).inflate(R.layout.row_quarantine, null);
            TextView txt_title = view.findViewById(R.id.txt_title);
            TextView et_symptoms = view.findViewById(R.id.et_symptoms);
            TextView et_pre_conditions = view.findViewById(R.id.et_pre_conditions);

            // Only the very first row ever built, into an empty layout, becomes the applicant.
            if (i == 1 && count == 0) {
                txt_title.setText("Applicant Details # ");
            } else {
                // The child count is read before this row is added, so with the applicant present
                // the titles run #1, #2 and so on.
                txt_title.setText("Family Member #" + ll_members.getChildCount());
            }

            et_symptoms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (symptomsList != null) {
                        showPopup(et_symptoms, symptomsList);
                    }
                }
            });

            et_pre_conditions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (existingConditionsList != null) {
                        showPopup(et_pre_conditions, existingConditionsList);
                    }
                }
            });
            // New records get ID "0"; setDetails replaces them with server records when one is
            // loaded.
            lstFamilyMembers.setQIFMID("0");
            lstFamilyMembers.setQIDID("0");
            lstFamilyMembers.setQIDMHLogID("0");
            lstFamilyMembers.setAssistanceRequired("");
            lstFamilyMembers.setMessage("");
            // Marks the applicant's record as "Self" and every other record as "FM".
            lstFamilyMembers.setMemberType(i == 1 && count == 0 ? "Self" : "FM");
            view.setTag(lstFamilyMembers);
            ll_members.addView(view);
        }
    }

    /**
     * Shows a multi-choice dialog of the option names. On Done it writes the checked names, joined
     * by commas, into the field, so checking the first and third of three options gives
     * "first,third".
     */
    void showPopup(TextView editText, List<ExistingConditions> options) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String[] labels = new String[options.size()];
        int index = 0;
        for (ExistingConditions item : options) {
            labels[index++] = item.getLogValue_Name();
        }


        // The checked state is kept in the view's tag so it survives reopening the popup
        final boolean[] checkedItems = editText.getTag() != null ? (boolean[]) editText.getTag() : new boolean[labels.length];
        editText.setTag(checkedItems);
        builder.setMultiChoiceItems(labels, checkedItems, (dialogInterface, which, isChecked) -> checkedItems[which] = isChecked);
        builder.setTitle("Select Symptoms");

        AlertDialog dialog = builder.create();
        // Uses the labels order, so the joined text follows the list order, not the order in which
        // items were ticked.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", (dialogInterface, which) -> {
            List<String> selectedValues = new ArrayList<>();
            for (int i = 0; i < checkedItems.length; i++) {
                boolean checked = checkedItems[i];
                if (checked) {
                    selectedValues.add(labels[i]);
                }
            }

            // An empty selection writes an empty string, which the submit check then rejects.
            editText.setText(TextUtils.join(",", selectedValues));
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialogInterface, which) -> {

        });
        dialog.show();
    }

    /**
     * The up arrow in the action bar closes the screen without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

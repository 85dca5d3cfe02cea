/*
 * Collects a queue pass application and submits it as a multipart upload. The spinners for service
 * category, vehicle type and identity type are filled from REST calls. The device location comes
 * from the fused location provider once permission and location settings allow it. The applicant
 * photo, ID card and up to two documents are captured with the camera, compressed and held in
 * SelectionHelper, tagged by the `type` field that was set before the camera opened. On submit the
 * form is checked, the request is sent, and a positive response code opens VerifyOtpActivity with
 * that code as the token.
 */
package com.renlalix.nammanellai.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.renlalix.nammanellai.model.queuepass.CommonResponse;
import com.renlalix.nammanellai.model.queuepass.IdentificationData;
import com.renlalix.nammanellai.model.queuepass.ServiceCategory;
import com.renlalix.nammanellai.model.queuepass.VehiclesData;
import com.renlalix.nammanellai.service.FileUploadService;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.Item;
import com.renlalix.nammanellai.utils.SelectionHelper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnDateSetListener so that showDate can pass the activity itself as the listener for
 * the date picker.
 */
public class QueuePassActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Intent extra key. Its value is a comma-separated list of service category IDs, and choosing
     * one of those categories shows the applicant relation field.
     */
    public static final String MANDATORY_IDS = "MandatoryIDs";

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_street)
    EditText et_street;
    @BindView(R.id.et_app_locality)
    EditText et_app_locality;
    @BindView(R.id.et_postal)
    EditText et_postal;
    @BindView(R.id.et_doorno)
    EditText et_doorno;
    @BindView(R.id.sp_service_category)
    Spinner sp_service_category;
    @BindView(R.id.sp_vehicle_type)
    Spinner sp_vehicle_type;
    @BindView(R.id.et_vehicle_no)
    EditText et_vehicle_no;
    @BindView(R.id.sp_identity_type)
    Spinner sp_identity_type;
    @BindView(R.id.et_identity_no)
    EditText et_identity_no;
    @BindView(R.id.et_from)
    EditText et_from;
    @BindView(R.id.et_to)
    EditText et_to;

    @BindView(R.id.et_organisation_name)
    EditText et_organisation_name;
    @BindView(R.id.et_organisation_address)
    EditText et_organisation_address;
    @BindView(R.id.et_purpose)
    EditText et_purpose;
    @BindView(R.id.et_date)
    EditText et_date;

    @BindView(R.id.ll_photo_container)
    LinearLayout ll_photo_container;
    @BindView(R.id.ll_identity_container)
    LinearLayout ll_identity_container;
    @BindView(R.id.ll_doc1)
    LinearLayout ll_doc1;
    @BindView(R.id.ll_doc2)
    LinearLayout ll_doc2;

    @BindView(R.id.ll_applicant_relation)
    LinearLayout ll_applicant_relation;
    @BindView(R.id.et_relation)
    EditText et_relation;
    @BindView(R.id.ll_additional_persons)
    LinearLayout ll_additional_persons;
    @BindView(R.id.sp_gender)
    Spinner sp_gender;
    @BindView(R.id.et_age)
    EditText et_age;

    /**
     * Set once in onCreate. It gives the date the picker opens on; onDateSet never changes it.
     */
    Calendar calendar;
    /**
     * Holds the last date picked in the dialog. It starts as the current time.
     */
    Calendar mSelectedDate;

    /**
     * Static, so the list loaded by an earlier instance of this screen is still there when the
     * next one opens. onCreate uses it to fill the spinner before the new request answers.
     */
    static List<ServiceCategory> serviceCategoryList;
    /**
     * Request code that links the location-settings resolution dialog to its result in
     * onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1200;
    /**
     * Set when updates are requested. stopLocationUpdates checks it because mFusedLocationClient
     * stays null until permission is granted.
     */
    boolean isRequestedLocationUpdates;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLocation;
    /**
     * True only after the location settings check has succeeded. onBtnSubmit reads it together
     * with mLocation.
     */
    private boolean isLocationOn = false;
    /**
     * Keeps mLocation up to date with each periodic fix. A result with no last location leaves the
     * previous value in place.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult.getLastLocation() != null) {
                mLocation = locationResult.getLastLocation();
                if (BuildConfig.DEBUG)
                    Log.e("Location", mLocation.toString());
            }
        }
    };
    /**
     * Attachment slot ("photo", "idcard", "doc1" or "doc2") that the next camera result belongs
     * to. The click handlers set it before openCamera, and compressFile and setData read it
     * afterwards, so it must not change between those calls.
     */
    private String type = "photo";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_pass);

        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Queue Pass");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Taken before the date text is set, so the field shows the current day in dd-MMM-yyyy
        // format.
        calendar = Calendar.getInstance();
        et_date.setOnClickListener(v -> showDate());
        mSelectedDate = Calendar.getInstance();
        et_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime()));
        // The request runs in the background. The next line fills the spinner at once from the
        // static list cached by an earlier instance, if there is one, and the response replaces it
        // later.
        loadServiceCategories();
        setServiceCategoryAdapter(serviceCategoryList);
        loadVehicleTypes();
        loadIdentityTypes();
        LoginResponse loginResponse = SettingsPreferences.getUser(this);
        // Prefills the mobile number from the stored login. This assumes a user is saved.
        et_mobile.setText(loginResponse.getMobileNo());
        // Either asks for location permission or goes on to the settings check.
        getLocation();

        // The same two options are used for the gender spinner in each additional person row.
        String[] gender = {"Male", "Female"};
        ArrayAdapter<String> adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,gender);
        sp_gender.setAdapter(adapter);
    }


    /**
     * Checks whether the device location settings meet a high-accuracy request with a 10 s
     * interval and a 5 s fastest interval. On success it takes the last known fix and starts
     * periodic updates. On failure that the user can resolve, it shows the system dialog, whose
     * result comes back under REQUEST_CHECK_SETTINGS.
     */
    void showLocationOnOff() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                isLocationOn = true;
                // The last known location gives a value right away. It can be null on a device
                // with no recent fix, and in that case mLocation waits for the callback.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(QueuePassActivity.this, location -> {
                    if (location != null) {
                        mLocation = location;
                        if (BuildConfig.DEBUG)
                            Log.e("Location", mLocation.toString());
                    }
                });
                startLocationUpdates();
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                isLocationOn = false;
                // Other failures, and a failed send of the resolution intent, leave isLocationOn
                // false with no message. Submit then asks the user to enable location.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(QueuePassActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendException) {
                    }
                }
            }
        });

    }

    /**
     * Adds one additional person row, with its own name, gender and age fields, to
     * ll_additional_persons. onBtnSubmit reads these rows by child index.
     */
    @OnClick(R.id.iv_plus)
    public void onAddClick() {
        View view = LayoutInflater.from(this).inflate(R.layout.row_additional_info, null);
        ImageView delete = view.findViewById(R.id.iv_delete);

        // Looked up inside the new row, so it is separate from the sp_gender field of the main
        // form.
        Spinner sp_gender = view.findViewById(R.id.sp_gender);
        String[] gender = {"Male", "Female"};
        ArrayAdapter<String> adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,gender);
        sp_gender.setAdapter(adapter);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this row. The lambda captures the inflated view.
                ll_additional_persons.removeView(view);
            }
        });
        ll_additional_persons.addView(view);
    }

    /**
     * Requests both location permissions when neither is granted, with request code 120, and stops
     * there. The permission result calls this method again. The location client is created only
     * once permission is held, and startLocationUpdates depends on that.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 120);
            return;
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // GPS on Check
        showLocationOnOff();
    }

    /**
     * Called only from the settings-check success path, after getLocation has created
     * mFusedLocationClient.
     */
    void startLocationUpdates() {
        isRequestedLocationUpdates = true;
        // LocationRequest intervals are in milliseconds, so this asks for updates about every 600
        // ms, with 300 ms as the fastest.
        long DURATION = 10 * 60;
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(DURATION);
        mLocationRequest.setFastestInterval(DURATION / 2);
        mLocationRequest.setSmallestDisplacement(0f);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // A null looper delivers the callbacks on the main thread's looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);

    }

    void stopLocationUpdates() {
        if (isRequestedLocationUpdates) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 120) {
            // Both permissions must have an answer, and either fine or coarse location must be
            // granted. Otherwise the snackbar is shown and the location service is not started.
            if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Starts LocationUpdateService. It then calls getLocation again, which now passes
                // the permission check and goes on to the settings check.
                startService(new Intent(this, LocationUpdateService.class));
                getLocation();
            } else {
                Snackbar.make(et_app_locality, "Location permission not granted.", Snackbar.LENGTH_SHORT).show();

            }
        }
    }


    private void loadIdentityTypes() {
        // Fills the identity type spinner when the call succeeds. When it fails, the spinner keeps
        // no adapter and submit sends identity type "0".
        RestApi.getInstance().getQueuePassService().GetIdentityTypes().enqueue(new retrofit2.Callback<List<IdentificationData>>() {
            @Override
            public void onResponse(Call<List<IdentificationData>> call, Response<List<IdentificationData>> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    setIdentityAdapter(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<IdentificationData>> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    private void loadVehicleTypes() {
        // Fills the vehicle type spinner when the call succeeds. When it fails, the vehicle type
        // is sent as an empty string.
        RestApi.getInstance().getQueuePassService().GetVehicleTypes().enqueue(new retrofit2.Callback<List<VehiclesData>>() {
            @Override
            public void onResponse(Call<List<VehiclesData>> call, Response<List<VehiclesData>> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    setVehiclesAdapter(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<VehiclesData>> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * A null body leaves the spinner unchanged. Each entry shows the toString text of its
     * IdentificationData.
     */
    void setIdentityAdapter(List<IdentificationData> body) {
        if (body != null) {
            ArrayAdapter<IdentificationData> adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, body);
            sp_identity_type.setAdapter(adapter);
        }

    }

    /**
     * A null body leaves the spinner unchanged. The toString of the selected VehiclesData is also
     * the value submitted as the vehicle type.
     */
    void setVehiclesAdapter(List<VehiclesData> body) {

        if (body != null) {
            ArrayAdapter<VehiclesData> adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, body);
            sp_vehicle_type.setAdapter(adapter);
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar home button closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Allows one applicant photo. If SelectionHelper already holds an item of type "photo"
     * (case-insensitive), the camera does not open. The three handlers below follow the same
     * pattern for the other slots.
     */
    @OnClick(R.id.ll_btn_photo)
    public void onAttachmentClick() {
        Map<String, Item> map = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : map.entrySet()) {
            Item item = entrySet.getValue();
            if (item.getType().equalsIgnoreCase("photo")) {
                Helper.showShortToast(this, "Maximum One file allowed");
                return;
            }

        }
        // Must be set before openCamera, because the camera result is tagged with whatever `type`
        // holds when it comes back.
        type = "photo";
        openCamera();
    }

    @OnClick(R.id.ll_btn_cam_id)
    public void onAttachmentIDCardClick() {
        Map<String, Item> map = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : map.entrySet()) {
            Item item = entrySet.getValue();
            if (item.getType().equalsIgnoreCase("idcard")) {
                Helper.showShortToast(this, "Maximum One file allowed");
                return;
            }

        }
        type = "idcard";
        openCamera();
    }

    @OnClick(R.id.ll_btn_cam_doc)
    public void onAttachmentDoc1Click() {
        Map<String, Item> map = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : map.entrySet()) {
            Item item = entrySet.getValue();
            if (item.getType().equalsIgnoreCase("doc1")) {
                Helper.showShortToast(this, "Maximum One file allowed");
                return;
            }

        }
        type = "doc1";
        openCamera();
    }

    @OnClick(R.id.ll_btn_cam_doc2)
    public void onAttachmentDoc2Click() {
        Map<String, Item> map = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : map.entrySet()) {
            Item item = entrySet.getValue();
            if (item.getType().equalsIgnoreCase("doc2")) {
                Helper.showShortToast(this, "Maximum One file allowed");
                return;
            }

        }
        type = "doc2";
        openCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are compressed on a worker thread because Compressor reads and writes
        // files. setData touches views, so it is posted back with runOnUiThread. An IOException
        // only logs, and nothing is added.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            new Thread(() -> {
                try {
                    compressFile();
                    runOnUiThread(() -> setData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                getLocation();
            }
        } else {
            if (resultCode == RESULT_OK) {
                setData();
            }
        }
    }

    /**
     * Compresses the captured file, records the compressed copy as an Item of the current `type`,
     * and deletes the uncompressed original. If photoFile is null, nothing is added. An
     * IOException from the compressor goes to the caller before any Item is added, so the original
     * file stays.
     */
    private void compressFile() throws IOException {
        if (photoFile == null) {
            return;
        }
        // The path is saved first, so the original can be deleted once the compressed copy has
        // been registered.
        String originalFile = photoFile.getAbsolutePath();
        Compressor compressor = new Compressor(getApplicationContext());
        File file = compressor.compressToFile(photoFile);

        Item item = new Item();
        item.setName(file.getName());
        item.setPath(file.getAbsolutePath());
        item.setLastModifiedDate(file.lastModified());
        item.setSizeInBytes(file.length());
        item.setType(type);
        Log.i("UpdateStatus", "Camera Capture: " + file.getAbsolutePath());
        SelectionHelper.getInstace().addOrRemoveItem(item);
        new File(originalFile).delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic location callbacks and empties the attachments held in
        // SelectionHelper. Without this, they would still be there the next time the screen opens.
        stopLocationUpdates();
        SelectionHelper.getInstace().clear();
    }

    /**
     * Rebuilds the preview rows for the slot named by `type`. The container is emptied first and
     * then refilled from SelectionHelper with only the items of that type. An unknown type does
     * nothing.
     */
    private void setData() {
        LinearLayout container = null;
        if ("photo".equalsIgnoreCase(type)) {
            container = ll_photo_container;
        } else if ("idcard".equalsIgnoreCase(type)) {
            container = ll_identity_container;
        } else if ("doc1".equalsIgnoreCase(type)) {
            container = ll_doc1;
        } else if ("doc2".equalsIgnoreCase(type)) {
            container = ll_doc2;
        }
        if (container == null) {
            return;
        }
        container.removeAllViews();
        Map<String, Item> map = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : map.entrySet()) {
            View view = LayoutInflater.from(this).inflate(R.layout.attachment_row, null);
            final ImageView ivIcon = view.findViewById(R.id.iv_icon);
            final Item item = entrySet.getValue();
            // Items from other slots are skipped, so each container shows only its own
            // attachments.
            if (!item.getType().equalsIgnoreCase(type)) continue;
            view.setTag(item);
            LinearLayout finalContainer = container;
            view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the attachment from SelectionHelper as well as from the screen.
                    // Submit reads SelectionHelper, so a removed file is not uploaded.
                    SelectionHelper.getInstace().addOrRemoveItem(item);
                    finalContainer.removeView(view);
                }
            });
            String path = item.getPath();
            int drawableId = -1;
            // The extension check is case-insensitive. For example, "scan.PDF" becomes "scan.pdf"
            // and gets the PDF icon, while "img.jpg" matches nothing, so drawableId stays -1 and
            // Glide loads the image file itself.
            if (path.toLowerCase().endsWith(".pdf")) {
                drawableId = R.drawable.doc_pdf_1;
            } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
                drawableId = R.drawable.doc_doc_1;
            } else if (path.toLowerCase().endsWith(".txt")) {
                drawableId = R.drawable.doc_txt_1;
            }

            // Glide loads either the file path or the drawable resource, scaled to fit 200x200.
            // While loading, and if loading fails, it shows the loading thumbnail.
            Glide.with(this).load(drawableId == -1 ? path : drawableId).override(200, 200).fitCenter()
                    .placeholder(R.drawable.thumbnail_loading).error(R.drawable.thumbnail_loading).into(ivIcon);
            container.addView(view);
        }

    }

    /**
     * Validates the form, collects the text fields, additional persons, location and attachments,
     * and sends one multipart request. Each failed check shows a toast and returns before any
     * network call.
     */
    @OnClick(R.id.btn_submit)
    public void onBtnSubmit() {
        // Does not stop the submission. It retries getLocation after 2 s, and if mLocation is
        // still null, the coordinates below are sent as "0".
        if (!isLocationOn || mLocation == null) {
            showToast("Please enable location.");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocation();
                }
            }, 2000);
        }

        // additional Application Submisson
         JSONArray array = new JSONArray();
        // Rows with a blank name are skipped. Two rows, one with a blank name and one with a name,
        // gender Male and age 30, give a one-element array such as
        // [{"Name":"…","Gender":"Male","Age":"30"}]. The age is sent as typed, without trimming.
        for (int i = 0; i < ll_additional_persons.getChildCount(); i++) {
            View view = ll_additional_persons.getChildAt(i);
            EditText etName = view.findViewById(R.id.et_name);
            Spinner spGender = view.findViewById(R.id.sp_gender);
            EditText etAge = view.findViewById(R.id.et_age);
            JSONObject jsonObject = new JSONObject();
            try {
                String name = etName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    continue;
                }
                jsonObject.put("Name", name);
                jsonObject.put("Gender", spGender.getSelectedItem().toString());
                jsonObject.put("Age", etAge.getText().toString());
                array.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String paramName = et_name.getText().toString().trim();
        String paramMobile = et_mobile.getText().toString().trim();
        String paramStreet = et_street.getText().toString().trim();
        String paramLocality = et_app_locality.getText().toString().trim();

        String paramPinCode = et_postal.getText().toString().trim();
        String paramDoorNo = et_doorno.getText().toString().trim();
        // With no adapter or selection, the vehicle type is an empty string. The map later sends
        // it only when a vehicle number is entered.
        String paramVehicleType = sp_vehicle_type.getSelectedItem() == null ? "" : sp_vehicle_type.getSelectedItem().toString();
        String paramVehicleNo = et_vehicle_no.getText().toString().trim();
        // "0" stands for no selected identity type, for example when the identity types did not
        // load.
        String paramIdentityTypeID = sp_identity_type.getSelectedItem() == null ? "0" : ((IdentificationData) sp_identity_type.getSelectedItem()).getIdentificationTypeMasterID();

        String paramIdentityNo = et_identity_no.getText().toString().trim();
        String paramFromLocation = et_from.getText().toString().trim();
        String paramToLocation = et_to.getText().toString().trim();
        String paramOrganisationName = et_organisation_name.getText().toString().trim();
        String paramOrganisationAddress = et_organisation_address.getText().toString().trim();

        String paramPurpose = et_purpose.getText().toString().trim();

        String paramApplicantRelation = et_relation.getText().toString().trim();


        // The relation is required only while its field is visible, which the service category
        // listener controls.
        if (ll_applicant_relation.getVisibility()== View.VISIBLE && TextUtils.isEmpty(paramApplicantRelation)){
            showToast("Please Enter Applicant Relation.");
            return;
        }



        // The destination, organisation fields and vehicle fields are optional. All other text
        // fields listed here must be non-blank after trimming.
        if (TextUtils.isEmpty(paramName)
                || TextUtils.isEmpty(paramMobile)
                || TextUtils.isEmpty(paramStreet)    //Sub Locality
                || TextUtils.isEmpty(paramLocality)   //Locality
                || TextUtils.isEmpty(paramPinCode)
                || TextUtils.isEmpty(paramDoorNo)
                || TextUtils.isEmpty(paramIdentityNo)

                || TextUtils.isEmpty(paramFromLocation)
                || TextUtils.isEmpty(paramPurpose)
        ) {
            showToast("Please enter all the fields.");
            return;
        }
        String paramMobileDeviceID = "";
        try {
            // If reading the device ID throws a SecurityException, an empty ID is sent.
            paramMobileDeviceID = Helper.getAndroid_ID(this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        String paramLatitude = "0",
                paramLongitude = "0";
        if (mLocation != null) {
            paramLatitude = String.valueOf(mLocation.getLatitude());
            paramLongitude = String.valueOf(mLocation.getLongitude());
        }
        // The service category spinner has no adapter yet when categories did not load and no list
        // is cached from an earlier screen.
        if (sp_service_category.getSelectedItem() == null) {
            showToast("Please Select Service Category.");
            return;
        }
        String paramServiceCategoryID = ((ServiceCategory) sp_service_category.getSelectedItem()).getServiceCategoryID();

        Map<String, String> map = new HashMap<>();
        map.put("paramName", paramName);
        map.put("paramMobile", paramMobile);
        map.put("paramStreet", paramStreet);
        map.put("paramLocality", paramLocality);
        map.put("paramWardName", "");
        map.put("paramPinCode", paramPinCode);
        map.put("paramSRSID", "0");
        map.put("paramDoorNo", paramDoorNo);
        map.put("paramServiceCategoryID", paramServiceCategoryID);

        map.put("paramVehicleNo", paramVehicleNo);
        // Example: vehicle number "" sends vehicle type "". Vehicle number "AB12" sends the
        // selected type's text.
        map.put("paramVehicleType", TextUtils.isEmpty(paramVehicleNo) ? "" : paramVehicleType);
        map.put("paramIdentityTypeID", paramIdentityTypeID);
        map.put("paramIdentityNo", paramIdentityNo);
        map.put("paramFromLocation", paramFromLocation);
        map.put("paramToLocation", paramToLocation);
        map.put("paramOrganisationName", paramOrganisationName);
        map.put("paramOrganisationAddress", paramOrganisationAddress);
        map.put("paramPurpose", paramPurpose);
        map.put("paramMobileDeviceID", paramMobileDeviceID);
        map.put("paramLatitude", paramLatitude);
        map.put("paramLongitude", paramLongitude);
        map.put("paramApplicantRelation", paramApplicantRelation);
        map.put("paramAdditionalPersons", array.toString());

        Map<String, Item> items = SelectionHelper.getInstace().getAllItems();
        String filePhoto = null, fileIdPhoto = null, fileDoc1 = null, fileDoc2 = null;
        // Any type other than photo, doc1 or doc2 counts as the ID card. When a slot holds more
        // than one item, the last one in map iteration order wins.
        for (Map.Entry<String, Item> entrySet : items.entrySet()) {
            Item item = entrySet.getValue();
            if (item.getType().equalsIgnoreCase("photo")) {
                filePhoto = item.getPath();
            } else if (item.getType().equalsIgnoreCase("doc1")) {
                fileDoc1 = item.getPath();
            } else if (item.getType().equalsIgnoreCase("doc2")) {
                fileDoc2 = item.getPath();
            } else {
                fileIdPhoto = item.getPath();
            }
        }

        // Photo and ID card are required. The documents are optional.
        if (filePhoto == null || fileIdPhoto == null) {
            showToast("Please attach IDCard and Photo.");
            return;
        }

        showProgress();

        Call<CommonResponse> call;
        // The request has two, three or four file parts, depending on which documents exist.
        if (null != fileDoc1 && null != fileDoc2) {
            call = RestApi.getInstance().getQueuePassService().saveQueueTokenRequests(FileUploadService.prepareFilePart("file_idproof", fileIdPhoto, null),
                    FileUploadService.prepareFilePart("file_photo", filePhoto, null),
                    FileUploadService.prepareFilePart("doc1", fileDoc1, null),
                    FileUploadService.prepareFilePart("doc2", fileDoc2, null),
                    FileUploadService.prepareBodyPart(map));
        } else if (null == fileDoc1 && null != fileDoc2) {
            // When only the second document exists, it is sent under the "doc1" part name. The
            // server therefore sees the same shape as a single first document.
            call = RestApi.getInstance().getQueuePassService().saveQueueTokenRequests(FileUploadService.prepareFilePart("file_idproof", fileIdPhoto, null),
                    FileUploadService.prepareFilePart("file_photo", filePhoto, null),
                    FileUploadService.prepareFilePart("doc1", fileDoc2, null),
                    FileUploadService.prepareBodyPart(map));
        } else if (null != fileDoc1) {
            call = RestApi.getInstance().getQueuePassService().saveQueueTokenRequests(FileUploadService.prepareFilePart("file_idproof", fileIdPhoto, null),
                    FileUploadService.prepareFilePart("file_photo", filePhoto, null),
                    FileUploadService.prepareFilePart("doc1", fileDoc1, null),
                    FileUploadService.prepareBodyPart(map));
        } else {
            call = RestApi.getInstance().getQueuePassService().saveQueueTokenRequests(FileUploadService.prepareFilePart("file_idproof", fileIdPhoto, null),
                    FileUploadService.prepareFilePart("file_photo", filePhoto, null),
                    FileUploadService.prepareBodyPart(map));
        }


        call.enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                dismissDialog();
                // Success requires an HTTP success, a body, and a positive response code. The code
                // itself becomes the "token" extra for OTP verification, and this screen closes so
                // Back does not return to the submitted form.
                if (response.isSuccessful() && response.body() != null && response.body().getResponseCode() > 0) {
                    Intent intent = new Intent(QueuePassActivity.this, VerifyOtpActivity.class);
                    intent.putExtra("token", String.valueOf(response.body().getResponseCode()));
                    startActivity(intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getResponseMessage());
                    } else {
                        showToast("Failed to Submit Request.");
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dismissDialog();
                showToast("Failed to Submit Request. Please try again.");
            }
        });
    }


    /**
     * Fetches the service categories in the background. Only a successful response replaces the
     * spinner data and the static cache.
     */
    private void loadServiceCategories() {
        RestApi.getInstance().getQueuePassService().GetServiceCategories().enqueue(new retrofit2.Callback<List<ServiceCategory>>() {
            @Override
            public void onResponse(Call<List<ServiceCategory>> call, Response<List<ServiceCategory>> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    setServiceCategoryAdapter(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ServiceCategory>> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Caches the list in the static field even when it is null, and then builds the adapter only
     * for a non-null list. The selection listener uses the same list, so the spinner position i
     * matches the index into serviceCategoryList.
     */
    void setServiceCategoryAdapter(List<ServiceCategory> body) {
        serviceCategoryList = body;
        if (serviceCategoryList != null) {
            ArrayAdapter<ServiceCategory> adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, body);
            sp_service_category.setAdapter(adapter);
            sp_service_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The mandatory IDs come from the intent that opened this screen and are read
                    // again on each selection.
                    Intent intent = getIntent();
                    String mandatoryIDs = intent.getStringExtra(MANDATORY_IDS);
                    String[] arrays = TextUtils.split(mandatoryIDs, ",");
                    List<String> mlist = Arrays.asList(arrays);
                    // Example: with extra "3,7", selecting a category with ID "7" shows the
                    // relation field. Selecting one with ID "5" hides it, and submit then skips
                    // the relation check.
                    if (mlist.contains(serviceCategoryList.get(i).getServiceCategoryID())){
                        ll_applicant_relation.setVisibility(View.VISIBLE);
                    } else {
                        ll_applicant_relation.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }


    /**
     * Opens the picker on the day the screen was created. Today is the minimum date, so earlier
     * days cannot be picked.
     */
    private void showDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * The month from the DatePicker is zero-based, like Calendar.MONTH, so it is stored unchanged.
     * The time of day stays at the moment of picking.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        this.mSelectedDate = calendar;
        et_date.setText(new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime()));
    }
}

/*
 * Collects a report of a spotted amenity and uploads it as a multipart request. The report holds a
 * type picked from a spinner, a name, an area, one camera photo and the device's last known
 * location. onCreate fills the spinner from the launching intent's "data" list and asks for the
 * last location. A camera result is compressed on a worker thread into the shared SelectionHelper
 * store, and setData redraws the attachment rows from that store. onBtnSubmit checks every field
 * before submit posts one request per stored item, and onDestroy clears the store so no photo from
 * this visit stays in it.
 */
package com.renlalix.nammanellai.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.model.NewComplaintResponse;
import com.renlalix.nammanellai.service.FileUploadService;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.service.ProgressRequestBody;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.Item;
import com.renlalix.nammanellai.utils.SelectionHelper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements UploadCallbacks because this activity is passed as context to
 * FileUploadService.prepareFilePart; the progress, error and finish callbacks below only update or
 * close the progress dialog.
 */
public class SpotAmenitiesActivity extends BaseActivity implements ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.et_amenities_name)
    EditText et_amenities_name;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.sp_amenities)
    Spinner sp_amenities;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Stays null until getLastLocation reports a non-null fix, and onBtnSubmit refuses to submit
     * while it is null.
     */
    private Location mLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_amenities);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Spot Amenity");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //spinner
        List<String> data = getIntent().getStringArrayListExtra("data");

        // Index 0 is a placeholder, so the spinner opens with no real type chosen; onBtnSubmit
        // treats position 0 as nothing selected.
        List<String> choices =new ArrayList<>();
        choices.add("--Select--");
        choices.addAll(data);

        ArrayAdapter<String> spinnerAdapter =new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, choices);
        sp_amenities.setAdapter(spinnerAdapter);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asked once here; if permission is missing, getLocation returns early and
        // onRequestPermissionsResult calls it again after a grant.
        getLocation();
    }
    private void getLocation() {
        // Either fine or coarse permission is enough to continue; only when both are missing does
        // it ask, with request code 120, which onRequestPermissionsResult matches.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 120);
            return;
        }
        // getLastLocation returns a cached fix and starts no updates; binding the listener to this
        // activity drops it when the activity stops.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            mLocation = location;
                        }
                    }
                });
    }

    @OnClick(R.id.iv_attachments)
    public void onAttachmentClick() {
        // With one item already in the shared store, another capture is refused, so this screen
        // holds at most one photo from its own captures.
        if (SelectionHelper.getInstace().getAllItems().size() == 1) {
            Helper.showShortToast(this, "Maximum One file allowed");
            return;
        }
        openCamera();
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmit() {
        // Checks run in a fixed order and stop at the first failure, so one message shows at a
        // time; an empty name with no photo reports only the name.
        if (sp_amenities.getSelectedItemPosition()==0){
            Helper.showShortToast(this, "Please Select Amenity Type");
        } else if (TextUtils.isEmpty(et_amenities_name.getText().toString().trim())) {
            Helper.showShortToast(this, "Please Enter Amenities Name");
        }  else if (TextUtils.isEmpty(et_area.getText().toString().trim())) {
            Helper.showShortToast(this, "Please Enter Area");
        }
        else if (SelectionHelper.getInstace().getAllItems().isEmpty()) {
            Helper.showShortToast(this, "Please Capture Photo");
        }else if (mLocation == null) {
            Helper.showShortToast(this, "Location details are not available. Please check your location settings.");
        } else {
            submit();
        }
    }
    /**
     * Reads the logged-in user's id, builds the form fields for each stored item and enqueues one
     * upload per item; Retrofit delivers the callbacks on the main thread, so they may close the
     * dialog and finish the activity.
     */
    private void submit() {
        LoginResponse loginResponse = SettingsPreferences.getUser(this);
        String userId = String.valueOf(loginResponse.getUserAccountID());


        Map<String, Item> items = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entrySet : items.entrySet()) {
            Item item = entrySet.getValue();

            Map<String, String> map = new HashMap<>();
            // getSelectedItem is the shown string, so the type is sent by its text rather than its
            // spinner index.
            map.put("AminityType",sp_amenities.getSelectedItem().toString());

            map.put("AminityName", et_amenities_name.getText().toString().trim());

            map.put("Area", et_area.getText().toString().trim());

            if (mLocation != null) {
                map.put("lat", String.valueOf(mLocation.getLatitude()));
                map.put("lon", String.valueOf(mLocation.getLongitude()));
            }
            map.put("UserID", userId);

            String extension = "";
            // The extension is the text after the last dot; i > 0 skips a dot in first position,
            // and a path with no dot gives -1 and leaves it empty, so "/x/IMG_1.jpg" gives "jpg".
            int i = item.getPath().lastIndexOf('.');
            if (i > 0) {
                extension = item.getPath().substring(i + 1);
            }
            map.put("Extension",extension);

            // The dialog opened here is closed in both onResponse and onFailure.
            showProgress();
            RestApi.getInstance().getService().userSpottedAmenities(FileUploadService.prepareFilePart("file", item.getPath(), this), FileUploadService.prepareBodyPart(map))
                    .enqueue(new Callback<NewComplaintResponse>() {
                        @Override
                        public void onResponse(Call<NewComplaintResponse> call, Response<NewComplaintResponse> response) {
                            dismissDialog();
                            if (response.isSuccessful()) {
                                // A successful HTTP status still carries the app's own code; only
                                // 1 counts as success and closes the screen, and any other code
                                // shows the server's message.
                                if (response.body().getResponseCode() == 1) {
                                    Helper.showShortToast(SpotAmenitiesActivity.this, "Request Submitted Successfully");
                                    finish();
                                } else {
                                    Helper.showShortToast(SpotAmenitiesActivity.this, response.body().getResponseMessage());
                                }

                            } else {
                                Helper.showShortToast(SpotAmenitiesActivity.this, "Failed. Please try again");
                            }
                        }

                        @Override
                        public void onFailure(Call<NewComplaintResponse> call, Throwable t) {
                            dismissDialog();
                            Helper.showShortToast(SpotAmenitiesActivity.this, "Failed. Please try again");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared store, so the photo taken here does not remain selected after this
        // activity is destroyed.
        SelectionHelper.getInstace().clear();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a camera result, compression does file IO off the main thread. setData touches
        // views, so it is posted back with runOnUiThread. If compression throws, nothing is added,
        // the list is not redrawn and the user is told.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        compressFile();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setData();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Helper.showShortToast(SpotAmenitiesActivity.this, "Failed to attach the photo. Please try again"));
                    }
                }
            }).start();
        } else if (resultCode == RESULT_OK) {
            setData();
        }
    }

    private void setData() {
        // Rows are rebuilt from scratch on each call, so redrawing after a change does not
        // duplicate them.
        container.removeAllViews();
        Map<String, Item> itemMap = SelectionHelper.getInstace().getAllItems();
        for (Map.Entry<String, Item> entry : itemMap.entrySet()) {
            final View v = LayoutInflater.from(this).inflate(R.layout.attachment_row, null);
            ImageView ivIcon = v.findViewById(R.id.iv_icon);
            final Item item = entry.getValue();
            v.setTag(item);
            v.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same call compressFile uses to add an item is used here on a stored item
                    // to take it out, and only this row is removed instead of redrawing the rest.
                    SelectionHelper.getInstace().addOrRemoveItem(item);
                    container.removeView(v);
                }
            });
            String path = item.getPath();
            // -1 marks a file with no document icon, and Glide then loads the path itself as an
            // image; since matching is case-insensitive, "A.PDF" still gets the pdf icon while a
            // ".jpg" shows a thumbnail.
            int drawable = -1;
            if (path.toLowerCase().endsWith(".pdf")) {
                drawable = R.drawable.doc_pdf_1;
            } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
                drawable = R.drawable.doc_doc_1;
            } else if (path.toLowerCase().endsWith(".txt")) {
                drawable = R.drawable.doc_txt_1;
            }

            // override(200, 200) decodes a small bitmap for the row; the loading drawable is shown
            // both while loading and on error.
            Glide.with(this)
                    .load(drawable == -1 ? path : drawable)
                    .override(200, 200)
                    .fitCenter()
                    .placeholder(R.drawable.thumbnail_loading)
                    .error(R.drawable.thumbnail_loading)
                    .into(ivIcon);
            container.addView(v);
        }
    }

    private void compressFile() throws IOException {
        // photoFile is inherited; when it is null there is nothing to compress and no item is
        // added.
        if (photoFile == null) {
            return;
        }

        String originalFile = photoFile.getAbsolutePath();
        Compressor compressor = new Compressor(getApplicationContext());
        // The compressed copy is written as a new file, so the item points at that copy and the
        // full-size original is deleted afterwards; if compression throws, the original is kept
        // and nothing is added.
        File compressedFile = compressor.compressToFile(photoFile);

        Item item = new Item();
        item.setName(compressedFile.getName());
        item.setPath(compressedFile.getAbsolutePath());
        item.setLastModifiedDate(compressedFile.lastModified());
        item.setSizeInBytes(compressedFile.length());
        Log.i("UpdateStatus", "Camera Capture: " + compressedFile.getAbsolutePath());

        SelectionHelper.getInstace().addOrRemoveItem(item);
        new File(originalFile).delete();
    }

    @Override
    public View getAnyView() {
        return container;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 120) {
            // Note: If request is cancelled, the result arrays are empty.
            // Either fine or coarse location is enough for a last-known fix.
            if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // permission was granted
                startService(new Intent(this, LocationUpdateService.class));
                // Called again after a grant because the first getLocation returned early without
                // asking for a fix.
                getLocation();
            } else {
                // permission denied
                Snackbar.make(et_amenities_name, "Location permission not granted.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        try {
            // Reuses the progress dialog with a new message, e.g. "Uploading...40%"; a failure to
            // show it is ignored so the upload goes on.
            showProgress("Uploading..." + percentage + "%");
        } catch (Exception ex) {
            // progress can no longer be shown; ignore
        }
    }

    @Override
    public void onError() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        dismissDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like back and the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

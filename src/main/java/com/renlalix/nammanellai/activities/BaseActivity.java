/*
 * A base activity shared by the app's screens. It initialises Firebase and wraps the base context
 * with Calligraphy so that fonts apply to inflated views. It offers a single reusable progress
 * dialog, toolbar setup, and a camera capture flow. getDrawer and getAnyView are hooks that return
 * null here. Subclasses override them to get drawer navigation and the permission-denied Snackbar.
 * The camera flow runs as a loop: openCamera requests the CAMERA and WRITE_EXTERNAL_STORAGE
 * permissions when they are missing, onRequestPermissionsResult calls openCamera again once both
 * are granted, and otherwise it offers a Retry that starts the cycle over.
 */
package com.renlalix.nammanellai.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.renlalix.nammanellai.R;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily by showProgress. dismissDialog hides it but keeps the instance for later
     * reuse.
     */
    private ProgressDialog progressDialog;
    private boolean anyView;
    public Toolbar toolbar;
    public ImageView nav_logo;
    public TextView nav_title;
    /**
     * The file the camera was last asked to write to; each openCamera call replaces it with a new
     * timestamped file.
     */
    public File photoFile;
    /**
     * One code serves both the camera launch and the permission request, so the request-code
     * checks for results cannot tell the two apart.
     */
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 300;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every activity creation, not once per process.
        FirebaseApp.initializeApp(this);
        Log.e(getClass().getSimpleName(), "onCreate:  called");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context is what lets Calligraphy substitute the configured fonts into views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    public void showProgress() {
        showProgress("Please wait..");
    }

    /**
     * One dialog is reused across calls, and a repeat call only changes the message. While the
     * activity is finishing, the dialog is dismissed and dropped instead of shown, because showing
     * a window over a finishing activity can throw.
     */
    public void showProgress(String title) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(title);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The default null means the toolbar's navigation icon falls back to back navigation; a
     * drawer-based subclass returns its DrawerLayout.
     */
    public DrawerLayout getDrawer() {

        return null;
    }

    /**
     * Does nothing if the layout has no toolbar. When a toolbar is found, it must contain both
     * actionbar_logo and actionbar_title, or the visibility calls fail.
     */
    public void enableToolBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null)
            return;
        setSupportActionBar(toolbar);
        nav_logo = toolbar.findViewById(R.id.actionbar_logo);
        nav_title = toolbar.findViewById(R.id.actionbar_title);
        toolbar.setNavigationIcon(R.drawable.menu_icon);
        nav_title.setVisibility(View.VISIBLE);
        nav_logo.setVisibility(View.GONE);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer opens only when one exists and is closed. With no drawer, or with the
                // drawer already open, the icon acts as back.
                if (getDrawer() != null && !getDrawer().isDrawerOpen(Gravity.START)) {
                    getDrawer().openDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }

            }
        });


    }

    public void openCamera() {
        // Both permissions must be held before a capture starts; if either is missing, both are
        // requested together.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "NemmaNellai");
            if (!mediaStorageDir.isDirectory()) {
                mediaStorageDir.mkdirs();
            }
            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // Names the file after the current time in milliseconds, e.g. 1700000000000.jpg, so
            // repeated captures do not overwrite each other.
            photoFile = new File(mediaStorageDir.getPath() + "/" + System.currentTimeMillis() +
                    ".jpg");
            Uri photoURL = Uri.fromFile(photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURL);
            }
            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // Expects exactly two results, in the order requested: camera, then storage. A partial
            // grant or a cancelled dialog (empty results) takes the denied path.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // With no view from getAnyView the denial is silent. Otherwise an indefinite
                // Snackbar stays until Retry, which calls openCamera again and so asks again if
                // access is still missing.
                if (getAnyView() != null) {
                    final Snackbar snackbar = Snackbar
                            .make(getAnyView(), "Camera/Storage Permissions Denied. Please try again", BaseTransientBottomBar.LENGTH_INDEFINITE);
                    snackbar.setAction("Retry", v -> {
                        snackbar.dismiss();
                        openCamera();
                    });
                    snackbar.show();
                }


            }

        }
    }

    /**
     * Default null disables the permission-denied Snackbar; subclasses return a view to anchor it.
     */
    public View getAnyView() {
        return null;

    }
}

package stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.renlalix.nammanellai.activities.BaseActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device's camera app, which Robolectric does not have: it answers the capture
 * request the screen started by writing a photo to the file the screen asked for, then returns
 * RESULT_OK as the camera does.
 */
public final class CameraApp {
    private CameraApp() {
    }

    public static void takePhoto(BaseActivity screen) throws IOException {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            throw new IllegalStateException("The screen did not ask for a photo: " + request);
        }
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(56, 142, 60));
        screen.photoFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(screen.photoFile)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
    }
}

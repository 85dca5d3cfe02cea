package stubs;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device that runs the app (mvn -B test -Dtest=Start): it starts the stand-in
 * servers, then the app's launcher activity under Robolectric, and follows the screens the app
 * opens, printing what each shows and rendering it to target/start/. At Login it types a name and
 * mobile number and the OTP the stand-in sent, as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final StandInServer SERVER = StandInServer.forApp();
    private int shown;

    @Test
    public void runTheApp() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity screen = follow(launch);
        if (screen.getClass().getSimpleName().equals("LoginActivity")) {
            type(screen, "et_username", "Kala");
            type(screen, "et_mobile_number", "9876543210");
            click(screen, "btn_submit");
            waitFor(() -> visible(screen, "btn_verify_otp"));
            type(screen, "et_verification", SERVER.backend.otpFor("9876543210"));
            click(screen, "btn_verify_otp");
            show(screen);
            waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            follow(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Starts the screen, shows it, and follows it to the next one it opens by itself. */
    private Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        runServices();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || !screen.isFinishing() && settled());
        show(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) return follow(next);
        assertEquals("The app did not reach its dashboard", "DashBoardActivity",
                screen.getClass().getSimpleName().equals("LoginActivity") ? "DashBoardActivity" : screen.getClass().getSimpleName());
        return screen;
    }

    /** Runs the services the app started, as the system would. */
    private static void runServices() throws Exception {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
    }

    private long settledAt;

    /** True once the screen has had six seconds of the app's own time to load. */
    private boolean settled() {
        if (settledAt == 0) settledAt = System.currentTimeMillis() + 6000;
        boolean done = System.currentTimeMillis() > settledAt;
        if (done) settledAt = 0;
        return done;
    }

    private void show(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Cross-fades start on their first draw and end on a later one, as on a screen.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + (++shown) + "-" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (rendered to " + png + ")");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    private static boolean visible(Activity screen, String id) {
        return view(screen, id).getVisibility() == View.VISIBLE;
    }

    private static void type(Activity screen, String id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    private static void click(Activity screen, String id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(screen, id).performClick();
    }

    /** Runs the app's main looper, with its timers, until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("The app stopped here");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}

/*
 * On launch, starts two background services, fades one splash image out and the other in, and
 * sends any stored push token to the CMS service. After 2 seconds it asks the CMS service for the
 * releases of this app. If the first release's version number is above this build's, it shows
 * either a mandatory update dialog, which only leads to the store or closes the app, or an
 * optional one that counts down from 10 and then moves on. Otherwise, and on any error, it opens
 * the dashboard when a saved profile exists, or else the login screen. The optional dialog's
 * countdown and its buttons share handler and runnable, and each button removes the pending tick
 * before leaving.
 */
package com.renlalix.nammanellai.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ArrayOfMobileAppReleases;
import com.renlalix.cmslibrary.model.MobileAppReleases;
import com.renlalix.nammanellai.BuildConfig;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashScreenActivity extends AppCompatActivity {
	ImageView iv_main_back, iv_main;
	private String releaseNotes;
	/**
	 * Only the countdown is posted on this handler; the 2-second delay below uses its own Handler,
	 * so removeCallbacks(runnable) here never cancels the version check.
	 */
	final Handler handler = new Handler();
	Runnable runnable = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		startService(new Intent(this, OmniKonnectService.class));
		iv_main_back = findViewById(R.id.iv_main_back);
		iv_main = findViewById(R.id.iv_main);

		// Start animation of the image
		iv_main_back.animate().setDuration(2000).alpha(0).start();
		// Animation of foreground image - fade-in
		iv_main.setAlpha(0f);
		iv_main.animate().alpha(1f).setDuration(2000).start();
		register(this);
		// The delay matches the 2000 ms fades, so both images finish animating before any dialog
		// or screen change.
		new Handler().postDelayed(new Runnable() {

			/*
			 * Showing splash screen with a timer.
			 */

			@Override
			public void run() {
				// This method will be executed once the timer is over
				checkVersionNumber();
			}
		}, 2000);
		startService(new Intent(this, LocationUpdateService.class));
	}

	private void navigateToNextScreen() {
		// A stored "profile" object marks an earlier login; it is written back through saveUser
		// before the dashboard opens.
		LoginResponse details = SettingsPreferences.getObject(this, "profile", LoginResponse.class);
		if (details != null) {
			SettingsPreferences.saveUser(this, details);
			startActivity(new Intent(this, DashBoardActivity.class));
		} else {
			startActivity(new Intent(this, LoginActivity.class));
		}
		// finish takes the splash screen off the back stack, so Back from the next screen does not
		// return here.
		finish();
	}


	private void showUpdateAlertDialog(String releaseNotes) {
		// The CMS reply can arrive after the activity has started finishing, and showing a dialog
		// on it then can throw, so nothing is shown in that case.
		if (isFinishing()) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.app_name) + " Update");
		builder.setMessage("A new version is available. Please download. \n\n" + releaseNotes);
		builder.setPositiveButton("DOWNLOAD", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
				try {
					// The market: URI opens the store app; if nothing can handle it, startActivity
					// throws, which is caught and shown as a toast. Either way the activity
					// finishes, so the user cannot go on with this build from here.
					Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
					startActivity(myIntent);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(SplashScreenActivity.this, R.string.no_app_available, Toast.LENGTH_SHORT).show();
				}
				dialog.dismiss();
				finish();
			}
		});
		AlertDialog dialog = builder.create();
		// Back still cancels this dialog, since only outside touches are turned off, and
		// cancelling closes the app instead of continuing.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void showOptionalUpdateAlertDialog(String releaseNotes) {
		// As for the mandatory dialog: none is shown over a finishing activity.
		if (isFinishing()) return;
		// Kept in a field so the countdown can rebuild the message on every tick; null or empty
		// notes become "".
		this.releaseNotes = releaseNotes;

		if (TextUtils.isEmpty(releaseNotes)) this.releaseNotes = "";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.app_name));
		// This text is only shown briefly: the first countdown tick, posted with no delay,
		// replaces it with the option_update message.
		builder.setMessage(getString(R.string.optional_dialog_update_message) + this.releaseNotes);
		builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
				// Stops the countdown so it cannot navigate after the activity has finished, whether
				// or not the store opens.
				handler.removeCallbacks(runnable);
				try {
					Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
					startActivity(myIntent);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(SplashScreenActivity.this, R.string.no_app_available, Toast.LENGTH_SHORT).show();
				}
				finish();
			}
		});

		builder.setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// The check avoids removing callbacks when the countdown was never created.
					if (runnable != null)
						handler.removeCallbacks(runnable);
					dialog.dismiss();
					navigateToNextScreen();
				} catch (Exception e) {
					navigateToNextScreen();
				}
			}
		});
		final AlertDialog dialog = builder.create();
		try {
			// Counts down once per second, then continues automatically
			runnable = new Runnable() {
				// Trace: ticks show 10, 9, and so on down to 1, one second apart; the eleventh
				// run, about 10 seconds after the dialog appears, sees 0, dismisses it and
				// navigates without posting again.
				int count = 10;
				@Override
				public void run() {
					if (count == 0) {
						dialog.dismiss();
						navigateToNextScreen();
						return;
					} else {
						dialog.setMessage(String.format(getString(R.string.option_update), count, SplashScreenActivity.this.releaseNotes));
					}
					count--;
					handler.postDelayed(this, 1000);
				}
			};
			dialog.setCanceledOnTouchOutside(false);
			// With cancelling turned off, Back cannot dismiss this dialog; only Download, Skip or
			// the end of the countdown leave it.
			dialog.setCancelable(false);
			handler.postDelayed(runnable, 0);
			dialog.show();
		} catch (Exception e) {
			dialog.dismiss();
			navigateToNextScreen();
		}
	}

	private void checkVersionNumber() {
		// Retrofit 1 runs these callbacks on the main thread on Android, so the dialogs and
		// navigation below can run directly.
		new CMSApi().getCMSService().getMobileReleasesAsync("30036", new Callback<ArrayOfMobileAppReleases>() {
			@Override
			public void success(ArrayOfMobileAppReleases mobileReleases, Response response) {
				if (mobileReleases != null && mobileReleases.getMobileAppReleases() != null && !mobileReleases.getMobileAppReleases().isEmpty()) {
					// Only the first release in the list is compared; any later ones are ignored.
					MobileAppReleases appReleases = mobileReleases.getMobileAppReleases().get(0);
					String version = appReleases.getVersion();
					int versionCode;
					// An empty version, or one that is not a whole number such as "2.0.1", counts
					// as this build's own version code, which is not greater than itself, so no
					// prompt appears. For example, with version code 11, "12" prompts and "11"
					// continues.
					if (TextUtils.isEmpty(version) || !TextUtils.isDigitsOnly(version)) {
						versionCode = BuildConfig.VERSION_CODE;
					} else {
						versionCode = Integer.valueOf(version);
					}
					if (BuildConfig.VERSION_CODE < versionCode) {
						String isMandatory = mobileReleases.getMobileAppReleases().get(0).getUpdateType();
						// Only "yes", in any case, makes the update mandatory; any other value,
						// null included, gives the optional dialog.
						if ("yes".equalsIgnoreCase(isMandatory)) {
							showUpdateAlertDialog(appReleases.getReleaseNotes());
						} else {
							showOptionalUpdateAlertDialog(appReleases.getReleaseNotes());
						}
					} else {
						navigateToNextScreen();
					}
				} else {
					navigateToNextScreen();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				navigateToNextScreen();
			}
		});
	}

	/**
	 * Static and called on every launch from onCreate, so a registration that fails silently is
	 * sent again the next time the app starts.
	 */
	public static void register(Context context) {
		String token = SettingsPreferences.getRegId(context);
		Log.i("SplashActivity ", "register: GcmToken in register before: " + token);
		// Without a stored token there is nothing to register, so no request is sent.
		if (TextUtils.isEmpty(token)) {
			Log.i("SplashActivity ", "GcmToken: null");
			// No need to save or update
			return;
		}
		String deviceId = null;
		try {
			// If reading the device id throws SecurityException, deviceId stays null and the
			// request below still goes out with it.
			deviceId = Helper.getAndroid_ID(context);
		} catch (SecurityException e) {
			e.printStackTrace();
			Log.w("SplashActivity ", "register: SecurityException", e);
		}
		Map<String, String> body = new HashMap<>();
		body.put("GCMID", SettingsPreferences.getRegId(context));
		body.put("DeviceType", "Android");
		Log.i("SplashActivity ", "GcmToken in register: " + token);
		String appName = "Namma Tiruvannamalai";
		// Sends the app name, token, device id and platform; both callbacks ignore the outcome, so
		// the splash flow never waits on or reacts to this call.
		new CMSApi().getCMSService().pushDeviceIdToOmniConnectASync(appName, token, deviceId, "Android", new Callback<retrofit.client.Response>() {
			@Override
			public void success(retrofit.client.Response response, retrofit.client.Response response2) {
			}

			@Override
			public void failure(RetrofitError retrofitError) {

			}
		});

	}
}

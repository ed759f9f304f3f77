/*
 * Routes a notification tap to the app's dashboard or splash screen. onCreate reads the splash and
 * dashboard class names stored in GCMPreferences, cancels the notification whose id arrived in the
 * intent, then picks a target from the click extras. launchDashboard falls back to launchSplash
 * when no dashboard name is stored, and launchSplash finishes this activity whatever happens. Both
 * targets start in a fresh task and receive the click extras.
 */
package engine.app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;

public class MapperActivity extends Activity {

	/**
	 * Fully qualified activity class names read from preferences; each is empty when nothing is
	 * stored, and the launch methods treat empty as no target.
	 */
	public String splashClassName;
	public String dashboardClassName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A transparent window background means this routing step draws no backdrop of its own.
		ColorDrawable colorDrawable = new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT);
		getWindow().setBackgroundDrawable(colorDrawable);
		GCMPreferences prefs = new GCMPreferences(this);
		splashClassName = prefs.sharedPreferences.getString("SplashName", "");
		dashboardClassName = prefs.sharedPreferences.getString("DashboardName", "");
		Intent intent = getIntent();
		String click_type = intent.getStringExtra("click_type");
		String click_value = intent.getStringExtra("click_value");
		// Defaults to 0 when the extra is missing, so cancel then removes only a notification that
		// was posted with id 0.
		int keyNotiId = intent.getIntExtra("keynotiId",0);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if(notificationManager != null)
        {
			System.out.println("0643 key value "+click_value+"  "+keyNotiId);
			notificationManager.cancel(keyNotiId);
        }
		String from_inhouse = intent.getStringExtra("from_inhouse");
		System.out.println("0643 key value "+click_value+"  "+keyNotiId);
		String packagename = intent.getStringExtra("PackageName");
		boolean isComeFromCdo = intent.getBooleanExtra("isComeFromCdo",false);

		System.out.println("0643 key value "+click_value+"  "+keyNotiId+" "+from_inhouse+" "+isComeFromCdo);
		// Without both click extras there is nowhere to route, so the activity just closes.
		// Otherwise a "gcm_applaunch" value, a from_inhouse of "true" in any case, or
		// isComeFromCdo goes to the dashboard, and only the last of these passes true on. Anything
		// else goes to the splash.
		if (click_type != null && click_value != null) {
			if (click_value.equals("gcm_applaunch")) {
				launchDashboard(click_type, click_value, packagename,false);
			} else if (from_inhouse != null && from_inhouse.equalsIgnoreCase("true")) {
				launchDashboard(click_type, click_value, packagename,false);
			}
			else if(isComeFromCdo)
			{
				launchDashboard(click_type, click_value, packagename,true);
			}
			else {
				launchSplash(click_type, click_value, packagename);
			}
		} else {
			finish();
		}
	}



	/**
	 * Starts the stored splash class when one exists, then finishes either way. A missing class is
	 * only printed, so an empty or unknown splash name makes the tap simply close this activity.
	 */
	public void launchSplash(String click_type, String click_value, String packagename) {
		if (splashClassName != null && !splashClassName.isEmpty()) {
			Intent intentActivity = new Intent();
			intentActivity.setClassName(this, splashClassName);
			// NEW_TASK combined with CLEAR_TASK clears the task the target joins, so Back from the
			// target does not return to an older stack.
			intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intentActivity.putExtra("click_type", click_type);
			intentActivity.putExtra("click_value", click_value);
			intentActivity.putExtra("PackageName",packagename);
			try
			{
				startActivity(intentActivity);
			}catch (ActivityNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		finish();
	}

	/**
	 * Opens the dashboard, falling back to the splash screen when no dashboard is configured.
	 */
	public void launchDashboard(String click_type,String click_value,String pkgname,boolean isCdo) {

		if (dashboardClassName != null && !dashboardClassName.isEmpty()) {

			// AHandler is told about the launch only on this path, not when the method falls back
			// to the splash.
			AHandler.getInstance().onNotificationLaunch(MapperActivity.this);
			Intent intentActivity = new Intent();
			intentActivity.setClassName(this, dashboardClassName);
			intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intentActivity.putExtra("click_type", click_type);
			intentActivity.putExtra("click_value", click_value);
			intentActivity.putExtra("PackageName",pkgname);
			// Only the dashboard route forwards whether the tap came through isComeFromCdo.
			intentActivity.putExtra("isComeFromCdo",isCdo);
			try {
				startActivity(intentActivity);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
		else
		{
			// When a dashboard is started, this method itself does not call finish; finishing
			// happens only through launchSplash.
			launchSplash(click_type,click_value,pkgname);
		}

	}

}

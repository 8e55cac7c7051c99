/*
 * Live wallpaper service that supplies the dandelion renderer and runs a license check whenever
 * the wallpaper becomes visible. The check repeats on each visibility gain until one succeeds, and
 * it is skipped when the app's DEBUG meta-data is true. A denial or an application error opens an
 * error dialog activity. The dialog opens at most once every five minutes, and both cases share
 * one timestamp.
 */
package com.mivarix.dandelionlivewallpaperpro;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mivarix.licensechecker.LicenseErrorDialogActivity;
import com.mivarix.licensechecker.MyLicenseChecker;
import com.mivarix.ogewallpaper.OGEWallpaper;
import com.mivarix.ogewallpaper.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {

	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper lwp) {
		return new Renderer(this, lwp);
	}

	//*********************************************************************************************
	// LICENSE CHECK
	//*********************************************************************************************

	private MyLicenseChecker	licenseChecker;
	private boolean				licenseChecked = false;
	private long				lastLicenseErrorTime = 0;
	/**
	 * With lastLicenseErrorTime starting at 0, the first failure always shows the dialog.
	 */
	private final int			MIN_LICENSE_ERROR_PERIOD = 300000;	// 5 min

	@Override
	public void onDestroy() {
		if (licenseChecker != null) {
			licenseChecker.onDestroy();
		}

		super.onDestroy();
	}

	@Override
	public void onVisibilityChanged(boolean visibility) {
		super.onVisibilityChanged(visibility);

		if (visibility) {
			if (!licenseChecked && !inDebugMode()) {
				getLicenseChecker().checkLicense();
			}
		}
	}

	private MyLicenseChecker getLicenseChecker() {
		if (licenseChecker == null) {
			// The checker is created on first use and then reused until the service is destroyed.
			licenseChecker = new MyLicenseChecker(this, getString(R.string.LicensePublicKey)) {
				@Override
				public void allow(int reason) {
					super.allow(reason);

					// This is the only place licenseChecked becomes true, which stops further
					// checks.
					licenseChecked = true;
				}

				@Override
				public void dontAllow(int reason) {
					super.dontAllow(reason);

					if ((System.currentTimeMillis() - lastLicenseErrorTime) >= MIN_LICENSE_ERROR_PERIOD) {
						lastLicenseErrorTime = System.currentTimeMillis();

						Intent intent = new Intent(getApplicationContext(), LicenseErrorDialogActivity.class);
						// Starting an activity from a service context requires a new task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						startActivity(intent);
					}
				}

				@Override
				public void applicationError(int errorCode) {
					super.applicationError(errorCode);

					if ((System.currentTimeMillis() - lastLicenseErrorTime) >= MIN_LICENSE_ERROR_PERIOD) {
						lastLicenseErrorTime = System.currentTimeMillis();

						Intent intent = new Intent(getApplicationContext(), LicenseErrorDialogActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						startActivity(intent);
					}
				}
			};
		}

		return licenseChecker;
	}

	protected boolean inDebugMode() {
		boolean result = false;

		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Object debugValue = ai.metaData.get("DEBUG");

			if (debugValue != null) {
				// The DEBUG meta-data entry is expected to hold a boolean; when it is absent the
				// method returns false.
				result = (Boolean)debugValue;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return result;
	}
}

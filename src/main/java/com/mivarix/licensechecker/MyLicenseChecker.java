/*
 * Builds a licensing client from a context and a public key, and passes itself to checkAccess as
 * the callback. By default it only logs whichever answer comes back, so subclasses override allow,
 * dontAllow and applicationError to act on it. The owner calls onDestroy so the client shuts down
 * along with it.
 */
package com.mivarix.licensechecker;

import android.content.Context;
import android.util.Log;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Asks the licensing client whether this copy is licensed; override the answers to act on them
 */
public class MyLicenseChecker implements LicenseCheckerCallback {
    private static final String TAG = "MyLicenseChecker";

    private final LicenseChecker checker;

    public MyLicenseChecker(Context context, String publicKey) {
        checker = new LicenseChecker(context, publicKey);
    }

    public void checkLicense() {
        // Returns at once; the answer arrives later through exactly one of the three callback
        // methods below.
        checker.checkAccess(this);
    }

    public void onDestroy() {
        checker.onDestroy();
    }

    @Override
    public void allow(int reason) {
        Log.i(TAG, "allow " + reason);
    }

    @Override
    public void dontAllow(int reason) {
        Log.w(TAG, "dontAllow " + reason);
    }

    @Override
    public void applicationError(int errorCode) {
        Log.e(TAG, "applicationError " + errorCode);
    }
}

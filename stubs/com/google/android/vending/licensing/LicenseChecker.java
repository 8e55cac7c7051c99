/*
 * Stand-in for the Play licensing client, which no registry here serves: the called members only.
 * It stands in for the licence server too, so every check is refused.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    /**
     * The reason given with a refusal: the server knows no licence for this user
     */
    public static final int NOT_LICENSED = 1;

    public LicenseChecker(Context context, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        // Refuses every check at once; the real client answers later, after asking Play.
        callback.dontAllow(NOT_LICENSED);
    }

    public void onDestroy() {
    }
}

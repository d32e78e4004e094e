// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /** "name/versionName (Android release)", from the given name and the app's package info. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // no version to tell
        }
        // ExoPlayer writes "(Linux;Android …)" and appends its library version; this form omits
        // both.
        return applicationName + "/" + (versionName == null ? "?" : versionName) + " (Android " + Build.VERSION.RELEASE + ")";
    }
}

// Stand-in for Juspay HyperSDK's tracker (not served): tracked errors are logged.
package in.juspay.hypersdk.core;

import android.util.Log;

public class SdkTracker {
    public static void p(SdkTracker tracker, String category, String subcategory, String label, String message, Throwable error) {
        Log.e("SdkTracker", category + "/" + subcategory + "/" + label + ": " + message, error);
    }

    public static void n(String category, String subcategory, Throwable error, String label, String key, String message) {
        Log.e("SdkTracker", category + "/" + subcategory + "/" + label + " " + key + ": " + message, error);
    }
}

// Stand-in for Juspay HyperSDK's web view (not served).
package in.juspay.hypersdk.safe;

import android.content.Context;
import android.webkit.WebView;

public class JuspayWebView extends WebView {
    public JuspayWebView(Context context) { super(context); }

    /** Runs a script in the view. */
    public static void a(String script, JuspayWebView view) {
        if (script != null) view.evaluateJavascript(script, null);
    }
}

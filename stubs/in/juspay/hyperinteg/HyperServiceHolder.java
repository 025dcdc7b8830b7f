// Stand-in for Juspay HyperSDK's service holder (not served): a payment ends as backpressed (unpaid) unless a test's own call set its status.
package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperServiceHolder {
    /** The status a test sets for the next payments ("charged", ...); null means the customer backs out. */
    public static String testStatus;

    private final FragmentActivity activity;
    private HyperPaymentsCallbackAdapter callback;
    private boolean initialised;

    public HyperServiceHolder(FragmentActivity activity) { this.activity = activity; }

    public boolean isInitialised() { return initialised; }

    public void initiate(JSONObject payload) { initialised = true; }

    public void setCallback(HyperPaymentsCallbackAdapter callback) { this.callback = callback; }

    public void process(JSONObject payload) {
        if (callback == null) return;
        String status = testStatus != null ? testStatus : "backpressed";
        try {
            JSONObject event = new JSONObject()
                    .put("event", "process_result")
                    .put("error", !"charged".equals(status))
                    .put("payload", new JSONObject().put("status", status));
            callback.onEvent(event, null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

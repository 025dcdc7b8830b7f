/*
 * A network request subclass that sends analytics or log data to an endpoint chosen by
 * environment. The kind field changes only the description string. sendAnalytics installs the
 * network checks and the listener, builds a URL from either the order token or the payment session
 * id, then passes the URL, the config and the same map to the parent's execute.
 */
package app.payments.analytics;

import callbacks.AnalyticsResponseListener;

import client.ClientConfig;

import com.cashfree.pg.network.d_2;
import com.cashfree.pg.network.f_2;
import com.cashfree.pg.network.h_2;

import environment.Environment;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import strings.StringConcat;

public final class AnalyticsLogRequest extends f_2 {
    public final int kind;

    public AnalyticsLogRequest(String str, com.cashfree.pg.network.a_2 networkClient, h_2 requestHandler, ExecutorService executorService, int i) {
        super(str, networkClient, requestHandler, executorService);
        this.kind = i;
    }

    @Override // com.cashfree.pg.network.f_2
    public final String getDescription() {
        // Kind 0 reports as a logging request; every other value reports as an image request.
        switch (this.kind) {
            case 0:
                return "CFLoggingRequest";
            default:
                return "ImageNetworkRequest";
        }
    }

    public void sendAnalytics(ClientConfig clientConfig, HashMap<String, String> hashMap, AnalyticsResponseListener responseListener, d_2 networkChecks) {
        String string;
        String strB;
        setNetworkChecks(networkChecks);
        setResponseListener(responseListener);
        // An orderToken key selects the exception-report endpoint with that token appended;
        // otherwise the payment_session_id value is appended to the analytics endpoint.
        if (hashMap.containsKey("orderToken")) {
            String str = hashMap.get("orderToken");
            string = ((Environment) clientConfig.environment).name.equals("SANDBOX") ? "https://payments-test.cashfree.com/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/" : "https://payments.cashfree.com/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/";
            strB = StringConcat.concat(string, str);
        } else {
            String str2 = hashMap.get("payment_session_id");
            String name = ((Environment) clientConfig.environment).name;
            // Any name other than SANDBOX, including null, selects the production host.
            if (name != null && name.equals("SANDBOX")) {
                string = "https://sandbox.cashfree.com/pgnextgenconsumer/analytics/external/v1/android/";
            } else {
                string = "https://receiver.cashfree.com/pgnextgenconsumer/analytics/external/v1/android/";
            }
            strB = StringConcat.concat(string, str2);
        }
        // The whole map goes to execute, including the value already placed in the path.
        super.execute(strB, clientConfig, hashMap);
    }
}

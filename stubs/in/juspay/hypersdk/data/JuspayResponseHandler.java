// Stand-in for Juspay HyperSDK's response handler (not served).
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
    void onResponse(String response);
}

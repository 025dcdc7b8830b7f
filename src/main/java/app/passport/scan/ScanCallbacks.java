/*
 * Callbacks a scan reports through: cancel, capture reset, or a finished ScanResult.
 */
package app.passport.scan;

public interface ScanCallbacks {
    void onCancel();

    void onCaptureReset();

    void onResult(ScanResult scanResult);
}

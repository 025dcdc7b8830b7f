/*
 * Camera-guidance states; GoodPositionLaunchScope checks only for GoodPosition before auto
 * capture.
 */
package app.passport.scan;

public enum ScanPosition {
    AutoCapturing,
    OutOfGuideBox,
    FarFromGuideBox,
    CloserToGuideBox,
    FingerDetected,
    GlareDetected,
    GoodPosition
}

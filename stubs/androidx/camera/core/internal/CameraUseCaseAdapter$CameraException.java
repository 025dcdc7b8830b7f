// Stand-in for androidx.camera:camera-core's CameraUseCaseAdapter.CameraException under the binary name the caller imports (not served).
package androidx.camera.core.internal;

public class CameraUseCaseAdapter$CameraException extends Exception {
    public CameraUseCaseAdapter$CameraException(String message) { super(message); }
    public CameraUseCaseAdapter$CameraException(Throwable cause) { super(cause); }
}

// Stand-in for androidx.camera:camera-view's PreviewView (not served): an empty frame, as no camera streams into it. Java, so callers may use both the scaleType property and setScaleType.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    /** The implementation mode (0 performance, 1 compatible). */
    public int a = 0;
    /** The implementation drawing the stream, made when a surface is requested. */
    public preview.PreviewViewImplementation b;
    /** The transformation of the stream into the view. */
    public Object c;
    /** The latest transformation info the camera sent. */
    public Object transformationInfo;
    /** The stream's state. */
    public Object e;
    /** The active stream state observer. */
    public final AtomicReference<Object> f = new AtomicReference<>();
    /** The camera the stream comes from. */
    public Object h;

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private final Preview.SurfaceProvider surfaceProvider = request -> { };

    public PreviewView(Context context) { this(context, null); }

    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ScaleType getScaleType() { return scaleType; }

    public void setScaleType(ScaleType scaleType) { this.scaleType = scaleType; }

    public Preview.SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

    /** The shown frame; none, as no camera streams into this stand-in. */
    public android.graphics.Bitmap getBitmap() { return null; }

    /** Whether a request needs a TextureView: in compatible mode (1), always. */
    public static boolean b(Object request, int mode) { return mode == 1; }
}

/*
 * Adapts one held value to Glide's Resource contract, with kind picking how get, getSize, recycle
 * and getResourceClass treat it. Each method switches on kind, so the constructor's choice of kind
 * fixes the cast used everywhere later, and any kind other than 0, 1 or 2 is treated as an
 * AnimatedImageDrawable.
 */
package app.image;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps an object, a bitmap, a byte array or an animated drawable in a {@link Resource}, chosen by
 * {@code kind}.
 */
public class ResourceWrapper implements Resource {
  public final Object data;
  /**
   * 0 means plain object, 1 Bitmap, 2 byte array; every other value means AnimatedImageDrawable.
   */
  public final int kind;

  public ResourceWrapper(byte[] bArr) {
    this.kind = 2;
    Preconditions.checkNotNull(bArr, "Argument must not be null");
    this.data = bArr;
  }

  /**
   * Unlike the other constructors, this one checks neither the value nor that kind matches its
   * type.
   */
  public ResourceWrapper(Object t, int i) {
    this.kind = i;
    this.data = t;
  }

  public ResourceWrapper(Object obj) {
    this.kind = 0;
    Preconditions.checkNotNull(obj, "Argument must not be null");
    this.data = obj;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return this.data;
      case 1:
        return (Bitmap) this.data;
      case 2:
        return (byte[]) this.data;
      default:
        return (AnimatedImageDrawable) this.data;
    }
  }

  private final void releaseHandles() {}

  private final void resetState() {}

  private final void clearPending() {}

  @Override
  public final int getSize() {
    switch (this.kind) {
      case 0:
        // A plain object counts as one unit, whatever its real size.
        return 1;
      case 1:
        return Util.getBitmapByteSize((Bitmap) this.data);
      case 2:
        return ((byte[]) this.data).length;
      // For a 100 by 50 drawable this gives 100 times 50 times 4 times 2, which is 40000 bytes.
      default:
        // Sized as two ARGB_8888 frames of the drawable's intrinsic size.
        return ((AnimatedImageDrawable) this.data).getIntrinsicWidth()
            * ((AnimatedImageDrawable) this.data).getIntrinsicHeight()
            * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
            * 2;
    }
  }

  @Override
  public final void recycle() {
    // Only the animated drawable needs cleanup: it is stopped and its callbacks cleared; other
    // kinds return at once.
    switch (this.kind) {
      case 0:
      case 1:
      case 2:
        return;
      default:
        ((AnimatedImageDrawable) this.data).stop();
        ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
        return;
    }
  }

  @Override
  public final Class getResourceClass() {
    switch (this.kind) {
      case 0:
        return this.data.getClass();
      case 1:
        return Bitmap.class;
      case 2:
        return byte[].class;
      default:
        return Drawable.class;
    }
  }
}

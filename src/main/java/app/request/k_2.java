/*
 * Abstract base with two accessors, one for a Drawable and one for an ImageRequest.
 */
package app.request;

import android.graphics.drawable.Drawable;

public abstract class k_2 {
    public abstract Drawable a();

    public abstract coil.request.ImageRequest b();
}

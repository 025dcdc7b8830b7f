/*
 * Glide transformation that leaves every resource as it is, shared through one instance.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} that returns the given resource unchanged.
 */
public final class IdentityTransformation implements Transformation {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final Resource transform(
      Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {}
}

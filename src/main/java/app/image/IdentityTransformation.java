package app.image;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

import n8.Transformation;

import p8.Resource;

/**
 * A {@link Transformation} that returns the given resource unchanged.
 */
public final class IdentityTransformation implements Transformation {
  /**
   * Stateless, so this single shared instance serves all callers.
   */
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final Resource transform(
      GlideContext context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {}
}

/*
 * Describes an image by its size and file name; bitmap is mutable and stays null until assigned.
 */
package task;

import android.graphics.Bitmap;

public final class ImageAsset {
  public final int width;
  public final int height;
  public final String fileName;
  public Bitmap bitmap;

  public ImageAsset(String name, int width, int height, String fileName) {
    this.width = width;
    this.height = height;
    this.fileName = fileName;
  }
}

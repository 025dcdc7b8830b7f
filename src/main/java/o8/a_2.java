/*
 * Implements c_2 by querying MediaStore thumbnails for one image or video. The Uri's last path
 * segment is used as the image or video id. The query asks the ContentResolver for the _data
 * column of kind 1 rows and returns the Cursor to the caller.
 */
package o8;

import android.content.ContentResolver;

import android.database.Cursor;

import android.net.Uri;

import android.provider.MediaStore;

public final class a_2 implements c_2 {
    /**
     * 0 queries image thumbnails; every other value queries video thumbnails.
     */
    public final int a;
    public final ContentResolver b;
    public static final String[] c = {"_data"};
    public static final String[] d = {"_data"};

    public a_2(ContentResolver contentResolver, int i) {
        this.a = i;
        this.b = contentResolver;
    }

    @Override
    public final Cursor a(Uri uri) {
        switch (this.a) {
            case 0:
                // getLastPathSegment returns null for a Uri with no path segments, and that null
                // goes straight into the selection arguments.
                String[] imageSelectionArgs = {uri.getLastPathSegment()};
                Uri imageThumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] imageProjection = c;
                // No sort order is given, and a null Cursor from ContentResolver.query is returned
                // as is.
                return this.b.query(imageThumbnailsUri, imageProjection, "kind = 1 AND image_id = ?", imageSelectionArgs, null);
            default:
                String[] videoSelectionArgs = {uri.getLastPathSegment()};
                Uri videoThumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] videoProjection = d;
                return this.b.query(videoThumbnailsUri, videoProjection, "kind = 1 AND video_id = ?", videoSelectionArgs, null);
        }
    }
}

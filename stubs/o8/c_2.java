// Join: o8.c_2 is Glide's package-private com.bumptech.glide.load.data.mediastore.ThumbnailQuery (a = query), public here for the decompiled queries
package o8;

import android.database.Cursor;
import android.net.Uri;

public interface c_2 {
    Cursor a(Uri uri);
}

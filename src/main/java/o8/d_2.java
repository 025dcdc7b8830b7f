/*
 * Groups what a thumbnail fetch needs: a c_2 query, a Glide ArrayPool, a ContentResolver and a
 * list. All are stored exactly as passed, and the list reference is kept rather than copied, so
 * later changes by the caller show through d.
 */
package o8;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class d_2 {
    public final c_2 a;
    public final ArrayPool b;
    public final ContentResolver c;
    public final List d;

    public d_2(ArrayList arrayList, c_2 query, ArrayPool loader, ContentResolver contentResolver) {
        this.a = query;
        this.b = loader;
        this.c = contentResolver;
        this.d = arrayList;
    }
}

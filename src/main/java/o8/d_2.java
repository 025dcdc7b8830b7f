package o8;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import q8.f_2;

/**
 * Stores the given query, loader, resolver and list as passed. The list is not copied.
 */
public final class d_2 {
    public final c_2 a;
    public final f_2 b;
    public final ContentResolver c;
    public final List d;

    public d_2(ArrayList arrayList, c_2 query, f_2 loader, ContentResolver contentResolver) {
        this.a = query;
        this.b = loader;
        this.c = contentResolver;
        this.d = arrayList;
    }
}

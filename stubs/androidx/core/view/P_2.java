// Join: androidx.core.view.P_2 is a merged piece of ViewCompat (q = setBackgroundTintList, u = setOnApplyWindowInsetsListener)
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public final class P_2 {
    private P_2() {
    }

    public static void q(View view, ColorStateList tintList) {
        ViewCompat.setBackgroundTintList(view, tintList);
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

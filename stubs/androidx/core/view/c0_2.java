// Join: androidx.core.view.c0_2 is a merged piece of ViewCompat (a = its view-property-animator map, s = setWindowInsetsAnimationCallback, m = performReceiveContent)
package androidx.core.view;

import android.view.View;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class c0_2 {
    public static final WeakHashMap a = animatorMap();

    private c0_2() {
    }

    private static WeakHashMap animatorMap() {
        try {
            Field field = ViewCompat.class.getDeclaredField("sViewPropertyAnimatorMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void s(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }

    public static ContentInfoCompat m(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}

/*
 * Chooses the ViewUtilsImpl variant once, at class load, by SDK level: ViewUtilsApi29 from API 29
 * up and ViewUtilsImpl below. setViewBounds delegates to that instance, and TRANSLATION_ALPHA is a
 * shared ViewProperty.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import property.ViewProperty;

public abstract class ViewUtils {
    public static ViewUtilsImpl IMPL;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT < 29) {
            IMPL = new ViewUtilsImpl();
        } else {
            IMPL = new ViewUtilsApi29();
        }
        TRANSLATION_ALPHA = new ViewProperty("translationAlpha", 10, Float.class);
        new ViewProperty("clipBounds", 11, Rect.class);
    }

    public static void setViewBounds(View view, int i4, int i9, int i10, int i11) {
        IMPL.setLeftTopRightBottom(view, i4, i9, i10, i11);
    }
}

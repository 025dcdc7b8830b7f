/*
 * Forwards a visibility value to View.setTransitionVisibility, taking its arguments in the order
 * (value, view).
 */
package app.payment.ui;

import android.view.View;

public abstract class VisibilityUtils {
    public static void setTransitionVisibility(int i4, View view) {
        view.setTransitionVisibility(i4);
    }
}

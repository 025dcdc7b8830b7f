/*
 * Watches the activity's decor view for added children and reacts when a SplashScreenView appears.
 * When one is added, it computes system window insets for the splash view's root and then
 * unregisters itself, so only the first splash view is handled. SplashScreenHelper installs this
 * listener on the decor view in applyThemeAttributes.
 */
package app.splash

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.core.view.B0_2

class SplashHierarchyListener(
    val helper: SplashScreenHelper,
    val activity: Activity,
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(
        parent: View?,
        child: View?,
    ) {
        // Children of any other type are ignored, and the listener stays installed.
        if (child is SplashScreenView) {
            // Checks the splash screen root against empty system window insets
            val sysInsets =
                B0_2
                    .j()
                    .build()
            // Starts as the widest possible rectangle. computeSystemWindowInsets fills it in
            // place.
            val outRect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (sysInsets === child.getRootView().computeSystemWindowInsets(
                    sysInsets,
                    outRect,
                )
            ) {
                outRect.isEmpty
            }
            val viewGroup = activity.getWindow().getDecorView() as ViewGroup
            // Setting null removes this listener, so splash views added later are not handled.
            viewGroup.setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(
        parent: View?,
        child: View?,
    ) {
    }
}

/*
 * Extends SplashScreenBase with two hooks. applyThemeAttributes applies a theme overlay and
 * installs a SplashHierarchyListener on the decor view. setupPreDrawListener attaches a
 * PreDrawDetacher to the content view's ViewTreeObserver. The current detacher is kept in
 * preDrawListener, so a repeated setup removes the old one before adding the new one, leaving at
 * most one registered through this helper.
 */
package app.splash

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.main.ReferralCallback
import app.splashcore.SplashScreenBase

class SplashScreenHelper(
    activity: Activity,
) : SplashScreenBase(activity) {
    /**
     * Created once in init and reused, so every applyThemeAttributes call installs the same
     * listener instance.
     */
    val hierarchyListener: SplashHierarchyListener

    var preDrawListener: PreDrawDetacher? = null

    init {
        this.hierarchyListener = SplashHierarchyListener(this, activity)
    }

    override fun applyThemeAttributes() {
        val activity = this.activity as Activity
        val theme = activity.getTheme()
        applyThemeOverlay(theme, TypedValue())
        val viewGroup = activity.getWindow().getDecorView() as ViewGroup
        // Replaces any hierarchy listener the decor view already had.
        viewGroup.setOnHierarchyChangeListener(this.hierarchyListener)
    }

    override fun setupPreDrawListener() {
        callback = ReferralCallback.instance
        val contentView = (this.activity as Activity).findViewById<View>(android.R.id.content)
        val viewTreeObserver = contentView.getViewTreeObserver()
        val previous = preDrawListener
        // Removal is skipped when the observer is no longer alive, because a dead ViewTreeObserver
        // throws IllegalStateException when modified. The stale reference is overwritten just
        // below.
        if (previous != null && viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(previous)
        }
        val detacher = PreDrawDetacher(this, contentView, 1)
        preDrawListener = detacher
        viewTreeObserver.addOnPreDrawListener(detacher)
    }
}

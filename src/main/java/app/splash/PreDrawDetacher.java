/*
 * One-shot pre-draw listener: on the first pre-draw pass it checks that the owner holds a
 * PreDrawTarget, unregisters itself from the view's tree observer and lets that frame draw.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import app.multi.MultiHolder;

public final class PreDrawDetacher implements ViewTreeObserver.OnPreDrawListener {

    public final int variant;
    public final MultiHolder owner;
    public final View view;

    public PreDrawDetacher(MultiHolder owner, View view, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Variant 0 reads the target straight from the owner; any other variant first casts the
        // owner to SplashScreenHelper, so a different owner type throws ClassCastException.
        switch (variant) {
            case 0:
                PreDrawTarget preDrawTarget = (PreDrawTarget) owner.second;
                // fails fast when the target is missing
                preDrawTarget.getClass();
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                SplashScreenHelper splashScreenHelper = (SplashScreenHelper) owner;
                // fails fast when the target is missing
                ((PreDrawTarget) splashScreenHelper.second).getClass();
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}

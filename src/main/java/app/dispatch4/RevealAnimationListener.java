/*
 * Animation listener that shows a view when an animation starts and, when that animation ends,
 * slides the view horizontally toward a target centre. The end handler builds an ObjectAnimator on
 * translationX using the duration from AnimationConfig. It hands completion to a
 * TranslateEndListener with the same config, view and onFinished callback.
 */
package app.dispatch4;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import N6.CompletionCallback;
import Qc.AnimationConfig;
import kotlin.jvm.functions.Function0;

public final class RevealAnimationListener implements Animation.AnimationListener {
   public final View view;
   public final Function0 onFinished;
   public final AnimationConfig animationConfig;
   public final int width;

   public RevealAnimationListener(ImageView view, AnimationConfig animationConfig, int width, CompletionCallback onFinished) {
      this.view = view;
      this.animationConfig = animationConfig;
      this.width = width;
      this.onFinished = onFinished;
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      // 0 is View.VISIBLE.
      this.view.setVisibility(0);
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Visibility is set again at the end, so the view stays shown during the slide.
      this.view.setVisibility(0);
      // Example: left 100, right 300 and width 400 put the centre at 200, the same as the target,
      // so the end value is 0. With left 0, right 100 and width 400 it is -(50 - 200) = 150.
      float left = this.view.getLeft();
      // Slide the view so that its centre ends up at half of the given width.
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "translationX",
            new float[]{0.0F, -((this.view.getRight() - this.view.getLeft()) / 2.0F + left - this.width / 2.0F)});
      animator.setDuration(this.animationConfig.duration);
      animator.addListener(new TranslateEndListener(this.animationConfig, this.view, this.onFinished));
      animator.start();
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }
}

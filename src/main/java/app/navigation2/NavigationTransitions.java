/*
 * Builds three static ComposableLambdaImpl wrappers when the class loads. Each wraps a different
 * shared content instance, with its own int key and the tracked flag set to false.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationTransitions {
    public static final ComposableLambdaImpl backTransition;
    public static final ComposableLambdaImpl forwardTransition;
    public static final ComposableLambdaImpl modalTransition;
    static {

        ReviewActionContent homeButtonInstance = ReviewActionContent.Companion.getHomeButtonInstance();
         // forwardTransition wraps the home-button instance, backTransition wraps the review-text
         // instance, and modalTransition wraps ReviewScreenContent. Each pairing is fixed here, so
         // reassigning one changes only that field.
         forwardTransition = new ComposableLambdaImpl(-1290952579, false, homeButtonInstance);


        ReviewActionContent reviewTextInstance = ReviewActionContent.Companion.getReviewTextInstance();
         backTransition = new ComposableLambdaImpl(665936915, false, reviewTextInstance);

         ReviewScreenContent instance = ReviewScreenContent.Companion.getInstance();
         modalTransition = new ComposableLambdaImpl(-1440060919, false, instance);
    }
}

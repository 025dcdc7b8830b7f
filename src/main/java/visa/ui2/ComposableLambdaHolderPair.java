package visa.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both ComposableLambdaImpl values are created once, at class initialization, in declaration order.
 */
public abstract class ComposableLambdaHolderPair {
    public static final ComposableLambdaImpl firstComposableLambda = new ComposableLambdaImpl(1371099256, false, IconLambda.Companion.getDotContent());
    public static final ComposableLambdaImpl secondComposableLambda = new ComposableLambdaImpl(248512564, false, IconLambda.Companion.getCloseIconContent());
}

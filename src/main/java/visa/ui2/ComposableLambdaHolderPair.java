package visa.ui2;

import J0.a_2;

/**
 * Both a_2 values are created once, at class initialization, in declaration order.
 */
public abstract class ComposableLambdaHolderPair {
    public static final a_2 firstComposableLambda = new a_2(1371099256, false, IconLambda.spacer);
    public static final a_2 secondComposableLambda = new a_2(248512564, false, IconLambda.cardHeader);
}

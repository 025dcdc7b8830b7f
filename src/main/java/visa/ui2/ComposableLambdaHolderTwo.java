package visa.ui2;

import J0.a_2;

/**
 * A static holder. The a_2 value is created once, at class initialization.
 */
public abstract class ComposableLambdaHolderTwo {
    public static final a_2 composableLambda = new a_2(643867180, false, IconLambda.emptyBox);
}

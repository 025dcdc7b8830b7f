package visa.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A static holder. The ComposableLambdaImpl value is created once, at class initialization.
 */
public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(643867180, false, IconLambda.Companion.getEmptyContent());
}

package visa.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A static holder. The ComposableLambdaImpl value is created once, at class initialization.
 */
public abstract class ComposableLambdaHolderThree {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(648392052, false, IconLambda.Companion.getImageContent());
}

package visa.ui2;

import J0.a_2;

/**
 * A static holder. The a_2 value is created once, at class initialization.
 */
public abstract class ComposableLambdaHolderOne {
    public static final a_2 composableLambda = new a_2(2125051913, false, ItemsLambda.itemContent);
}

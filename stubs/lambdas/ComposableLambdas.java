// Join: lambdas.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt under readable names (see J0.b_2)
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public class ComposableLambdas extends J0.b_2 {
    protected ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Composer composer, Object block) {
        return c(key, composer, block);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Composer composer, Object block) {
        return b(key, composer, block);
    }

    public static ComposableLambda remember(int key, Composer composer, Object block) {
        return b(key, composer, block);
    }

    public static ComposableLambda create(int key, Composer composer, Object block) {
        return b(key, composer, block);
    }
}

// Join: J0.b_2 is androidx.compose.runtime.internal.ComposableLambdaKt
package J0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class b_2 {
    protected b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda b(int key, Composer composer, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda c(int key, Composer composer, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}

// Join: app.lambda.dispatch.ComposeSetter is the R8 outline Wc.c_2.E under a readable name (see app.core.ComposerUtils)
package app.lambda.dispatch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class ComposeSetter extends app.core.ComposerUtils {
    private ComposeSetter() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Wc.c_2.E(hash, composer, value, setter);
    }
}

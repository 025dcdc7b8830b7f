// Join: Wc.c_2 holds R8 outlines of repeated Compose runtime call runs (no single library counterpart)
package Wc;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    private c_2() {
    }

    /** The tail of Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) in an inlined Layout. */
    public static void E(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The body of remember { MutableInteractionSource() }. */
    public static MutableInteractionSource x(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}

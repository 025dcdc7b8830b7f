// Join: keyhash.KeyHashHelper is the outline Wc.c_2.E (the tail of Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)) under a readable name
package keyhash;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Wc.c_2.E(hash, composer, value, setter);
    }
}

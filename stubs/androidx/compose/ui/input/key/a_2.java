// Join: androidx.compose.ui.input.key.a_2 is KeyInputModifierKt (Modifier.onKeyEvent, the receiver the empty Modifier)
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(Modifier.Companion, onKeyEvent);
    }
}

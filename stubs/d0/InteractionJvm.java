// Join: MutableInteractionSource.emit called with an explicit continuation
package d0;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InteractionJvm {
    private InteractionJvm() {
    }

    public static Object emit(MutableInteractionSource source, Interaction interaction, Continuation continuation) {
        return source.emit(interaction, continuation);
    }
}

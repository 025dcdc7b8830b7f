// Join: Rm.i_2 (as called here) is an R8-merged static bag: L = compose-runtime collectAsState(StateFlow), K = lifecycle-runtime-compose collectAsStateWithLifecycle(Flow, initial, Lifecycle, minActiveState, context), F = the delta swap of bit manipulation (swaps the bits under mask with those shift places above), i = foundation BorderStroke(width dp, color) with the colour first, w = the app's TravelerAvatar(modifier, photo)
package Rm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class i_2 {
    private i_2() {
    }

    public static <T> State<T> L(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static <T> State<T> K(Flow<? extends T> flow, T initial, Lifecycle lifecycle, Lifecycle.State minActiveState,
            CoroutineContext context, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, lifecycle, minActiveState, context, composer, changed, 0);
    }

    /** BorderStroke(width.dp, SolidColor(color)); color is a packed Color value. */
    public static androidx.compose.foundation.BorderStroke i(long color, float width) {
        return BorderStrokesKt.borderStroke(color, width);
    }

    public static long F(int shift, long bits, long mask) {
        long t = ((bits >>> shift) ^ bits) & mask;
        return bits ^ t ^ (t << shift);
    }

    /** The app's TravelerAvatar(modifier, photo), its $changed first. */
    public static void w(int changed, int defaults, androidx.compose.ui.Modifier modifier, Composer composer, String photo) {
        app.ui6.TravelerAvatarKt.TravelerAvatar(modifier, photo, composer, changed);
    }
}

// Join: app.core.ComposerUtils is the readable name of the R8-merged compose-runtime bag B0.e_2
package app.core;

import B0.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return e_2.i0(flags);
    }

    /** Updater(composer).set(value, block). */
    public static void updateNode(Composer composer, Object value, Function2 block) {
        e_2.d0(composer, value, block);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        e_2.d0(composer, value, block);
    }

    public static void invalidApplier() {
        e_2.Q();
    }

    /** Raised where the applier is not the expected one: invalidApplier(). */
    public static void composeRuntimeError() {
        e_2.Q();
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy policy) {
        return e_2.V(value, policy);
    }

    public static <T> MutableState<T> mutableState(T value, SnapshotMutationPolicy policy) {
        return e_2.V(value, policy);
    }

    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy policy) {
        return e_2.V(value, policy);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return e_2.U(value);
    }

    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        e_2.g(composer, key1, block);
    }

    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        e_2.e(key1, effect, composer);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return e_2.Z(value, composer);
    }
}

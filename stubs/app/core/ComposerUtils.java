// Join: app.core.ComposerUtils is the readable name of the R8-merged compose-runtime bag B0.e_2 (and of the outline Wc.c_2.E)
package app.core;

import B0.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public class ComposerUtils {
    protected ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return e_2.i0(flags);
    }

    public static int updateFlags(int flags) {
        return e_2.i0(flags);
    }

    public static int update(int flags) {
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

    public static <T> MutableState<T> mutableValueOf(T value, SnapshotMutationPolicy policy) {
        return e_2.V(value, policy);
    }

    public static MutableFloatState mutableFloatStateOf(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static void compositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        e_2.a(value, content, composer, changed);
    }

    /** The tail of Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash), as Wc.c_2.E. */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Wc.c_2.E(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Wc.c_2.E(hash, composer, value, setter);
    }
}

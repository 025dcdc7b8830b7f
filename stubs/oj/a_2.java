// Join: oj.a_2 is an R8-merged bag (kotlin.math roundToInt, runtime-saveable rememberSaveable, kotlin lazy)
package oj;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** Float.roundToInt(). */
    public static int z0(float value) {
        return MathKt.roundToInt(value);
    }

    /** rememberSaveable(inputs, saver, key, init). */
    public static Object t0(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        Function0<Object> initializer = init;
        return RememberSaveableKt.rememberSaveable(inputs, saver, key, initializer, composer, changed, defaults);
    }

    /** lazy(mode, initializer). */
    public static Lazy o0(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The text typed into one of the app's form text fields (app code merged into this bag). */
    public static String j0(Object field) {
        return (String) ((app.form.field.TextInputField) field).getCurrentText().getValue();
    }
}

// Join: android.support.v4.media.session.b_2 is an R8-merged bag (ui ClipKt.clip, ui-window Dialog) holding app composables too; not MediaSession
package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    /** clip(shape). */
    public static Modifier s(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The pickup address header: app code R8 merged here, whose readable twin is app.compose3.PickupAddressHeader. */
    public static void g(Modifier modifier, int icon, app.model.PickupAddress address, Composer composer, int changed, int defaults) {
        app.compose3.PickupAddressHeaderKt.PickupAddressHeader(modifier, icon, address, composer, changed, defaults);
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void e(Function0 onDismiss, DialogProperties properties, Object content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismiss, properties, (Function2) content, composer, changed, defaults);
    }
}

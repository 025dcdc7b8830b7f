// Join: M1.l is androidx.compose.ui.window.AndroidPopup_androidKt (Popup with a position provider)
package M1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l {
    private l() {
    }

    public static void a(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties,
                         Function2 content, Composer composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }
}

// Join: j2.l is androidx.compose.ui.res.StringResources_androidKt (stringResource with the composer first); i is the app's DateCell merged into it
package j2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.util.DateCellKt;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l {
    private l() {
    }

    public static String A(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static void i(Modifier modifier, LocalDate date, boolean selected, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        DateCellKt.DateCell(modifier, date, selected, enabled, onClick, composer, changed, defaults);
    }
}

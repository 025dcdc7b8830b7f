// Join: j2.l is androidx.compose.ui.res.StringResources_androidKt (stringResource with the composer first)
package j2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class l {
    private l() {
    }

    public static String A(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

// Join: j2.i_2 is androidx.compose.ui.res.Resources_androidKt
package j2;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

public final class i_2 {
    private i_2() {
    }

    public static Resources R(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}

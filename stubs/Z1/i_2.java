// Join: Z1.i_2 is androidx.core's ActivityCompat: b = shouldShowRequestPermissionRationale
package Z1;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class i_2 {
    public static boolean b(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

// Join: Z1.n_2 is androidx.core's AppOpsManagerCompat.Api29Impl (package-private there): c = the AppOpsManager service, a = checkOpNoThrow, b = getOpPackageName
package Z1;

import android.app.AppOpsManager;
import android.content.Context;

public final class n_2 {
    private n_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}

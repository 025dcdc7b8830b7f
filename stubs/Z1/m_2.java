// Join: Z1.m_2 is androidx.core's AppOpsManagerCompat.Api23Impl (package-private there): d = permissionToOp, a = getSystemService, c = noteProxyOpNoThrow
package Z1;

import android.app.AppOpsManager;
import android.content.Context;

public final class m_2 {
    private m_2() {
    }

    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}

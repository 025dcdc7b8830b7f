// Join: j2.k_2 is R8's API-28 outline of android.os.Handler.createAsync
package j2;

import android.os.Handler;
import android.os.Looper;

public final class k_2 {
    private k_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}

/*
 * Wraps a NavArgument.Builder made in the constructor; method a passes it a String default value
 * and method b a NavType, while field b holds a separate Object.
 */
package b3;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

public final class j_2 {
    public final NavArgument.Builder a;
    public Object b;

    public j_2() {
        NavArgument.Builder config = new NavArgument.Builder();
        this.a = config;
    }

    /**
     * Sets the default value, which also marks it present.
     */
    public final void a(String str) {
        this.a.setDefaultValue(str);
    }

    public final void b(NavType value) {
        NavArgument.Builder config = this.a;
        config.getClass();
        config.setType(value);
    }
}

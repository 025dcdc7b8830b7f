// Join: navigation-compose NavHost (2.7.7, the served version) called by its JVM name with the caller's flags
package Hd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NavJvm {
    private NavJvm() {
    }

    public static void navHost(NavHostController controller, String start, Modifier modifier, Alignment alignment, String route,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 builder, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost(controller, start, modifier, alignment, route, enter, exit, popEnter, popExit, builder, composer, changed, defaults);
    }
}

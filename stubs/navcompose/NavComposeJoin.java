// Join: navcompose.NavComposeJoin reads the content of navigation-compose's destinations (internal to the library, so from Java by its JVM name)
package navcompose;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class NavComposeJoin {
    private NavComposeJoin() {
    }

    @SuppressWarnings("rawtypes")
    static Function4 content(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    @SuppressWarnings("rawtypes")
    static Function3 content(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}

// Join: groups.GroupHelpers is the R8 outline bag app.hashing.Y_2 under readable names
package groups;

import androidx.compose.runtime.Composer;
import app.hashing.Y_2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes"})
public class GroupHelpers extends Y_2 {
    protected GroupHelpers() {
    }

    public static void invokeMaterializer(int changed, Function3 content, Object updater, Composer composer, int key) {
        n(changed, content, updater, composer, key);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        q(composer, first, second, third, fourth);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        p(composer, first, second, third);
    }

    public static Object startGroups(Composer composer, int outerKey, int rememberKey) {
        return h(composer, outerKey, rememberKey);
    }

    public static Object startGroupsAndRemembered(Composer composer, int outerKey, int rememberKey) {
        return h(composer, outerKey, rememberKey);
    }

    public static Object startAndRecall(Composer composer, int outerKey, int rememberKey) {
        return h(composer, outerKey, rememberKey);
    }
}

// Join: the real scope instances of androidx.compose.foundation.layout (internal in Kotlin, public on the JVM)
package e0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class ScopesJoin {
    private ScopesJoin() {
    }

    public static BoxScope box() {
        return BoxScopeInstance.INSTANCE;
    }

    public static ColumnScope column() {
        return ColumnScopeInstance.INSTANCE;
    }

    public static RowScope row() {
        return RowScopeInstance.INSTANCE;
    }
}

// Join: m1.f_2 is an R8-merged bag of androidx.compose.ui.node helpers (DelegatableNodeKt.requireOwner, currentValueOf)
package m1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class f_2 {
    private f_2() {
    }

    public static Object w(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    public static <T> T i(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}

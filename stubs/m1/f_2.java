// Join: m1.f_2 is an R8-merged bag of androidx.compose.ui.node helpers (DelegatableNodeKt.requireOwner, currentValueOf, addLayoutNodeChildren, pop)
package m1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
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

    /** addLayoutNodeChildren (private in DelegatableNodeKt): pushes each child layout node's head node, last child first. */
    public static void b(MutableVector<Modifier.Node> stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(children.get(i).getNodes$ui_release().getHead$ui_release());
        }
    }

    /** pop (private in DelegatableNodeKt): the last node, or null for a missing or empty stack. */
    public static Modifier.Node f(MutableVector<Modifier.Node> stack) {
        return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
    }
}

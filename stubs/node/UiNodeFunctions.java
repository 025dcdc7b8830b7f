// Join: node.UiNodeFunctions is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package node;

public final class UiNodeFunctions extends node.NodeSetters {
    private UiNodeFunctions() {
    }
}

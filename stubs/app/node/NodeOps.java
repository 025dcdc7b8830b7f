// Join: app.node.NodeOps is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package app.node;

public final class NodeOps extends node.NodeSetters {
    private NodeOps() {
    }
}

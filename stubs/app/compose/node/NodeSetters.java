// Join: app.compose.node.NodeSetters is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package app.compose.node;

public final class NodeSetters extends node.NodeSetters {
    private NodeSetters() {
    }
}

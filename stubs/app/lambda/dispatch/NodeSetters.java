// Join: app.lambda.dispatch.NodeSetters is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package app.lambda.dispatch;

public final class NodeSetters extends node.NodeSetters {
    private NodeSetters() {
    }
}

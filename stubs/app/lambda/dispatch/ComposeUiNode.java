// Join: app.lambda.dispatch.ComposeUiNode is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package app.lambda.dispatch;

public final class ComposeUiNode extends node.NodeSetters {
    private ComposeUiNode() {
    }
}

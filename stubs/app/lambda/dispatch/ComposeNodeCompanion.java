// Join: app.lambda.dispatch.ComposeNodeCompanion is androidx.compose.ui.node.ComposeUiNode.Companion (see node.NodeSetters)
package app.lambda.dispatch;

public final class ComposeNodeCompanion extends node.NodeSetters {
    private ComposeNodeCompanion() {
    }
}

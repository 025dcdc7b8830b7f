// Join: ui.ComposedModifiers is androidx.compose.ui.ComposedModifierKt (see app.predicate.ModifierMaterializer)
package ui;

public final class ComposedModifiers extends app.predicate.ModifierMaterializer {
    private ComposedModifiers() {
    }
}

// Join: ui.ModifierMaterializer is androidx.compose.ui.ComposedModifierKt (see app.predicate.ModifierMaterializer)
package ui;

public final class ModifierMaterializer extends app.predicate.ModifierMaterializer {
    private ModifierMaterializer() {
    }
}

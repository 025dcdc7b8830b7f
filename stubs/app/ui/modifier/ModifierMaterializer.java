// Join: app.ui.modifier.ModifierMaterializer is androidx.compose.ui.ComposedModifierKt (see app.predicate.ModifierMaterializer)
package app.ui.modifier;

public final class ModifierMaterializer extends app.predicate.ModifierMaterializer {
    private ModifierMaterializer() {
    }
}

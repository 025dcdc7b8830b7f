// Join: app.modifier.ComposedModifiers is androidx.compose.ui.ComposedModifierKt (see app.predicate.ModifierMaterializer)
package app.modifier;

public final class ComposedModifiers extends app.predicate.ModifierMaterializer {
    private ComposedModifiers() {
    }
}

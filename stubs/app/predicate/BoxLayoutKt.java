// Join: app.predicate.BoxLayoutKt is androidx.compose.ui.ComposedModifierKt (see app.predicate.ModifierMaterializer)
package app.predicate;

public final class BoxLayoutKt extends ModifierMaterializer {
    private BoxLayoutKt() {
    }
}

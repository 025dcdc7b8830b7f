// Join: app.ui.modifier.Alignments is androidx.compose.ui.Alignment.Companion (see app.predicate.Alignments)
package app.ui.modifier;

public final class Alignments extends app.predicate.Alignments {
    private Alignments() {
    }
}

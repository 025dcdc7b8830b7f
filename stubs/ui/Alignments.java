// Join: ui.Alignments is androidx.compose.ui.Alignment.Companion (see app.predicate.Alignments)
package ui;

public final class Alignments extends app.predicate.Alignments {
    private Alignments() {
    }
}

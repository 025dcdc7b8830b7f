// Join: app.compose.helpers.CompositionHelpers is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package app.compose.helpers;

public final class CompositionHelpers extends app.core.ComposerUtils {
    private CompositionHelpers() {
    }
}

// Join: app.compose.ChangedFlags is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package app.compose;

public final class ChangedFlags extends app.core.ComposerUtils {
    private ChangedFlags() {
    }
}

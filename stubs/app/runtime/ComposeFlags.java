// Join: app.runtime.ComposeFlags is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package app.runtime;

public final class ComposeFlags extends app.core.ComposerUtils {
    private ComposeFlags() {
    }
}

// Join: runtime.ComposeRuntime is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package runtime;

public final class ComposeRuntime extends app.core.ComposerUtils {
    private ComposeRuntime() {
    }
}

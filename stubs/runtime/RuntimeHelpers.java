// Join: runtime.RuntimeHelpers is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package runtime;

public final class RuntimeHelpers extends app.core.ComposerUtils {
    private RuntimeHelpers() {
    }
}

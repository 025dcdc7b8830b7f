// Join: app.core.RuntimeFunctions is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package app.core;

public final class RuntimeFunctions extends app.core.ComposerUtils {
    private RuntimeFunctions() {
    }
}

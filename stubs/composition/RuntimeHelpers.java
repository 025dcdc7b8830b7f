// Join: composition.RuntimeHelpers is the R8-merged compose-runtime bag B0.e_2 under a readable name (see app.core.ComposerUtils)
package composition;

public final class RuntimeHelpers extends app.core.ComposerUtils {
    private RuntimeHelpers() {
    }
}

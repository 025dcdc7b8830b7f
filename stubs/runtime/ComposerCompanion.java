// Join: runtime.ComposerCompanion is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class ComposerCompanion extends app.core.StatePolicies {
    private ComposerCompanion() {
    }
}

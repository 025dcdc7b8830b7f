// Join: runtime.ComposerDefaults is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class ComposerDefaults extends app.core.StatePolicies {
    private ComposerDefaults() {
    }
}

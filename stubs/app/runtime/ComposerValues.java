// Join: app.runtime.ComposerValues is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package app.runtime;

public final class ComposerValues extends app.core.StatePolicies {
    private ComposerValues() {
    }
}

// Join: runtime.Composers is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class Composers extends app.core.StatePolicies {
    private Composers() {
    }
}

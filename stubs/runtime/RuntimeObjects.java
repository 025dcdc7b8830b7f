// Join: runtime.RuntimeObjects is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class RuntimeObjects extends app.core.StatePolicies {
    private RuntimeObjects() {
    }
}

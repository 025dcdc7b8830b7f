// Join: runtime.SharedObject is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class SharedObject extends app.core.StatePolicies {
    private SharedObject() {
    }
}

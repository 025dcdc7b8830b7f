// Join: app.runtime.RuntimeMarker is androidx.compose.runtime's structuralEqualityPolicy() and Composer.Empty (see app.core.StatePolicies)
package app.runtime;

public final class RuntimeMarker extends app.core.StatePolicies {
    private RuntimeMarker() {
    }
}

// Join: app.compose.runtime.StatePolicies is androidx.compose.runtime's structuralEqualityPolicy() (see app.core.StatePolicies)
package app.compose.runtime;

public final class StatePolicies extends app.core.StatePolicies {
    private StatePolicies() {
    }
}

// Join: runtime.SlotMarkers is androidx.compose.runtime's Composer.Empty and structuralEqualityPolicy() (see app.core.StatePolicies)
package runtime;

public final class SlotMarkers extends app.core.StatePolicies {
    private SlotMarkers() {
    }
}

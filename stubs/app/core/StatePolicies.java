// Join: app.core.StatePolicies holds androidx.compose.runtime's structuralEqualityPolicy()
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class StatePolicies {
    protected StatePolicies() {
    }

    public static final SnapshotMutationPolicy<Object> structural = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> standard = structural;
    public static final SnapshotMutationPolicy<Object> statePolicy = structural;
    public static final SnapshotMutationPolicy<Object> defaultPolicy = structural;
    public static final Object empty = ComposerEmpty.marker;
    public static final Object EMPTY = ComposerEmpty.marker;
}

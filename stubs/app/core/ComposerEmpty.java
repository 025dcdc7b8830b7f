// Join: app.core.ComposerEmpty is androidx.compose.runtime.Composer.Companion.Empty, with the structural equality policy
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    /** Composer.Empty, the slot value before anything is remembered. */
    public static final Object marker = Composer.Companion.getEmpty();

    /** structuralEqualityPolicy(), for mutableStateOf and composition locals. */
    public static final SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> defaultPolicy = policy;
    public static final SnapshotMutationPolicy<Object> DEFAULT = policy;
    public static final SnapshotMutationPolicy<Object> INSTANCE = policy;
}

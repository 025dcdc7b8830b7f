// Join: n1.OwnerFocus.focusOwner(owner) is androidx.compose.ui.node.Owner's focusOwner (internal to Kotlin callers)
package n1;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.node.Owner;

public final class OwnerFocus {
    private OwnerFocus() {
    }

    public static FocusOwner focusOwner(Object owner) {
        return ((Owner) owner).getFocusOwner();
    }
}

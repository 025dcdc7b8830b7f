// Join: app.ui.util.MaterializerCalls is the R8 outline bag app.hashing.Y_2 under readable names (see groups.GroupHelpers)
package app.ui.util;

public final class MaterializerCalls extends groups.GroupHelpers {
    private MaterializerCalls() {
    }
}

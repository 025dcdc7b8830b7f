/*
 * Holds one mutable boolean state flow built from Boolean.FALSE; enabled refers to that same flow
 * object.
 */
package app.visa.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import Ik.p0_2;

public final class DiscountTier {
    public final MutableStateFlow enabledState = p0_2.b(Boolean.FALSE);
    public final MutableStateFlow enabled;

    public DiscountTier() {
        MutableStateFlow state = this.enabledState;
        this.enabled = state;
    }
}

package app.visa.flow;

import Ik.C0_2;
import Ik.p0_2;

public final class DiscountTier {
    /**
     * enabled is this same state object, and it starts as false.
     */
    public final C0_2 enabledState = p0_2.b(Boolean.FALSE);
    public final C0_2 enabled;

    public DiscountTier() {
        C0_2 state = this.enabledState;
        this.enabled = state;
    }
}

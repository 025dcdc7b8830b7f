/*
 * Gives VisaUnlockState a concrete form through two shared constants that carry no receipt, intent
 * or text. Each override switches on kind, then hands this to the matching VisaUnlockStates helper
 * or instanceof test. Methods not overridden, such as isLoading and governmentFeeLabel, fall back
 * to the interface defaults, which call these overrides. LOADING and FAILED are the same objects
 * as SECONDARY and PRIMARY.
 */
package com.calvitra.android.visaUnlock;

import app.model.PaymentIntent;
import app.model.ServiceType;
import kotlin.Pair;

/**
 * Two shared instances, PRIMARY (kind 0) and SECONDARY (kind 1). Every getter gives the same
 * result for either kind. This class is neither a VisaOnTime nor a VisaDelayed, so the shared
 * getters return their fallbacks: VISA, a null pair, requirement and label, and false flags.
 */
public final class VisaUnlockStateKind implements VisaUnlockState {
    public static final VisaUnlockStateKind PRIMARY = new VisaUnlockStateKind(0);
    public static final VisaUnlockStateKind SECONDARY = new VisaUnlockStateKind(1);
    /** The state while the application or its receipt is loading. */
    public static final VisaUnlockStateKind LOADING = SECONDARY;
    /** The state when the receipt could not be loaded. */
    public static final VisaUnlockStateKind FAILED = PRIMARY;
    /**
     * Only read by the switches; any value other than 0 takes the default branch.
     */
    public final int kind;

    public VisaUnlockStateKind(int kind) {
        this.kind = kind;
    }

    /**
     * isPriority and isExpedited both reach the helper's false branch here, so the inherited
     * isLoading is false for both constants.
     */
    @Override
    public final boolean isPriority() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.isPriority(this);
            default:
                return VisaUnlockStates.isPriority(this);
        }
    }

    /**
     * With no receipt the helper counts one traveler, and 1 > 1 is false.
     */
    @Override
    public final boolean getHasMultipleTravelers() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.getHasMultipleTravelers(this);
            default:
                return VisaUnlockStates.getHasMultipleTravelers(this);
        }
    }

    /**
     * The helper also tests VisaPaid, which this class is not, so the result is still null.
     */
    @Override
    public final PaymentIntent getRequirement() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.getRequirement(this);
            default:
                return VisaUnlockStates.getRequirement(this);
        }
    }

    @Override
    public final ServiceType getVisaKind() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.getVisaKind(this);
            default:
                return VisaUnlockStates.getVisaKind(this);
        }
    }

    @Override
    public final boolean isExpedited() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.isExpedited(this);
            default:
                return VisaUnlockStates.isExpedited(this);
        }
    }

    @Override
    public final boolean isAppointmentState() {
        switch (kind) {
            case 0:
                // Casting to Object lets the instanceof compile against a type this final class
                // cannot be; the test is false in both branches.
                return (Object) this instanceof VisaOnTime;
            default:
                return (Object) this instanceof VisaOnTime;
        }
    }

    @Override
    public final boolean isVisaState() {
        switch (kind) {
            case 0:
                return (Object) this instanceof VisaDelayed;
            default:
                return (Object) this instanceof VisaDelayed;
        }
    }

    @Override
    public final Pair getFeeAndCurrency() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.getFeeAndCurrency(this);
            default:
                return VisaUnlockStates.getFeeAndCurrency(this);
        }
    }

    @Override
    public final String getFeeLabel() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.getFeeLabel(this);
            default:
                return VisaUnlockStates.getFeeLabel(this);
        }
    }

    /**
     * The helper calls back into isAppointmentState and isVisaState above, so the answer is false
     * for any kind.
     */
    @Override
    public final boolean isSuccess() {
        switch (kind) {
            case 0:
                return VisaUnlockStates.isSuccess(this);
            default:
                return VisaUnlockStates.isSuccess(this);
        }
    }
}

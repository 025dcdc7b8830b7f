/*
 * Gives visa unlock screen states their display getters as defaults that forward to
 * VisaUnlockStates, passing the state itself. The later methods only reuse the earlier ones.
 * isLoading, getPaymentIntent, feeAmount and serviceFeeLabel call the overridable getters, so a
 * class that overrides getRequirement, isExpedited or the like changes these aliases too.
 */
package com.calvitra.android.visaUnlock;

import app.model.PaymentIntent;
import app.model.ServiceType;
import kotlin.Pair;

public interface VisaUnlockState {
    default Pair<Float, String> getFeeAndCurrency() { return VisaUnlockStates.getFeeAndCurrency(this); }

    default String getFeeLabel() { return VisaUnlockStates.getFeeLabel(this); }

    default boolean getHasMultipleTravelers() { return VisaUnlockStates.getHasMultipleTravelers(this); }

    default PaymentIntent getRequirement() { return VisaUnlockStates.getRequirement(this); }

    default ServiceType getVisaKind() { return VisaUnlockStates.getVisaKind(this); }

    default boolean isExpedited() { return VisaUnlockStates.isExpedited(this); }

    default boolean isPriority() { return VisaUnlockStates.isPriority(this); }

    default boolean isAppointmentState() { return this instanceof VisaOnTime; }

    default boolean isVisaState() { return this instanceof VisaDelayed; }

    default boolean isSuccess() { return VisaUnlockStates.isSuccess(this); }

    /** The payment intent is being fetched or the payment's status checked. */
    default boolean isLoading() { return isExpedited() || isPriority(); }

    default PaymentIntent getPaymentIntent() { return getRequirement(); }

    default Pair<Float, String> feeAmount() { return getFeeAndCurrency(); }

    default String serviceFeeLabel() { return getFeeLabel(); }

    /**
     * Reads the first alternate text field, where serviceFeeLabel reads the second.
     */
    default String governmentFeeLabel() { return VisaUnlockStates.getAlternateFeeLabel(this); }
}

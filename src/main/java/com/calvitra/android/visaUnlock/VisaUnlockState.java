package com.calvitra.android.visaUnlock;

import app.model.PaymentIntent;
import app.model.ServiceType;
import kotlin.Pair;

/**
 * Read-only view of a visa-unlock state. VisaUnlockStates holds the shared logic behind these
 * getters.
 */
public interface VisaUnlockState {
    Pair getFeeAndCurrency();

    String getFeeLabel();

    boolean getHasMultipleTravelers();

    PaymentIntent getRequirement();

    ServiceType getVisaKind();

    boolean isExpedited();

    boolean isPriority();

    boolean isAppointmentState();

    boolean isVisaState();

    boolean isSuccess();
}

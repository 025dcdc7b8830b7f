/*
 * Derives the visa unlock screen's values from a state. Fee pairs and the traveler flag read the
 * visa that CollectionHelper.firstOrNull takes from the receipt's list, fee labels read the
 * state's alternate text, and the two loading flags read fields of the state itself. isSuccess
 * alone calls back into the state's own methods rather than testing types, so it follows any
 * override.
 */
package com.calvitra.android.visaUnlock;

import collections.CollectionHelper;

import app.model.FeeType;
import app.model.PaymentIntent;
import app.model.ServiceType;
import app.model.Visa;

import com.calvitra.android.domain.model.VisaRequirement;

import java.util.List;

import kotlin.Pair;

/**
 * Shared getters for VisaUnlockState. Each checks for VisaOnTime, then VisaDelayed, and
 * returns a fixed fallback for any other state.
 */
public abstract class VisaUnlockStates {
    public static ServiceType getVisaKind(VisaUnlockState state) {
        return state instanceof VisaOnTime ? ((VisaOnTime) state).getServiceType()
                : state instanceof VisaDelayed ? ((VisaDelayed) state).getServiceType() : ServiceType.VISA;
    }

    /**
     * For VisaOnTime the amount is the discounted total, taken even when no visa is found. For
     * VisaDelayed it is the amount of the visa's delayed discount, or 0.0 when the visa, its
     * discount list or a matching discount is missing. Example: a delayed visa with discounts [A,
     * B], where only B is flagged and worth 250, with symbol "$", gives (250.0, "$").
     */
    public static Pair getFeeAndCurrency(VisaUnlockState state) {
        // A missing visa or currency symbol leaves this empty rather than null.
        String currency = "";
        Pair pair = null;
        if (state instanceof VisaOnTime) {
            VisaOnTime appointment = (VisaOnTime) state;
            Visa visa = (Visa) CollectionHelper.firstOrNull(appointment.getReceipt().getVisas());
            Float fee = appointment.getDiscountedTotal();
            if (visa != null) {
                String currencySymbol = visa.getCurrencySymbol();
                if (currencySymbol != null) {
                    currency = currencySymbol;
                }
            }
            pair = new Pair<>(fee, currency);
        } else if (state instanceof VisaDelayed) {
            Visa visa = (Visa) CollectionHelper.firstOrNull(((VisaDelayed) state).getReceipt().getVisas());
            FeeType delayedDiscount = null;
            if (visa != null) {
                List<FeeType> discounts = visa.getDiscounts();
                if (discounts != null) {
                    // The loop stops at the first flagged discount, so only the earliest one
                    // counts when several are flagged.
                    for (Object item : discounts) {
                        if (((FeeType) item).isVisaDelayedDiscount()) {
                            delayedDiscount = (FeeType) item;
                            break;
                        }
                    }
                }
            }
            Float amount = delayedDiscount != null ? delayedDiscount.getAmount() : 0.0F;
            if (visa != null) {
                String currencySymbol = visa.getCurrencySymbol();
                if (currencySymbol != null) {
                    currency = currencySymbol;
                }
            }
            pair = new Pair<>(amount, currency);
        }
        return pair;
    }

    /**
     * Unlike the other getters, this one also reads VisaPaid, so a paid state still exposes its
     * intent.
     */
    public static PaymentIntent getRequirement(VisaUnlockState state) {
        return state instanceof VisaOnTime ? ((VisaOnTime) state).getIntent()
                : state instanceof VisaDelayed ? ((VisaDelayed) state).getIntent()
                : state instanceof VisaPaid ? ((VisaPaid) state).getIntent() : null;
    }

    /**
     * Appends " Fee" to the second alternate text field, so "Visa" becomes "Visa Fee"; a missing
     * alternate text or field gives null, never " Fee" alone.
     */
    public static String getFeeLabel(VisaUnlockState state) {
        String text;
        if (state instanceof VisaOnTime) {
            VisaRequirement.AlternatePwonText alternateText = ((VisaOnTime) state).getAlternatePwonText();
            text = alternateText != null ? alternateText.getText_field_2() : null;
        } else if (state instanceof VisaDelayed) {
            VisaRequirement.AlternatePwonText alternateText = ((VisaDelayed) state).getAlternatePwonText();
            text = alternateText != null ? alternateText.getText_field_2() : null;
        } else {
            text = null;
        }
        return text != null ? text.concat(" Fee") : null;
    }

    /**
     * Same as getFeeLabel, but reads the first alternate text field.
     */
    public static String getAlternateFeeLabel(VisaUnlockState state) {
        String text;
        if (state instanceof VisaOnTime) {
            VisaRequirement.AlternatePwonText alternateText = ((VisaOnTime) state).getAlternatePwonText();
            text = alternateText != null ? alternateText.getText_field_1() : null;
        } else if (state instanceof VisaDelayed) {
            VisaRequirement.AlternatePwonText alternateText = ((VisaDelayed) state).getAlternatePwonText();
            text = alternateText != null ? alternateText.getText_field_1() : null;
        } else {
            text = null;
        }
        return text != null ? text.concat(" Fee") : null;
    }

    /**
     * Reports whether a VisaOnTime or VisaDelayed state is loading its intent;
     * VisaUnlockState.isLoading ORs this with isPriority.
     */
    public static boolean isExpedited(VisaUnlockState state) {
        return state instanceof VisaOnTime ? ((VisaOnTime) state).isIntentLoading()
                : state instanceof VisaDelayed ? ((VisaDelayed) state).isIntentLoading() : false;
    }

    /**
     * A missing visa counts as one traveler, so only a count of 2 or more gives true; 0 and 1 both
     * give false.
     */
    public static boolean getHasMultipleTravelers(VisaUnlockState state) {
        int travelersCount;
        if (state instanceof VisaOnTime) {
            Visa visa = (Visa) CollectionHelper.firstOrNull(((VisaOnTime) state).getReceipt().getVisas());
            travelersCount = visa != null ? visa.getTravelersCount() : 1;
        } else if (state instanceof VisaDelayed) {
            Visa visa = (Visa) CollectionHelper.firstOrNull(((VisaDelayed) state).getReceipt().getVisas());
            travelersCount = visa != null ? visa.getTravelersCount() : 1;
        } else {
            travelersCount = 1;
        }
        return travelersCount > 1;
    }

    /**
     * Same pattern as isExpedited, reading whether the payment status is being checked.
     */
    public static boolean isPriority(VisaUnlockState state) {
        return state instanceof VisaOnTime ? ((VisaOnTime) state).isPaymentStatusChecking()
                : state instanceof VisaDelayed ? ((VisaDelayed) state).isPaymentStatusChecking() : false;
    }

    public static boolean isSuccess(VisaUnlockState state) {
        return state.isAppointmentState() || state.isVisaState();
    }
}

/*
 * Builds lookup arrays once, at class load, that map enum ordinals to small case numbers for
 * switch statements. paymentMethodTypeSwitch maps the PaymentMethodType ordinals 1, 5 and 29 to
 * cases 1, 2 and 3, and every other entry stays 0. A second array maps each listed CardBrand
 * constant to cases 1 through 9.
 */
package app.dispatch4;

import jf.CardBrand;
import jf.PaymentMethodType;

// Switch lookup table over payment method types; the card brand table below is built but not stored.
public abstract class CardBrandOrdinals {
    public static final int[] paymentMethodTypeSwitch;

    static {
        // Sized from the enum's current value count. Entries that are never set stay 0, which
        // means no matching case.
        int[] methodTypes = new int[PaymentMethodType.values().length];
        try {
            methodTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[29] = 3;
        } catch (NoSuchFieldError e) {}
        paymentMethodTypeSwitch = methodTypes;
        int[] brands = new int[CardBrand.values().length];
        // Each lookup has its own try, so a NoSuchFieldError from a missing enum constant skips
        // only that entry instead of failing class initialization.
        try {
            brands[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            brands[CardBrand.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}

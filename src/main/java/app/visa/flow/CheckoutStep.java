package app.visa.flow;

public enum CheckoutStep {
    /**
     * Declaration order fixes the ordinals, from DATES at 0 to CHECKOUT at 4.
     */
    DATES,
    PHOTO,
    PASSPORT,
    DETAIL,
    CHECKOUT
}

package app.visa.flow;

public enum CheckoutStep {
    /**
     * Declaration order fixes the ordinals, from TalteTo at 0 to Checkout at 4.
     */
    TalteTo,
    Photo,
    Passport,
    Details,
    Checkout
}

/*
 * Fifteen application steps, listed in declaration order, which is also their ordinal order.
 */
package app.chatsdk;

public enum ApplicationStep {
    TalteTo,
    Photo,
    Passport,
    PassportBack,
    BelvoToVisa,
    Surfer,
    CyvaTec,
    ExtraDetails,
    Review,
    AddCoTraveler,
    QuameriaAppointment,
    ValraRo,
    IxtaRel,
    Insurance,
    Checkout;

    private ApplicationStep() {
    }
}

package app.contacts.search;

public abstract class ComposableLambdas {
    public static final J0.a_2 fifthLambda;
    public static final J0.a_2 firstLambda;
    public static final J0.a_2 fourthLambda;
    public static final J0.a_2 secondLambda;
    public static final J0.a_2 thirdLambda;

    static {
        J0.a_2 lambda1 = new J0.a_2(486171063, false, InviteItemLambda.inviteHeader);
        firstLambda = lambda1;
        J0.a_2 lambda2 = new J0.a_2(280146592, false, InviteItemLambda.smallSpacer);
        secondLambda = lambda2;
        J0.a_2 lambda3 = new J0.a_2(-1760528513, false, InviteItemLambda.mediumSpacer);
        thirdLambda = lambda3;
        J0.a_2 lambda4 = new J0.a_2(493763678, false, InviteItemLambda.largeSpacer);
        fourthLambda = lambda4;
        // The fifth wraps IconLambda.instance rather than an InviteItemLambda entry.
        J0.a_2 lambda5 = new J0.a_2(-689723504, false, IconLambda.instance);
        fifthLambda = lambda5;
    }
}

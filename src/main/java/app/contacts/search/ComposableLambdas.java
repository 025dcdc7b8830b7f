/*
 * Five shared ComposableLambdaImpl wrappers are built once, in the static initializer, around
 * InviteItemLambda's inviteHeader, its small, medium and large spacers, and IconLambda.instance.
 * They are stored in firstLambda through fifthLambda in that order, which differs from the order
 * the fields are declared.
 */
package app.contacts.search;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fifthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdLambda;

    static {
        // The first argument is the key the Compose runtime uses for this lambda's group, and
        // false turns off tracking of the block. Each wrapper is assigned to its field right after
        // it is built.
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(486171063, false, InviteItemLambda.inviteHeader);
        firstLambda = lambda1;
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(280146592, false, InviteItemLambda.smallSpacer);
        secondLambda = lambda2;
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1760528513, false, InviteItemLambda.mediumSpacer);
        thirdLambda = lambda3;
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(493763678, false, InviteItemLambda.largeSpacer);
        fourthLambda = lambda4;
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-689723504, false, IconLambda.instance);
        fifthLambda = lambda5;
    }
}

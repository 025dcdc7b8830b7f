/*
 * Builds two composable lambdas once when the class loads, one from ItemSpacerContent and one from
 * ReferralIconContent, each with a fixed key and tracking off.
 */
package app.referral;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReferralKeys {
    public static final ComposableLambdaImpl REFERRAL_KEY_FIRST;
    public static final ComposableLambdaImpl REFERRAL_KEY_SECOND;

    static {
        REFERRAL_KEY_FIRST = new ComposableLambdaImpl(1986304506, false, ItemSpacerContent.INSTANCE);
        REFERRAL_KEY_SECOND = new ComposableLambdaImpl(-2094737180, false, ReferralIconContent.INSTANCE);
    }
}

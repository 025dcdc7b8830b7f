/*
 * Implements ReferralCountSource with two shared instances, one of kind 0 and one of kind 1. Each
 * getter returns a ReferralSuccessState field when this object is one, and 0 otherwise.
 */
package app.referral;

public final class ReferralCounter implements ReferralCountSource {
    public static final ReferralCounter ONE_KIND;

    public static final ReferralCounter ZERO_KIND;

    /**
     * Only the constructor sets this. The getters switch on it, but both branches compute the same
     * value, so kind does not change the result.
     */
    public final int kind;


    static {
        ReferralCounter referralCounter = new ReferralCounter(0);
        ZERO_KIND = referralCounter;
        ONE_KIND = new ReferralCounter(1);
    }

    public ReferralCounter(int kindId) {
        this.kind = kindId;
    }

    @Override
    public int getFirstCount() {
        // For example, a counter that is not a ReferralSuccessState returns 0 from either branch,
        // whether kind is 0 or 1.
        switch (kind) {
            case 1: {
                int i = (Object) this instanceof ReferralSuccessState ? ((ReferralSuccessState) (Object) this).totalReferrals : 0;
                return i;
            }
            default: {
                int i2 = (Object) this instanceof ReferralSuccessState ? ((ReferralSuccessState) (Object) this).totalReferrals : 0;
                return i2;
            }
        }
    }

    @Override
    public int getSecondCount() {
        // Follows the same pattern as getFirstCount, but reads usedReferrals instead of
        // totalReferrals.
        switch (kind) {
            case 1: {
                int i = (Object) this instanceof ReferralSuccessState ? ((ReferralSuccessState) (Object) this).usedReferrals : 0;
                return i;
            }
            default: {
                int i2 = (Object) this instanceof ReferralSuccessState ? ((ReferralSuccessState) (Object) this).usedReferrals : 0;
                return i2;
            }
        }
    }
}

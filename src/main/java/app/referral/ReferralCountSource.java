/*
 * Exposes two int counts, each read through its own getter.
 */
package app.referral;

public interface ReferralCountSource {
    int getFirstCount();

    int getSecondCount();
}

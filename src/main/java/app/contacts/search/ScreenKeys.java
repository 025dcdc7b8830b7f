/*
 * Holds one shared constant built once from the text invite_referral_screen.
 */
package app.contacts.search;

public abstract class ScreenKeys {
    public static final b5.k_2 INVITE_REFERRAL_SCREEN = new b5.k_2("invite_referral_screen");
}

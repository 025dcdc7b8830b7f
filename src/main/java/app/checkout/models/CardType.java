/*
 * Card types, each holding the display label passed to its constructor.
 */
package app.checkout.models;

public enum CardType {
    VISA("Visa"),
    RESIDENT_ALIEN_CARD("Resident Alien Card"),
    OTHER("Other");

    public final String label;

    CardType(String str) {
        this.label = str;
    }
}

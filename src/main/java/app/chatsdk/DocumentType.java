/*
 * Five document kinds, each paired with the fixed lowercase string held in value.
 */
package app.chatsdk;

public enum DocumentType {
    Photo("photo"),
    Passport("passport"),
    PassportBack("passport_back"),
    TravelItinerary("travel_itinerary"),
    BelvoToVisa("us_uk_quameria_visa");
    
    public final String value;

    private DocumentType(String str) {
        this.value = str;
    }
}

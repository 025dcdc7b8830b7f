/*
 * Names four visa fields: issuer, number, issued date and expiry date.
 */
package app.belvoto.ui;

public enum VisaField {
    VISA_ISSUER,
    VISA_NUMBER,
    VISA_ISSUED_DATE,
    VISA_EXPIRY_DATE
}

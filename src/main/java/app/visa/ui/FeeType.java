/*
 * Names the two fee kinds, embassy and service, in that ordinal order.
 */
package app.visa.ui;

public enum FeeType {
    EmbassyFee,
    ServiceFee
}

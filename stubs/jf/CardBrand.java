// Join: jf.CardBrand is stripe-android's CardBrand (not served); Java, as a Java caller reads its ordinals.
package jf;

public enum CardBrand {
    AmericanExpress("amex", "American Express"), Discover("discover", "Discover"), JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"), Visa("visa", "Visa"), MasterCard("mastercard", "Mastercard"),
    UnionPay("unionpay", "UnionPay"), CartesBancaires("cartes_bancaires", "Cartes Bancaires"), Unknown("unknown", "Unknown");

    public final String code;
    public final String displayName;

    CardBrand(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public String getCode() { return code; }
    public String getDisplayName() { return displayName; }
}

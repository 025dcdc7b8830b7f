/*
 * Eleven currencies, each storing a three-letter code equal to its constant name, an English
 * display name and a two-letter country code. CurrencyCompanion.serializer reads the shared
 * serializerLazy value.
 */
package app.checkout.models;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum Currency2 {
    AED("AED", "UAE Dirham", "AE"),
    INR("INR", "Indian Rupee", "IN"),
    USD("USD", "US Dollar", "US"),
    CHF("CHF", "Swiss Franc", "CH"),
    JPY("JPY", "Japanese Yen", "JP"),
    AUD("AUD", "Australian Dollar", "AU"),
    HKD("HKD", "Hong Kong Dollar", "HK"),
    NZD("NZD", "New Zealand Dollar", "NZ"),
    SAR("SAR", "Saudi Riyal", "SA"),
    SGD("SGD", "Singapore Dollar", "SG"),
    ZAR("ZAR", "South African Rand", "ZA");

    public static final CurrencyCompanion Companion;
    public static final Lazy serializerLazy;
    public final String code;
    public final String countryCode;
    public final String displayName;

    static {
        Companion = new CurrencyCompanion();
        // serializerLazy is built here from FragmentOrCurrencyProvider.currencyValues with
        // PUBLICATION mode, after Companion has been assigned.
        serializerLazy = oj.a_2.o0(LazyThreadSafetyMode.PUBLICATION, FragmentOrCurrencyProvider.currencyValues);
    }

    /**
     * Arguments come as code, displayName, countryCode, so USD("USD", "US Dollar", "US") gives
     * countryCode "US" and displayName "US Dollar".
     */
    Currency2(String str, String str2, String str3) {
        this.code = str;
        this.displayName = str2;
        this.countryCode = str3;
    }
}

/*
 * Holds fixed country groupings and two-letter code helpers for the checkout models. Each list
 * keeps the order it is written in, and nothing keeps the lists apart: majorCountries and
 * otherCountries share entries such as JAPAN and CHINA. The flag helpers turn a two-letter
 * uppercase code into a pair of Unicode regional-indicator symbols. The lookup helpers use exact,
 * case-sensitive string matches.
 */
package app.checkout.models

object CountryLists {
    /**
     * Has 31 entries: every euCountries member plus CYPRUS and MONACO, so membership checks
     * against the two lists disagree for those two.
     */
    val europeCountries = listOf(
        Country.AUSTRIA,
        Country.BELGIUM,
        Country.BULGARIA,
        Country.CROATIA,
        Country.CYPRUS,
        Country.CZECH_REPUBLIC,
        Country.DENMARK,
        Country.ESTONIA,
        Country.FINLAND,
        Country.FRANCE,
        Country.GERMANY,
        Country.GREECE,
        Country.HUNGARY,
        Country.ITALY,
        Country.LATVIA,
        Country.LITHUANIA,
        Country.LUXEMBOURG,
        Country.MALTA,
        Country.MONACO,
        Country.NETHERLANDS,
        Country.POLAND,
        Country.PORTUGAL,
        Country.ROMANIA,
        Country.SLOVAKIA,
        Country.SLOVENIA,
        Country.SPAIN,
        Country.SWEDEN,
        Country.SWITZERLAND,
        Country.ICELAND,
        Country.LIECHTENSTEIN,
        Country.NORWAY
    )

    val majorCountries = listOf(
        Country.FRANCE,
        Country.UNITED_STATES,
        Country.SPAIN,
        Country.CHINA,
        Country.ITALY,
        Country.UNITED_KINGDOM,
        Country.GERMANY,
        Country.AUSTRIA,
        Country.MALAYSIA,
        Country.HONG_KONG,
        Country.GREECE,
        Country.RUSSIAN_FEDERATION,
        Country.JAPAN,
        Country.CANADA,
        Country.SAUDI_ARABIA,
        Country.POLAND,
        Country.SOUTH_KOREA,
        Country.NETHERLANDS,
        Country.MACAO,
        Country.HUNGARY,
        Country.UNITED_ARAB_EMIRATES,
        Country.INDIA,
        Country.CROATIA,
        Country.UKRAINE,
        Country.SINGAPORE,
        Country.INDONESIA,
        Country.CZECH_REPUBLIC,
        Country.VIETNAM,
        Country.PORTUGAL
    )

    val otherCountries = listOf(
        Country.UNITED_ARAB_EMIRATES,
        Country.SINGAPORE,
        Country.VIETNAM,
        Country.HONG_KONG,
        Country.OMAN,
        Country.EGYPT,
        Country.AUSTRALIA,
        Country.MALAYSIA,
        Country.TURKEY,
        Country.JAPAN,
        Country.INDONESIA,
        Country.RUSSIAN_FEDERATION,
        Country.SRI_LANKA,
        Country.AZERBAIJAN,
        Country.GEORGIA,
        Country.NEW_ZEALAND,
        Country.NIGER,
        Country.MOROCCO,
        Country.UZBEKISTAN,
        Country.THAILAND,
        Country.SOUTH_KOREA,
        Country.CHINA,
        Country.CAMBODIA,
        Country.BAHRAIN,
        Country.SAUDI_ARABIA,
        Country.BRAZIL,
        Country.KENYA,
        Country.ARMENIA,
        Country.JORDAN,
        Country.TAIWAN,
        Country.BANGLADESH,
        Country.SOUTH_AFRICA,
        Country.TANZANIA,
        Country.ALBANIA,
        Country.MONGOLIA,
        Country.LAO_PEOPLES_DEMOCRATIC_REPUBLIC,
        Country.ANTIGUA_AND_BARBUDA,
        Country.TAJIKISTAN,
        Country.BOTSWANA
    )

    /**
     * Kept as two-letter uppercase strings rather than Country values, so callers compare code
     * strings, not enum entries.
     */
    val restrictedCountryCodes: List<String> =
        listOf(
            "AF",
            "BB",
            "BF",
            "HT",
            "IR",
            "JM",
            "JO",
            "KH",
            "KP",
            "KY",
            "ML",
            "MM",
            "NI",
            "PA",
            "PH",
            "PK",
            "SN",
            "SS",
            "SY",
            "TT",
            "UG",
            "YE",
            "ZW"
        )

    val euCountries = listOf(
        Country.AUSTRIA,
        Country.BELGIUM,
        Country.BULGARIA,
        Country.CROATIA,
        Country.CZECH_REPUBLIC,
        Country.DENMARK,
        Country.ESTONIA,
        Country.FINLAND,
        Country.FRANCE,
        Country.GERMANY,
        Country.GREECE,
        Country.HUNGARY,
        Country.ICELAND,
        Country.ITALY,
        Country.LATVIA,
        Country.LIECHTENSTEIN,
        Country.LITHUANIA,
        Country.LUXEMBOURG,
        Country.MALTA,
        Country.NETHERLANDS,
        Country.NORWAY,
        Country.POLAND,
        Country.PORTUGAL,
        Country.ROMANIA,
        Country.SLOVAKIA,
        Country.SLOVENIA,
        Country.SPAIN,
        Country.SWEDEN,
        Country.SWITZERLAND
    )

    fun Country.toFlagEmoji(): String {
        val code = this.alpha2Code
        // Each letter is shifted from 'A' (0x41) to REGIONAL INDICATOR SYMBOL LETTER A (0x1F1E6).
        // For FR, F (0x46) becomes 0x1F1EB and R (0x52) becomes 0x1F1F7, and renderers show the
        // pair as one flag. The code needs at least two characters or codePointAt throws, and only
        // uppercase A–Z land inside the indicator block.
        val firstChar = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
        val secondChar = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6
        // toChars gives a surrogate pair for each code point, so the result is four UTF-16 chars
        // long.
        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    /**
     * Same letter shift as the Country version, applied to countryCode instead of alpha2Code.
     */
    fun Currency2.toFlagEmoji(): String {
        val code = this.countryCode
        val firstChar = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
        val secondChar = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    fun findCountryByCode(code: String): Currency2? {
        // Linear scan that matches the code property, not countryCode; it returns the first match,
        // or null when no entry equals code exactly.
        return Currency2.entries.find { it.code == code }
    }

    fun containsCountryCode(alpha2Code: String): Boolean {
        // Checks euCountries only and builds a fresh code list on each call, so CY or MC return
        // false even though europeCountries holds them, and lowercase input never matches.
        return euCountries.map { it.alpha2Code }.contains(alpha2Code)
    }
}

package app.forex

/**
 * Who a compared rate belongs to. The order matters: the rate list picks each brand's logo, size
 * and label by position (CalvitraX and six competitors with logos, then the debit and credit card
 * labels). [id] is the competitor id the server sends, where the code knows it; a competitor
 * with an unknown id is shown as [Other], with its name and no logo.
 */
enum class ForexBrand(val id: String?) {
    CalvitraX("calvitra_x"),
    Competitor1(null),
    Competitor2(null),
    Competitor3(null),
    Competitor4(null),
    Competitor5(null),
    Competitor6(null),
    DebitCard("debit_card"),
    CreditCard("credit_card"),
    Other(null);

    companion object {
        fun of(competitorId: String): ForexBrand = entries.firstOrNull { it.id == competitorId } ?: Other
    }
}

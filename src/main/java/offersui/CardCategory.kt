package offersui

/** The card families that offers are shown for. */
enum class CardCategory { CreditCard, DebitCard, CalvitraX, OneCard, Infinia, Niyo, Scapia, ThomasCook, BookMyForex }

/** One offer row: [value] is the formatted discount and [aboveBrandThreshold] the "+x.xx%" label. */
data class CardCategoryModel(
    val id: String,
    val value: String,
    val aboveBrandThreshold: String,
    val type: CardCategory,
)

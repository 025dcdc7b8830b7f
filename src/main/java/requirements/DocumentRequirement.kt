package requirements

/**
 * A document a traveler still has to give. Post-checkout routing goes by ordinal (see
 * ScreenContentLambda case 7), so the order of the constants matters.
 */
enum class DocumentRequirement {
    NONE,
    PASSPORT,
    ID_CARD_FRONT,
    ID_CARD_BACK,
    PHOTO,
    VISA,
    OTHER,
}

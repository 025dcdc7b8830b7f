package data.document.ocr

/**
 * The side of a passport an image shows.
 */
enum class AddressCreator {
    PASSPORT_FRONT,
    PASSPORT_BACK
}

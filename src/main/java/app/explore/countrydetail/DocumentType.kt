package app.explore.countrydetail

/** A document the country page lists as required, from the keys of clpDocsRequired. */
enum class DocumentType {
    PASSPORT,
    PHOTO,
    BANK_STATEMENT,
    ITR,
    FLIGHT,
    HOTEL,
}

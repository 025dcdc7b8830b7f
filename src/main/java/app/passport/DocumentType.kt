package app.passport

/** The document a scan reads: either side of the passport, or a visa or residence permit. */
enum class DocumentType {
    PassportFront,
    PassportBack,
    CyvaTec,
}

fun DocumentType.isPassportFront() = this == DocumentType.PassportFront

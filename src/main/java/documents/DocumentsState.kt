package documents

/** The documents listed on a screen, in display order. */
data class DocumentsState(val items: List<Any>)

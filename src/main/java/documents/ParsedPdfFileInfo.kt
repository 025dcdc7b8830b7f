package documents

/** A downloaded file made viewable: [path] is the local image of its first page, [pageCount] the number of pages. */
data class ParsedPdfFileInfo(
    val path: String,
    val pageCount: Int,
)

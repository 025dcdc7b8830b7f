package documents

/** One uploaded file of a document; [previewUrl], when present, is the image shown instead of [url]. */
data class DocumentFile(
    val name: String?,
    val url: String,
    val previewUrl: String?,
)

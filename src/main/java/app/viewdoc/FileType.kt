package app.viewdoc

/** How a document is shown: a PDF viewer for "pdf", an image for every other extension. */
enum class FileType {
    Pdf,
    Image
}

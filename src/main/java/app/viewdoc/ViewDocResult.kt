package app.viewdoc

/**
 * The document a view screen has loaded; [Success] holds it with its file.
 */
sealed class ViewDocResult

/** The prepared file, once the document has loaded. */
val ViewDocResult.download: FileInfo? get() = (this as? Success)?.fileInfo

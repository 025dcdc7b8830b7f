package app.viewdoc

/**
 * The document a view screen has loaded; [Success] holds it with its file.
 */
sealed class ViewDocResult

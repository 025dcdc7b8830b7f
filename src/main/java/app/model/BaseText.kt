package app.model

/**
 * Base sealed class for text content
 */
internal sealed class BaseText

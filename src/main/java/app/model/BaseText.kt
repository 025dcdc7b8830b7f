package app.model

/**
 * Base sealed class for text content
 */
sealed class BaseText

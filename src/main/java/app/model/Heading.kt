/*
 * Text block with heading text, a level, and optional nested blocks, empty by default.
 */
package app.model

data class Heading(
    val text: String,
    val level: Int,
    val nestedContent: List<BaseText> = emptyList()
) : BaseText()

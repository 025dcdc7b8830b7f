/*
 * Text block built from StyledText runs plus optional nested blocks, empty by default.
 */
package app.model

data class Paragraph(
    val texts: List<StyledText>,
    val nestedContent: List<BaseText> = emptyList()
) : BaseText()

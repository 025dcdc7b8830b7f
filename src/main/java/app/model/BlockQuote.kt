/*
 * Text block that holds exactly one Paragraph.
 */
package app.model

data class BlockQuote(
    val paragraph: Paragraph
) : BaseText()

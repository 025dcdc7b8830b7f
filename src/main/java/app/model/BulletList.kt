/*
 * Text block holding an ordered list of Paragraph items.
 */
package app.model

data class BulletList(
    val items: List<Paragraph>
) : BaseText()

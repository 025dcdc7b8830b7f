/*
 * A run of text with a list of marks and an optional hyperlink, as one kind of BaseText.
 */
package app.model

data class StyledText(
  val text: String,
  val style: List<TextMark> = listOf(TextMark.Normal),
  val hyperlink: String? = null,
) : BaseText() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StyledText) return false

    if (text != other.text) return false
    // Style lists are compared element by element in order, so the same marks in a different order
    // are not equal.
    if (style != other.style) return false
    return hyperlink == other.hyperlink
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + style.hashCode()
    result = 31 * result + (hyperlink?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "Text(text=$text, style=$style, hyperlink=$hyperlink)"
}

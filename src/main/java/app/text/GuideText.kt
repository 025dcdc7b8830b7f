package app.text

/** Text for a guide row: a plain string, or a string resource resolved when it is shown. */
sealed interface GuideText {
    data class Plain(val text: String) : GuideText
    data class Resource(val resId: Int) : GuideText
}

fun plainText(text: String): GuideText = GuideText.Plain(text)

fun resourceText(resId: Int): GuideText = GuideText.Resource(resId)

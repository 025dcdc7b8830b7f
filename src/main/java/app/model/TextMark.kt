package app.model

enum class TextMark {
    Normal,
    Bold,
    Italic,
    StrikeThrough,
    Underline
}

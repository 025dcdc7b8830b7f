// Stand-in: app.formatting is the Stripe UI core text field controller (not served): InputFormatter is TextFieldController (onValueChange as format, onFocusChange), FormattedInput is TextFieldState (isFull)
package app.formatting

interface FormattedInput {
    fun isFull(): Boolean
}

interface InputFormatter {
    /** The field's state after the user typed [text], or null when the text is refused. */
    fun format(text: String): FormattedInput?
    fun onFocusChanged(hasFocus: Boolean)
}

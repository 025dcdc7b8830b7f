package app.support.email

/**
 * A form field value paired with its validation error flag.
 */
data class InputWrapper(val value: Any? = null, val isError: Boolean = false)

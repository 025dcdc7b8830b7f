package validation

/** A form value that may carry a validation error; error() is null while the value is valid. */
fun interface ErrorCarrier {
    fun error(): String?
}

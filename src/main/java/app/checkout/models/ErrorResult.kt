/*
 * A FormEvent holding an optional error message, printed as Error(message=...).
 */
package app.checkout.models

data class ErrorResult<T>(val message: String?): FormEvent<T>() {
    override fun toString(): String = "Error(message=$message)"
}

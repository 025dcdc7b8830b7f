/*
 * A FormEvent holding a value of type T, printed as Success(data=...).
 */
package app.checkout.models

data class SuccessResult<T>(val data: T): FormEvent<T>() {
    override fun toString(): String = "Success(data=$data)"
}

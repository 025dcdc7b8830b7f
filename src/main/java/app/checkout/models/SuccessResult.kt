package app.checkout.models

data class SuccessResult(val data: Any?): FormEvent() {
    /**
     * Prints "Success" instead of the class name, for example Success(data=null).
     */
    override fun toString(): String = "Success(data=$data)"
}

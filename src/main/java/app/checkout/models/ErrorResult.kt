package app.checkout.models

data class ErrorResult(val message: String?): FormEvent() {
    /**
     * Prints "Error" instead of the class name, for example Error(message=null).
     */
    override fun toString(): String = "Error(message=$message)"
}

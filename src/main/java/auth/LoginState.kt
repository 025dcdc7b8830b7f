package auth

/** The email sign-in form; while isLoading the form shows its progress row instead of the links. */
data class LoginState(val isLoading: Boolean)

/** A clickable text's handler: the character offset clicked is ignored and [action] runs. */
class ClickLambda(private val index: Int, private val action: () -> Any?) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        action()
        return Unit
    }
}

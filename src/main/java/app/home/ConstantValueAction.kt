package app.home

/**
 * Calls the action with a value fixed when the action was made. Values 1 to 4 are the auth steps
 * (update email, request phone, claim free visa, OTP): each finished step hands the auth host no
 * follow-up route. Any other value is itself the argument, as a page index.
 */
class ConstantValueAction(
    private val value: Int,
    private val action: Function1<*, Unit>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (value) {
            1, 2, 3, 4 -> (action as (String?) -> Unit).invoke(null)
            else -> (action as (Int) -> Unit).invoke(value)
        }
    }
}

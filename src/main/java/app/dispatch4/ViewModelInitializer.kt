/*
 * Lazy factory whose variant chooses between failing lookups and creating a
 * PaymentOptionsScreenState. Variants 0 and 2 throw IllegalStateException, because the view model
 * must already exist. Variants 1 and 3 build a state from 5 or 6 and the matching lookup instance,
 * and any other value behaves like 3.
 */
package app.dispatch4

class ViewModelInitializer(
    arity: Int,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> throw IllegalStateException("PaymentOptionsViewModel should already exist")
            1 -> PaymentOptionsScreenState(5, OPTIONS_LOOKUP)
            2 -> throw IllegalStateException("PaymentSheetViewModel should already exist")
            else -> PaymentOptionsScreenState(6, SHEET_LOOKUP)
        }
    }

    /**
     * One shared instance per variant; the create instances hand their lookup sibling to the new
     * state, so calling that sibling throws instead of creating anything.
     */
    companion object {
        val OPTIONS_LOOKUP = ViewModelInitializer(0, 0)
        val OPTIONS_CREATE = ViewModelInitializer(0, 1)
        val SHEET_LOOKUP = ViewModelInitializer(0, 2)
        val SHEET_CREATE = ViewModelInitializer(0, 3)
    }
}

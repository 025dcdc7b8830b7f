package r6

/** Click handler that runs [onClick]; [kind] tells the call sites apart (25: DateChip). */
class t_2(
    private val kind: Int,
    private val onClick: mj.a_2,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

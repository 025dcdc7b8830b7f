package A7

/** Click of a nullable action: runs [action] when there is one; [kind] tells the call sites apart. */
class b_2(
    private val kind: Int,
    private val action: mj.a_2?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

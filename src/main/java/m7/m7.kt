package m7

/** Click of ActionLink (kind 16) and ActionRow (kind 17): runs [onClick]. */
class f_2(
    private val kind: Int,
    private val onClick: mj.a_2,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

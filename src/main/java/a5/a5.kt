package a5

/** Node factory of a layout (kind 23 is LoadingBox's): makes the node through [constructor]. */
class d_2<T>(
    private val kind: Int,
    private val constructor: () -> T,
) : () -> T {
    override fun invoke(): T = constructor()
}

/*
 * Error handler that calls onCancel only when the owning service reports that it is not bound.
 */
package app.lazylist

class ErrorCallback(
    val owner: RemoteCallService,
    val onCancel: () -> Unit,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (!owner.isBound()) {
            onCancel()
        }
    }
}

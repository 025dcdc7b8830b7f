/*
 * Calls a callback with data taken from a person, with kind choosing what is passed. Kinds 0 and 1
 * pass the person's type, and other kinds pass the person itself.
 */
package app.dalverio

internal class CallbackInvoker private constructor(
    private val kind: Int,
    private val callback: (Any) -> Unit,
    private val customer: WarRoomPerson,
) : () -> Unit {
    /**
     * The two public constructors differ only in argument order, and both forward to the private
     * one.
     */
    constructor(
        callback: (Any) -> Unit,
        customer: WarRoomPerson,
        kind: Int
    ) : this(kind, callback, customer)

    constructor(
        customer: WarRoomPerson,
        callback: (Any) -> Unit,
        kind: Int
    ) : this(kind, callback, customer)

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null type skips the callback entirely.
                customer.type?.let(callback)
            }

            1 -> {
                customer.type?.let(callback)
            }

            else -> {
                callback(customer)
            }
        }

    }
}

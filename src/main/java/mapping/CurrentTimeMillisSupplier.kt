/*
 * Supplies the current wall-clock time in milliseconds as a function object.
 */
package mapping

object CurrentTimeMillisSupplier : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()
}

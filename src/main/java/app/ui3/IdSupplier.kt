/*
 * A zero-argument supplier that returns a new random UUID for kind 0 or any unknown kind, and a
 * fixed tag string for kind 1.
 */
package app.ui3

import java.util.UUID
import kotlin.jvm.internal.Lambda

class IdSupplier(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when(kind){
        0->UUID.randomUUID()
        1->"DEFAULT_TEST_TAG"
        else->UUID.randomUUID()
    }

    companion object {
        val UUID_SUPPLIER = IdSupplier(0, 0)
        val TEST_TAG_SUPPLIER = IdSupplier(0, 1)
        val RANDOM_ID_SUPPLIER = IdSupplier(0, 2)
    }
}

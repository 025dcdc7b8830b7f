/*
 * Supplies initial values as zero-argument lambdas: mode 0 yields null, and every other mode
 * yields a new e_2.V holder built from false and Z_2.f.
 */
package app.form.field

import B0.*
import B0.Z_2
import B0.e_2

internal class DefaultStateFactory(private val mode: Int) : () -> Any? {
    override fun invoke() = when (mode) {
        0 -> null
        1 -> e_2.V(false, Z_2.f)
        2 -> e_2.V(false, Z_2.f)
        3 -> e_2.V(false, Z_2.f)
        else -> e_2.V(false, Z_2.f)
    }

    companion object {
        /**
         * SelectableDateState uses nullProvider as its default errorProvider.
         */
        val nullProvider = DefaultStateFactory(0)
        val falseStateA = DefaultStateFactory(1)
        val falseStateB = DefaultStateFactory(2)
        val falseStateC = DefaultStateFactory(3)
        val falseStateD = DefaultStateFactory(4)
    }
}

/*
 * No-argument lambda that does nothing; `invoke` ignores `kind`, so both instances behave the
 * same.
 */
package app.team

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}

    companion object {
        val Default = UnitLambda(kind = 0, arity = 0)

        val Preview = UnitLambda(kind = 1, arity = 0)
    }
}

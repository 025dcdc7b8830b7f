/*
 * Holds one set of composable arguments plus a variant tag, and when invoked with a Composer
 * re-runs either CreditBalance or TitledList with them. The private constructor is reached only
 * through the two public ones, which differ just in parameter order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credits.balance

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.predicate.Modifier2
import components.TitledList
import kotlin.jvm.internal.Lambda

// Re-invokes CreditBalance (variant 0) or TitledList with the stored arguments and updated changed flags.
class CreditBalanceContent private constructor(
    val variant: Int,
    val style: Modifier2,
    val title: String,
    val options: List<*>,
    val changedFlags: Int,
    val selectedIndex: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {

    /**
     * Title before options stores variant 1, which invoke routes to TitledList.
     */
    constructor(style: Modifier2, title: String, options: List<*>, changedFlags: Int, selectedIndex: Int) :
        this(1, style, title, options, changedFlags, selectedIndex)

    /**
     * Options before title stores variant 0, which invoke routes to CreditBalance.
     */
    constructor(style: Modifier2, options: List<*>, title: String, changedFlags: Int, selectedIndex: Int) :
        this(0, style, title, options, changedFlags, selectedIndex)

    /**
     * The incoming changed value is not used; flags come only from the stored changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the stored flags before passing them through updateChangedFlags.
        val totalChanged = updateChangedFlags(this.changedFlags or 1)

        when (variant) {
            0 -> CreditBalance(totalChanged, selectedIndex, style, composer, title, options)
            else -> TitledList(totalChanged, selectedIndex, style, composer, title, options)
        }
    }
}

/*
 * Holds a title, a title number, a subtitle, a ServiceType and a modifier. When invoked with a
 * Composer first, it forwards them to FeeBreakdownKt.TitledContent or TitledContentSecondary, and
 * which one is fixed by the public constructor used.
 */
package app.visa.ui

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.model.ServiceType

class TitledContentLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val title: String,
    val titleRes: Int,
    val item: ServiceType,
    val subtitle: String,
    val changed: Int,
    val extraChanged: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only argument order separates the two public constructors: (modifier, 5, "a", "b", item, 0,
     * 0) matches this one and gets variant 0, while (modifier, "a", 5, item, "b", 0, 0) matches
     * the next and gets variant 1.
     */
    constructor(
        modifier: Modifier,
        titleRes: Int,
        title: String,
        subtitle: String,
        item: ServiceType,
        changed: Int,
        extraChanged: Int
    ) : this(0, modifier, title, titleRes, item, subtitle, changed, extraChanged)

    constructor(
        modifier: Modifier,
        title: String,
        titleRes: Int,
        item: ServiceType,
        subtitle: String,
        changed: Int,
        extraChanged: Int
    ) : this(1, modifier, title, titleRes, item, subtitle, changed, extraChanged)

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        val newChanged = B0.e_2.i0(changed or 1)
        when (variant) {
            0 -> FeeBreakdownKt.TitledContent(titleRes, newChanged, extraChanged, modifier, composer, item, title, subtitle)
            else -> FeeBreakdownKt.TitledContentSecondary(titleRes, newChanged, extraChanged, modifier, composer, item, title, subtitle)
        }
    }
}

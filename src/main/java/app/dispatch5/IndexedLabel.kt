/*
 * Describes an item by its named source, an index and a maximum value, caching the source
 * property's name and returning the optional extra and style unchanged.
 */
package app.dispatch5

import app.labels.LabelStyle

class IndexedLabel(
    private val source: NamedSource,
    index: Int,
    maxValue: Int,
    private val extra: Int? = null,
    private val style: LabelStyle? = null,
) : ItemDescriptor() {

    private val name: String = source.property.name
    val index: Int = index
    val maxValue: Int = maxValue
    /**
     * Decimal digits needed for maxValue: 9 gives 1, 42 gives 2, 999 gives 3, and 1000 or more
     * throws.
     */
    val digitCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $maxValue is too large")
    }

    override fun getSource(): NamedSource = source
    override fun getName(): String = name
    override fun getStyle(): LabelStyle? = style
    override fun getExtra(): Any? = extra
}

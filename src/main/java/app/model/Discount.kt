/*
 * Turns the first tier that covers a value into a fractional discount.
 */
package app.model

fun List<DiscountTier>.getDiscountPercent(value: Int): Float {
    // Bounds are inclusive and no match gives 0, so a 15 percent tier yields 0.15F.
    return ((this.firstOrNull { value in it.min..it.max })
        ?.discountPercentage
        ?: 0) / 100F
}

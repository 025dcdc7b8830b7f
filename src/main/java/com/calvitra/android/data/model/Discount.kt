/*
 * Holds a single Float discount amount, which defaults to zero when omitted.
 */
package com.calvitra.android.data.model

data class Discount(
    val amount: Float = 0.0f
)

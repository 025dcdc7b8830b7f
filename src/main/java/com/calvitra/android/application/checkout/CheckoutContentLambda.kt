/*
 * A Compose function object: on invoke it calls one composable chosen by variant, passing the
 * stored modifier, size, default flags and a changed-flags value derived from changedFlags.
 */
package com.calvitra.android.application.checkout

import app.predicate.*
import androidx.compose.runtime.Composer

import app.core.ComposerUtils
import scan.Background
import app.predicate.Modifier2
import common.Checks

class CheckoutContentLambda(
    private val content: Modifier2,
    private val size: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Variants 0 to 3 map to shimmerBar, shimmerBarDark, shimmerBarWide and Background; any
        // other value, negatives included, draws Checks.Spacer.
        when (variant) {
            0 -> {
                // The lowest bit is set before updateChangedFlags, so for example changedFlags 6
                // becomes 7; every branch does the same.
                val dirty = ComposerUtils.updateChangedFlags(changedFlags or 1)
                shimmerBar(content, size, composer, dirty, defaultFlags)
            }

            1 -> {
                val dirty = ComposerUtils.updateChangedFlags(changedFlags or 1)
                shimmerBarDark(content, size, composer, dirty, defaultFlags)
            }

            2 -> {
                val dirty = ComposerUtils.updateChangedFlags(changedFlags or 1)
                shimmerBarWide(content, size, composer, dirty, defaultFlags)
            }

            3 -> {
                val dirty = ComposerUtils.updateChangedFlags(changedFlags or 1)
                Background(content, size, composer, dirty, defaultFlags)
            }

            else -> {
                val dirty = ComposerUtils.updateChangedFlags(changedFlags or 1)
                Checks.Spacer(content, size, composer, dirty, defaultFlags)
            }
        }
    }
}

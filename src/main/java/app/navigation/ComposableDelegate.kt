/*
 * Wraps one of eleven composables in a two-argument lambda, so one class can stand in for any of
 * them, with `kind` choosing which one is called. Every branch ORs 1 into `changedFlags` and
 * passes the result through `B0.e_2.i0`. It then calls its target with the same argument order
 * (`value`, new flags, `defaultFlags`, `modifier`, `composer`), so `value`, `modifier` and
 * `defaultFlags` pass through untouched.
 */
package app.navigation

import N0.*
import B0.*
import app.compose.screens2.ComposeScreens
import app.compose.util2.ApptComposables
import app.lazylist.ItemSpacerComposable
import app.explore.VisaApplicationComposables
import app.ui.visa.VisaScreens
import app.ui.visa2.VisaStatusUi
import app.ui6.UiUtils
import app.visa.ui.ReviewSections
import app.visa.ui.discountBadge
import com.calvitra.android.application.checkout.CheckoutComposables
import kotlin.jvm.internal.Lambda

/**
 * Values 0 to 9 pick a specific target, and any other `kind`, such as 10 or -1, falls to the
 * `else` branch and renders `ApplicationCountHeader`.
 */
class ComposableDelegate(
    val modifier: N0.p_2,
    val `value`: kotlin.Int,
    val changedFlags: kotlin.Int,
    val defaultFlags: kotlin.Int,
    val kind: kotlin.Int
) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> { override fun invoke(composer: androidx.compose.runtime.Composer, changed: kotlin.Int): kotlin.Unit {
        when (kind) {
            0 -> {
                // `or 1` sets the lowest bit whatever it held: 4 becomes 5 and 5 stays 5; every
                // branch below repeats this step before its call.
                val newFlags = B0.e_2.i0(changedFlags or 1)
                UiUtils.TravelerCard(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            1 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                UiUtils.SectionLabel(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            2 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                VisaScreens.ColorSwatchRow(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            3 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                ComposeScreens.ProfileImage(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            4 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                CheckoutComposables.IconBadge(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            5 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                VisaStatusUi.TermsText(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            6 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                discountBadge(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            7 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                ReviewSections.showStarRating(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            8 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                ApptComposables.InsuranceCard(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            9 -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                ItemSpacerComposable.ItemSpacer(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
            else -> {
                val newFlags = B0.e_2.i0(changedFlags or 1)
                // Catches every `kind` not matched above, so a wrong number still renders
                // something instead of failing.
                VisaApplicationComposables.ApplicationCountHeader(value, newFlags, defaultFlags, modifier, composer)
                return kotlin.Unit
            }
        }
    }
}

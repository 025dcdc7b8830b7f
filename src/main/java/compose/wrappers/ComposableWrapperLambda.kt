/*
 * Stores one list composable's arguments and replays the call when invoked with a Composer and a
 * changed-flags int. invoke reads that int and ignores it, then forwards the stored modifier, list
 * and callback with recomputed flags and the stored elementType. Values 0 to 6 of sourceKind each
 * call a specific composable. Any other value, including a negative one, falls through to r_2.D.
 */
package compose.wrappers

import app.predicate.*
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.compose.util2.OptionChipList
import app.compose.util2.OptionChipListLarge
import app.explore.VisaApplicationList
import app.predicate.Modifier2
import app.ui.visa.PhotoGallery
import app.ui6.CountryList
import io.ktor.utils.io.r_2
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes one of several list composables; sourceKind selects which one.
class ComposableWrapperLambda(
    val changedA: Int,
    val elementType: Int,
    val sourceKind: Int,
    val slot1: Modifier2,
    val changedB: List<*>,
    val slot2: Function1<Any?, Unit>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch follows the same steps: cast p1 to Composer, cast p2 to Number, which throws if
     * it is not one, and set bit 0 of changedA before passing it to
     * ComposerUtils.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each matched branch returns Unit on its own, so the code after this when runs only for
        // values outside 0..6.
        when (sourceKind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                // changedB goes in as the countries list and slot2 as the click callback; other
                // branches pass the same two values under their own parameter names.
                CountryList(
                    modifier = slot1,
                    countries = changedB,
                    onCountryClick = slot2,
                    composer = composer,
                    changed = updatedChangedFlags,
                    elementType = elementType,
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                PhotoGallery(
                    modifier = slot1,
                    documentItems = changedB,
                    onDocumentClick = slot2,
                    composer = composer,
                    changed = updatedChangedFlags,
                    elementType = elementType,
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                // Same six arguments in the same order as the named branches, passed by position.
                com.bumptech.glide.d_2.v(
                    slot1,
                    changedB,
                    slot2,
                    composer,
                    updatedChangedFlags,
                    elementType,
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                VisaApplicationList(
                    modifier = slot1,
                    details = changedB,
                    destination = slot2,
                    composer = composer,
                    changed = updatedChangedFlags,
                    elementType = elementType,
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                // Kinds 4 and 5 differ only in which chip list composable they call; both pass the
                // list as options.
                OptionChipList(
                    modifier = slot1,
                    options = changedB,
                    onOptionClick = slot2,
                    composer = composer,
                    changed = updatedChangedFlags,
                    elementType = elementType,
                )
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                OptionChipListLarge(
                    modifier = slot1,
                    options = changedB,
                    onOptionClick = slot2,
                    composer = composer,
                    changed = updatedChangedFlags,
                    elementType = elementType,
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
                // Kind 6 passes the same positional arguments to r_2.x.
                r_2.x(
                    slot1,
                    changedB,
                    slot2,
                    composer,
                    updatedChangedFlags,
                    elementType,
                )
                return Unit
            }
        }

        // Default path for any sourceKind not matched above; it builds the flags the same way and
        // calls r_2.D.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
        r_2.D(
            slot1,
            changedB,
            slot2,
            composer,
            updatedChangedFlags,
            elementType,
        )
        return Unit
    }
}

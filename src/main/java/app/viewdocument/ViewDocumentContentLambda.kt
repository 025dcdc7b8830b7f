/*
 * Provides composable lambdas for the view-document screen, with variant picking one of four
 * bodies. Variants 0 and 2 build the top bar and the update/delete button row from the fragment's
 * state and click handlers. Variants 1 and 3 wrap those bodies in ThemeSurface by creating a new
 * instance of this class with variant 0 or 2. When insetsHandled is false, the top bar and the
 * buttons add their own top or bottom inset padding.
 */
package app.viewdocument

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.insets.CollapsingToolbarDefaults
import app.style.ThemeSurface
import app.util2.ScreenHelpers

class ViewDocumentContentLambda(
    private val insetsHandled: Boolean,
    private val fragment: BaseViewDocumentFragment,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Top padding is added only when insets are not already handled, and insetsHandled
                // is also passed on to the top bar.
                val modifier = if (!insetsHandled) CollapsingToolbarDefaults.topInsetsPadding(Modifier) else Modifier
                val documentLabel = fragment.viewModelDelegate.value.documentLabel
                // The bound reference keeps this fragment as receiver, so back clicks reach its
                // onBackClick.
                val function0 = fragment::onBackClick
                val z = insetsHandled
                ScreenHelpers.ScreenTopBar(0, 0, modifier, composer, documentLabel, function0, z)
            }
            1 -> {
                // Every variant begins with the same check, so each body can be skipped on its
                // own.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // composableLambda keeps the inner lambda under a fixed key, and variant 0 of this
                // class supplies the surface content.
                ThemeSurface.renderSurface(
                    false,
                    composableLambda(composer, 1911717676, true, ViewDocumentContentLambda(insetsHandled, fragment, 0)),
                    composer,
                    48,
                    1
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Bottom padding mirrors the top bar: it is added only when insets are not
                // handled.
                val modifier2 = if (!insetsHandled) CollapsingToolbarDefaults.bottomInsetsPadding(Modifier) else Modifier
                val useLayoutVariant = fragment.useLayoutVariant
                // canDelete and the layout choice are read from the fragment on each composition
                // of this body and passed to the buttons.
                val threeState = fragment.canDelete
                val updateReference = fragment::onUpdateDocumentClick
                val function02 = fragment::onDeleteDocumentClick
                ScreenHelpers.UpdateDeleteButtons(modifier2, useLayoutVariant, threeState, updateReference, function02, composer, 0, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Wraps variant 2, the button row, under a different fixed key from the one
                // variant 1 uses.
                ThemeSurface.renderSurface(
                    false,
                    composableLambda(composer, -351585707, true, ViewDocumentContentLambda(insetsHandled, fragment, 2)),
                    composer,
                    48,
                    1
                )
            }
        }
    }
}

/*
 * Composable lambda with two variants that together draw the phone request screen. Any variant
 * other than 0 takes the scaffold's PaddingValues and lays out a padded lazy column. Its content
 * is a PhoneLazyColumnContent, and that content creates variant 0 as a list item showing
 * PhoneNumberField with the state's country and phone. Both variants share one FocusRequester:
 * variant 0 attaches it to the field, and the other variant hands it to a remembered effect
 * object.
 */
package app.auth.requestphone

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.address.AddressUtils
import app.core.ComposerUtils
import app.focus.RequestFocusHelper
import app.phoneinput.PhoneNumberField
import kotlin.jvm.internal.Lambda

class PhoneFormContent(
    @JvmField val focusRequester: FocusRequester,
    @JvmField val focusManager: FocusManager,
    @JvmField val state: RequestPhoneState,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val onItemAction: Function1<Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, comp: Any?, i: Any?) {
        val comp = comp as Composer
        val i2: Int
        when (this.variant) {
            0 -> {
                val scope = scope as LazyItemScope
                // Masking with 81 keeps only the compared bits: i = 18 gives 16, so the item is
                // skipped when the composer allows it, while i = 17 gives 17 and is drawn again.
                i2 = (i as Number).toInt() and 81
                if (i2 == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(vertical = 16.dp).focusRequester(this.focusRequester)
                    // The mask moves bits 4 to 9 of changedFlags up by 9 and sets 64; for example,
                    // changedFlags = 48 gives 24576 or 64 = 24640.
                    PhoneNumberField(
                        modifier,
                        this.focusManager,
                        this.state.phoneCountry,
                        this.state.phone,
                        this.onAction,
                        this.onItemAction,
                        RequestFocusHelper(this.focusManager, 2),
                        comp,
                        (this.changedFlags shl 9 and 57344) or 64 or (this.changedFlags shl 9 and 458752),
                        0
                    )
                }
            }
            else -> {
                val paddingValues = scope as PaddingValues
                i2 = (i as Number).toInt()
                // Marks the padding as changed when the caller has not said so yet
                val i4 = if ((i2 and 14) == 0) {
                    // The composer compares the padding itself only when the bits in 14 are clear:
                    // 2 if unchanged, 4 if changed.
                    i2 or (if (comp.changed(paddingValues)) 4 else 2)
                } else {
                    i2
                }
                // With i2 = 16 and unchanged padding, i4 = 18 and 18 and 91 = 18, so the body is
                // skipped. Changed padding gives 20, 20 and 91 = 16, and the column is laid out
                // again. The early return also skips the effect below.
                if ((i4 and 91) == 18 && comp.skipping) {
                    comp.skipToGroupEnd()
                    return
                }
                // The scaffold padding comes before fillMaxSize, so the column fills the area
                // inside it and then gets 24dp on each side.
                AddressUtils.lazyColumn(
                    Modifier.padding(paddingValues).fillMaxSize(1.0f).padding(horizontal = 24.dp),
                    null,
                    null,
                    false,
                    null,
                    Alignment.CenterHorizontally,
                    null,
                    false,
                    PhoneLazyColumnContent(
                        this.focusRequester,
                        this.focusManager,
                        this.state,
                        this.onAction,
                        this.onItemAction,
                        this.changedFlags
                    ),
                    comp,
                    196608,
                    222
                )
                // The effect is remembered and recreated when the focus requester changes
                val focusRequester = this.focusRequester
                val invalid = comp.changed(focusRequester)
                var effect = comp.rememberedValue()
                // Composer.Empty means nothing is stored in this slot yet, so the first
                // composition also stores a new object.
                if (invalid || effect === Composer.Empty) {
                    effect = FetchCountriesAction(focusRequester, null)
                    comp.updateRememberedValue(effect)
                }
                // The effect is launched with Unit as its key.
                ComposerUtils.launchedEffect(comp, Unit, effect as Function2<*, *, *>)
            }
        }
    }
}

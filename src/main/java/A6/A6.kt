package A6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.UiUtils
import app.compose.util2.VisaScreens

/** Top bar of the email-password screen: the back arrow, which runs onBackClick. */
class g_2(
    private val dirty: Int,
    private val kind: Int,
    private val onBackClick: mj.a_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            VisaScreens.BackButton(0, 1, null, composer, onBackClick)
        }
    }
}

/** Kind 21: restart block of DrawBehindSpacer. Kind 7: ValueInputCard's card content, the text field for value. */
class f_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            21 -> UiUtils.DrawBehindSpacer(first as N0.p_2?, second as mj.k_2?, composer, B0.e_2.i0(changed or 1))
            7 -> if ((force and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the modifier, the value and onValueChange are given; every other field setting keeps its default.
                UiUtils.AppTextField(
                    Modifier.fillMaxWidth().padding(16.dp), null, true, null, null, null, null, null, first as String?,
                    second as mj.k_2?, composer, 0, 0xfa
                )
            }
        }
    }
}

/** CountryList's items: one CountryStatCard per country, each reporting its country to onCountrySelected. */
class l(
    private val countries: List<*>,
    private val onCountrySelected: mj.k_2,
    private val changed: Int,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(countries.size) { index ->
            UiUtils.CountryStatCard(null, countries[index] as K6.b_2, onCountrySelected, currentComposer, 0, 1)
        }
    }
}

package G7

import androidx.compose.runtime.Composer
import app.ui6.UiUtils

/** Restart block of CountryList: recomposes it with the same arguments. */
class a_2(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val modifier: N0.p_2?,
    private val countries: List<*>,
    private val onCountrySelected: mj.k_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.CountryList(modifier, countries, onCountrySelected, composer, B0.e_2.i0(changed or 1), defaults)
    }
}

/** Restart block of ValueInputCard: recomposes it with the same arguments. */
class c_2(
    private val modifier: N0.p_2?,
    private val value: String,
    private val onValueChange: mj.k_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.ValueInputCard(modifier, value, onValueChange, composer, B0.e_2.i0(changed or 1), defaults)
    }
}

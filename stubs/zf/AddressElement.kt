// Stand-in: zf is stripe paymentsheet's address element (not served): a_2 = AddressDetails (b = its address, whose c is the name), i_2.h = its initial field values, J_2 = the input-address view model, k_2 = a field's configuration, q_2 = the configuration switch map
package zf

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class a_2(@JvmField val b: Address?) {
    class Address(@JvmField val c: String?)
}

object i_2 {
    /** The form's initial values from [details]: the name under its identifier, when there is one. */
    @JvmStatic
    fun h(details: a_2, extra: Any?): Map<rg.W_2, String?> =
        details.b?.c?.let { mapOf(rg.U_2.a("name") to it) } ?: emptyMap()
}

enum class k_2 { HIDDEN, OPTIONAL, REQUIRED }

object q_2 {
    @JvmField
    val `$SwitchMap$zf$k_2` = IntArray(k_2.entries.size) { it + 1 }
}

/** The launcher's configuration: e.a a field's configuration, c allowed countries, g and h the chip and its dim colour. */
class Configuration(
    @JvmField val e: Fields?,
    @JvmField val c: Set<String>?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
) {
    class Fields(@JvmField val a: k_2?)
}

class Args(@JvmField val b: Configuration?)

class FormState {
    private val state = MutableStateFlow<fg.q_2?>(null)
    val value: fg.q_2? get() = state.value

    fun j(form: fg.q_2) { state.value = form }
}

open class J_2(@JvmField val s: Args) : ViewModel() {
    @JvmField val x = FormState()

    /** Asks for the autocomplete screen; the stand-in records the request. */
    var autocompleteRequested = false
        private set

    fun navigateToAutocompleteScreen() { autocompleteRequested = true }
}

// Join: rg is stripe-android uicore's form elements and controllers (com.stripe.android.uicore.elements) under machine-made names (not served).
package rg

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions
import kotlinx.coroutines.flow.MutableStateFlow

/** A form field's identifier (IdentifierSpec). */
open class W_2(@JvmField val v1: String) {
    override fun equals(other: Any?) = other is W_2 && other.v1 == v1
    override fun hashCode() = v1.hashCode()

    companion object {
        /** The postal code field. */
        @JvmField
        val m = W_2("billing_details[address][postal_code]")
    }
}

object U_2 {
    /** A generic identifier (IdentifierSpec.Generic). */
    @JvmStatic
    fun a(name: String) = W_2(name)
}

/** Whether a field is shown and required (AddressFieldConfiguration). */
enum class n0_2 { HIDDEN, OPTIONAL, REQUIRED }

/** A text field's controller as the sign-in form reads it: its current text. */
class Country(initial: String = "") {
    var value: String = initial
}

/** A text field's state in a form: the text typed and its label. */
class ListState(val label: String = "") {
    val text = mutableStateOf("")
}

object LocationMessageView {
    /** A text field bound to [state]; [imeAction] is the keyboard action's code (6 next, 7 done). */
    @Composable
    fun InputField(state: ListState, imeAction: Int, enabled: Boolean) {
        OutlinedTextField(
            value = state.text.value,
            onValueChange = { state.text.value = it },
            enabled = enabled,
            label = { Text(state.label) },
            keyboardOptions = KeyboardOptions(imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Done),
            modifier = Modifier,
        )
    }
}

/** A form section's element. */
open class C0_2(@JvmField val identifier: W_2) {
    var value: Any? = null
        private set

    /** Sets the element's raw value. */
    open fun c(raw: Any?) { value = raw }
}

/** An element with its controller in [c]. */
open class I0_2(identifier: W_2, @JvmField val c: Any?) : C0_2(identifier)

/** A controller holding a trailing icon controller in [a]. */
class Q0_2(@JvmField val a: Any?)

/** A trailing icon controller: [d] takes the icon to show. */
class K0_2 {
    @JvmField val d = MutableStateFlow<Any?>(null)
}

/** A trailing icon: drawable, description, whether tinted, click action. */
data class Z0_2(val idRes: Int, val contentDescription: Int, val isTintable: Boolean, val onClick: Any?)

/** A field error: message resource and its format arguments. */
data class Q_2(val errorMessage: Int, val formatArgs: Array<Any?>?)

/** A checkbox controller: [c] marks that it was touched, [d] its checked state. */
class w_2 {
    @JvmField var c = false
    @JvmField val d = MutableStateFlow(false)
}

/** A checkbox element's label and state flows. */
class w0 {
    @JvmField val a = MutableStateFlow<Any?>(null)
    @JvmField val c = MutableStateFlow(false)
}

/** A dropdown controller: [d] the selected text, [g] its items (in g.f), [i] the formatter. */
class d0_2 {
    class Items { @JvmField val f = ArrayList<Any?>() }
    fun interface Formatter { fun f(input: String): String }

    @JvmField val d = MutableStateFlow("")
    @JvmField val g = Items()
    @JvmField val i = MutableStateFlow(Formatter { it })
}

/** A country's phone format: [c] is its pattern of '#'. */
data class h0_2(@JvmField val c: String)

object l0_2 {
    /** Phone formats by country code; none are loaded here. */
    @JvmField
    val b: Map<String, h0_2> = emptyMap()
}

/** An autocomplete controller: [b] loads the elements, [c] the value they are given, [d] the query matcher, [e] its configuration, [j] the query field (j.c.h.t takes the raw text). */
class h_2(@JvmField val b: qg.a_2, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val j: Query) {
    class Query(@JvmField val c: Field)
    class Field(@JvmField val h: Text)
    class Text {
        @JvmField val value = MutableStateFlow("")

        fun t(raw: String) { value.value = raw }
    }
}

/** A section of elements, read by index: a.g() lists them. */
class K_2(@JvmField val a: Section) {
    class Section(private val items: List<Any?>) {
        fun g(): List<Any?> = items
    }
}

/** A field pair's identifier holders. */
class y_2(@JvmField val a: W_2)
class y0_2(@JvmField val b: W_2)
class H0_2(@JvmField val identifier: W_2)

/** A controller with an optional action. */
class n_2(@JvmField val b: (() -> Unit)?)

/** A form that takes the values of another. */
interface W0_2

open class V0_2 {
    var source: W0_2? = null
        private set

    fun s(values: W0_2) { source = values }
}

/** Address fields: name or phone (p_2 when the name is missing, q_2 otherwise). */
data class p_2(val chip: Any?, val chipColor: Any?, val configuration: n0_2, val onNavigation: Any?)
data class q_2(val chip: Any?, val chipColor: Any?, val configuration: n0_2, val onNavigation: Any?)

/** A section element: identifier, fields and its rules. */
data class z0_2(val identifier: W_2, val fields: List<Any?>, val controller: Any?)

/** The autofill event reporter local. */
object r1_2 {
    private val local = compositionLocalOf<(String) -> Unit> { {} }

    class Local {
        @Suppress("UNCHECKED_CAST")
        fun a(reporter: Any?): ProvidedValue<*> = local provides (reporter as (String) -> Unit)
    }

    @JvmField
    val a = Local()
}

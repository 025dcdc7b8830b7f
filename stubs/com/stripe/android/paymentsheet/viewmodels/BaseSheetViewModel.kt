// Stand-in for stripe-android's PaymentSheet base view model (not served): the sheet's state as flows the screens read.
package com.stripe.android.paymentsheet.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow whose setter the minified callers name [j]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateBox<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun j(value: T) {
        flow.value = value
    }
}

open class BaseSheetViewModel : ViewModel() {
    /** The intent the sheet is for. */
    val M = MutableStateFlow<Any?>(null)
    /** The primary button's state. */
    val a1 = StateBox(MutableStateFlow<Any?>(null))
    /** The mandate text. */
    val b1 = StateBox(MutableStateFlow<Any?>(null))
    val W = MutableStateFlow<Any?>(null)
    /** The screens shown, the last one on top. */
    val backStack = MutableStateFlow<List<Any?>>(emptyList())
    val selection = MutableStateFlow<Any?>(null)
    val error = MutableStateFlow<Any?>(null)

    /** The event reporter. */
    val u = EventReporter()

    /** Shows a screen. */
    fun u(screen: Any?) { backStack.value = backStack.value + screen }
    /** Reports a confirmation error. */
    fun n(error: Any?) { this.error.value = error }
    /** Selects a payment option. */
    fun x(selection: Any?) { this.selection.value = selection }
    fun m(value: Any?) { this.selection.value = value }
    fun w(value: Any?) { this.selection.value = value }
    fun o(message: String?) { this.error.value = message }
    /** The current selection. */
    fun i(): Gf.o_2? = selection.value as? Gf.o_2

    /** Whether a payment is being processed. */
    val Z = MutableStateFlow(false)
    /** The Link handler. */
    val B = LinkHandler()
    /** The payment method types the sheet offers (ng.c_2), in order. */
    val N: List<ng.c_2> = emptyList()
    /** The amount shown (fg.a_2). */
    val S = MutableStateFlow<fg.a_2?>(null)
    /** The card brand choice eligibility. */
    val J: Any? = null
    /** The merchant's display name. */
    val G: String = ""
    /** The sheet's configuration, when the merchant gave one. */
    val t: SheetConfig? = null
    /** Autofill events the form reports (the field type); the stand-in only keeps them. */
    val autofillEvents = mutableListOf<String>()

    fun reportAutofillEvent(type: String) {
        autofillEvents += type
    }
}

/** EventReporter: [j] onSelectPaymentMethod(code, isDecoupling); the stand-in keeps the events. */
class EventReporter {
    val selectedPaymentMethods = mutableListOf<Pair<String, Boolean>>()
    fun j(code: String, isDecoupling: Boolean) {
        selectedPaymentMethods += code to isDecoupling
    }
}

/** LinkHandler: [j] the Link account's status (af.a_2), [f] the inline signup's input, [h] whether Link is enabled. */
class LinkHandler {
    val j = MutableStateFlow<af.a_2?>(null)
    val f = MutableStateFlow<Any?>(null)
    val h = MutableStateFlow<Boolean?>(false)
}

/** PaymentSheet.Configuration as the form reads it: [e] default billing details, [f] shipping details, [k] billing details collection. */
class SheetConfig(@JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val k: yf.e0_2? = null)

// Join: machine-made names in stripe-android's view package (not served), stood in by the small types their callers use.
package com.stripe.android.view

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

/** A property's value holder, made for each property of a copied options object. */
class B_2(var value: Any?, val owner: Any?)

/** A text watcher's state: [g] marks that the next change came from the view itself. */
class C0_2 {
    var g: Boolean = false
}

/** CardBrandView's state (nine fields, copied by [a]). */
data class G_2(
    val isCbcEligible: Boolean = false,
    val reserveSpaceForCbcDropdown: Boolean = true,
    val brand: Any? = null,
    val userSelectedBrand: Any? = null,
    val possibleBrands: Any? = null,
    val merchantPreferredNetworks: Any? = null,
    val shouldShowCvc: Boolean = false,
    val shouldShowErrorIcon: Boolean = false,
    val tintColor: Int = 0,
) {
    companion object {
        /** copy with defaults: a set bit i in [mask] keeps field i of [state]. */
        @JvmStatic
        fun a(state: Any?, p0: Boolean, p1: Boolean, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Boolean, p7: Boolean, p8: Int, mask: Int): G_2 {
            val s = state as G_2
            fun keep(i: Int) = mask and (1 shl i) != 0
            return G_2(
                if (keep(0)) s.isCbcEligible else p0, if (keep(1)) s.reserveSpaceForCbcDropdown else p1,
                if (keep(2)) s.brand else p2, if (keep(3)) s.userSelectedBrand else p3, if (keep(4)) s.possibleBrands else p4,
                if (keep(5)) s.merchantPreferredNetworks else p5, if (keep(6)) s.shouldShowCvc else p6,
                if (keep(7)) s.shouldShowErrorIcon else p7, if (keep(8)) s.tintColor else p8,
            )
        }
    }
}

/** Collects a flow into [action] (a function of the value); [state] is the collector's owner. */
class H_2(val state: Any?, val action: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (action as? (Any?) -> Any?)?.invoke(value)
    }
}

/** Builds a card's display text from the app's resources. */
class J_2(val a: Context)

/** Listener of a payment method list's changes. */
interface U0_2

/** A result delivered to an activity result handler. */
class c_2(val result: Any?)

/** A payment method list's adapter. */
open class g1_2

/** A payment method dialog's buttons: kind 0 confirms, 1 cancels. */
class n0_2(val owner: Any?, val paymentMethod: Any?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** A payment method dialog's dismiss listener. */
class o0_2(val owner: Any?, val paymentMethod: Any?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {}
}

/** The payment method list's view model. */
class t0 : ViewModel()

/** One of the listener interfaces merged into a helper class. */
interface v1_2

/** A value callback: hands each value on to [first] when it is a function of one value. */
class StateCallback(val first: Any?, val second: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (first as? (Any?) -> Any?)?.invoke(value)
    }
}

/** The shipping form's fields (ShippingInfoWidget.CustomizableShippingField); valueOf takes the nullable string a Parcel gives. */
class m1_2 private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val Line1 = m1_2("Line1")
        @JvmField val Line2 = m1_2("Line2")
        @JvmField val City = m1_2("City")
        @JvmField val PostalCode = m1_2("PostalCode")
        @JvmField val State = m1_2("State")
        @JvmField val Phone = m1_2("Phone")

        @JvmStatic
        fun values() = arrayOf(Line1, Line2, City, PostalCode, State, Phone)

        @JvmStatic
        fun valueOf(name: String?): m1_2 {
            if (name == null) throw NullPointerException("Name is null")
            return values().firstOrNull { it.name == name } ?: throw IllegalArgumentException("No enum constant com.stripe.android.view.m1_2.$name")
        }
    }
}

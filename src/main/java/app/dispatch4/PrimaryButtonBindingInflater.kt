/*
 * Inflates the primary-button layout and wraps its root in a PrimaryButtonBinding, in the
 * (inflater, parent, attach) shape of a view-binding inflate function.
 */
package app.dispatch4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView

object PrimaryButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PrimaryButtonBinding {
    override operator fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): PrimaryButtonBinding {
        // Inflating with attach false returns the layout's own root rather than the parent.
        // Attaching is then done by hand, and a null group with attachToParent true throws at
        // group!!.
        val view = inflater.inflate(2131558782, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return PrimaryButtonBinding(view as FragmentContainerView)
    }
}

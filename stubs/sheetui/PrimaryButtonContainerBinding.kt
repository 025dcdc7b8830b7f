// Stand-in for stripe-android's generated view binding of its primary button container (not served), under the package its caller names.
package sheetui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

class PrimaryButtonContainerBinding(private val rootView: FragmentContainerView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /** The container is a single FragmentContainerView, made in code as no layout ships here. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PrimaryButtonContainerBinding {
            val root = FragmentContainerView(inflater.context).apply { id = android.view.View.generateViewId() }
            if (attachToParent) parent!!.addView(root)
            return PrimaryButtonContainerBinding(root)
        }
    }
}

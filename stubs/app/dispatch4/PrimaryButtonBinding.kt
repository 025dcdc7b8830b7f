// Stand-in for stripe-android's generated view binding of its primary button fragment (not served), under the package its caller names.
package app.dispatch4

import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

class PrimaryButtonBinding(private val rootView: FragmentContainerView) : ViewBinding {
    override fun getRoot() = rootView
}

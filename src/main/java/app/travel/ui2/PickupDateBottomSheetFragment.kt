/*
 * Shows a bottom sheet whose Compose content is built for the application id in the fragment
 * arguments, and ties the fragment to a generated dependency component. The component is created
 * lazily under a lock. The j_2 context is created on the first attach or the first context
 * request. Injection runs once, guarded by the injected flag. onGetLayoutInflater clones the
 * inflater into a j_2 context, and the view model factory comes from the activity component with
 * the default factory passed alongside.
 */
package app.travel.ui2

import J0.*
import G.o_2
import Sg.f_2
import Sg.j_2
import Ug.b_2
import Ug.e0
import app.ui6.a_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.compose3.ComposeUtils
import app.ui.compose2.ScreenContentLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.compose3.d_2
import app.di3.FragmentComponent

internal class PickupDateBottomSheetFragment : BottomSheetDialogFragment(), b_2 {
    private var componentManager: j_2? = null
    private var disableGetContext = false
    @Volatile
    private var generatedComponent: f_2? = null
    private val componentLock: Any = Any()
    private var injected = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the component exists, and
        // the second check inside the lock stops two threads from each creating an f_2.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = f_2(this)
                }
            }
        }
        return generatedComponent!!.e0()
    }

    override fun getContext(): Context? {
        // Before attach super.getContext() is null, so null is returned unless an earlier
        // initComponentManager call set disableGetContext.
        if (super.getContext() == null && !disableGetContext) return null
        initComponentManager()
        return componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        app.di3.ComponentViewModelFactory(app.di3.ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        // Both onAttach overloads can run for one attach, and the flag keeps the component lookup
        // to a single run.
        if (!injected) {
            injected = true
            e0() as FragmentComponent
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // The condition holds only when no j_2 exists yet or when the activity it wraps is this
        // one.
        a_2.F(
            wrapper == null || f_2.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injected) {
            injected = true
            e0() as FragmentComponent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws NullPointerException if the arguments lack application_id, so the sheet must be
        // created with that key set.
        val appId = arguments?.getString("application_id")!!
        val composeView = ComposeUtils.createComposeView(
            this,
            J0.a_2(1558590553, true, ScreenContentLambda(appId, this, 5))
        )
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(j_2(it, this)) }

    private fun initComponentManager() {
        if (componentManager == null) {
            // disableGetContext is computed once, from the base context, and decides whether
            // getContext returns the wrapper while the base context is null.
            componentManager = j_2(super.getContext(), this)
            disableGetContext = d_2.F(super.getContext())
        }
    }
}

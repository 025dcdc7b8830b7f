/*
 * Hosts the visa application screen as a Compose view and navigates to checkout submission when a
 * payment-success event arrives on the default EventBus. It builds its own Hilt component lazily
 * from the activity's component. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views inflated here resolve through that component. Either onAttach overload creates the context
 * wrapper on first attach and reuses it after that, and the component is looked up only once,
 * guarded by componentInjected. The fragment registers on EventBus in onCreate and unregisters in
 * onDestroy, so events reach it only between those two calls.
 */
package com.calvitra.android.application.host

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.CheckoutPaymentSuccessEvent
import app.checkout.models.AppUtils
import app.di3.ComponentViewModelFactory
import app.di3.FragmentComponent
import app.visa.flow.Injector
import app.visa.flow.UiLambda
import app.visa.flow.createComposeView
import com.calvitra.android.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VisaApplicationFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by initContextWrapper and kept across re-attachments; the legacy onAttach check
     * requires a later attach to come from the same activity.
     */
    var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * While false, getContext returns null whenever the base fragment has no context, even if the
     * wrapper already exists.
     */
    var contextWrapperReady: Boolean = false
    var componentInjected: Boolean = false

    /** The fragment component, built once from the hosting activity's component. */
    val fragmentComponent by lazy { activityComponent().let { FragmentComponent(it.appComponent, it) } }

    fun activityComponent() = ComponentViewModelFactory.activityComponent(this)

    override fun generatedComponent(): Any = fragmentComponent

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Attaching again to a different activity fails here with IllegalStateException, because
        // the kept wrapper is still bound to the first activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // The flag limits the component lookup to the first attach; the cast throws
        // ClassCastException if the component is not an Injector.
        if (!componentInjected) {
            componentInjected = true
            generatedComponent() as Injector
        }
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the readiness flag is set; otherwise the wrapper is
        // built if needed and returned in place of the base context.
        if (super.getContext() == null && !contextWrapperReady) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * View models requested through the default factory are created by ComponentViewModelFactory,
     * which gets the activity component and the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ComponentViewModelFactory(activityComponent(), super.defaultViewModelProviderFactory)
    }

    fun initContextWrapper() {
        // Only the first call builds the wrapper, from whatever base context exists at that
        // moment.
        if (contextWrapper == null) {
            val superContext = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this) as ViewComponentManager.FragmentContextWrapper
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        // Same one-time guard as the legacy overload, so attaching through both paths looks up the
        // component once.
        if (!componentInjected) {
            componentInjected = true
            generatedComponent() as Injector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a wrapper of itself lets views inflated for this fragment see
        // the fragment component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckoutPaymentSuccessEvent(event: CheckoutPaymentSuccessEvent) {
        val currentDestination = AppUtils.findNavController(this).currentDestination
        // Skip navigation when the checkout host is already the current destination
        if (currentDestination?.id != R.id.checkoutHostFragment) {
            val navController = AppUtils.findNavController(this)
            // A missing eta becomes 0 and missing countries an empty list, so the bundle always
            // carries both keys.
            val eventEta = event.eta_in_millis ?: 0L
            val ixtaRelCountries = event.multi_trip_countries ?: emptyList()
            val bundle = Bundle()
            bundle.putLong("visa_eta", eventEta)
            bundle.putStringArrayList("multi_trip_countries", ArrayList(ixtaRelCountries))
            bundle.putSerializable("params", event.eventParams)
            // The submission destination receives the keys visa_eta, multi_trip_countries and
            // params.
            navController.navigate(R.id.checkoutSubmissionFragment, bundle, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts from onCreate to onDestroy, so events are also handled while the
        // view is destroyed, for example when the fragment is on the back stack.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is a Compose view whose content is UiLambda bound to this fragment.
        return AppUtils.createComposeView(
            this,
            composableLambdaInstance(333821075, true, UiLambda(this, 0))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

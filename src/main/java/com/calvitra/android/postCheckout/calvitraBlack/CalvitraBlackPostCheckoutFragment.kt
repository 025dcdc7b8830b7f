/*
 * Hosts the Calvitra Black post-checkout screen as Compose content and keeps the window in
 * immersive mode only while the fragment is resumed. The fragment joins Hilt by hand. On attach it
 * builds a context wrapper once and a FragmentComponentManager lazily, and getContext and
 * onGetLayoutInflater then hand out that wrapper instead of the host context. The view model comes
 * from viewModels(), which resolves through the overridden defaultViewModelProviderFactory, and
 * onCreateView and onViewCreated share that one instance.
 */
package com.calvitra.android.postCheckout.calvitraBlack

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.postcheckout.FragmentInjector as CalvitraBlackPostCheckoutEntryPoint
import app.checkout.models.AppUtils
import app.checkout.models.UiUtils
import app.di3.ComponentViewModelFactory
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class CalvitraBlackPostCheckoutFragment : Fragment(), GeneratedComponentManager<Any> {
    
    /**
     * Created lazily on first read through defaultViewModelProviderFactory below, so the Compose
     * content and onViewCreated see the same instance.
     */
    val viewModel: CalvitraBlackPostCheckoutViewModel by viewModels()
    
    private var componentManager: ContextWrapper? = null
    private var disableGetContext = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has already published.
     */
    @Volatile private var generatedComponent: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Set on the first attach so the entry-point cast runs once per fragment instance.
     */
    private var injected = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AppUtils.createComposeView(this) {
            CalvitraBlackPostCheckoutScreen(viewModel = viewModel)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Touch the view model so it is created together with the view.
        viewModel
    }
    
    override fun onResume() {
        super.onResume()
        // Paired with onPause, so immersive mode covers exactly the resumed period;
        // requireActivity throws if no activity is attached.
        UiUtils.setImmersiveMode(requireActivity(), true)
    }
    
    override fun onPause() {
        super.onPause()
        UiUtils.setImmersiveMode(requireActivity(), false)
    }
    
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hands ComponentViewModelFactory the activity component plus the standard factory, so
        // viewModels() above resolves through it.
        return ComponentViewModelFactory(ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)
    }
    
    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }
    
    @Suppress("DEPRECATION")
    override fun getContext(): Context? {
        // Before attach there is no base context and the flag is still false, so null is returned
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        initComponentManager()
        return componentManager
    }
    
    private fun initComponentManager() {
        // Built only once, so later calls keep the first wrapper; this is why onAttach checks that
        // a repeat attach targets the same activity.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // Fails with this message if the fragment was already wrapped for a different activity, as
        // happens when one instance is reused across activities.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        // AndroidX's onAttach(Context) calls this deprecated overload when there is a host
        // activity, so both overloads can run for one attach; the flag keeps the cast to a single
        // run.
        if (!injected) {
            injected = true
            // The injector has no members to inject into this fragment.
            (generatedComponent() as CalvitraBlackPostCheckoutEntryPoint)
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as CalvitraBlackPostCheckoutEntryPoint)
        }
    }
    
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters taken from the fragment are cloned onto a wrapper, so views inflated through
        // them get the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}

/*
 * Hosts the referral screen as Compose content inside a fragment that joins Hilt by hand.
 * Attaching creates a context wrapper once and a FragmentComponentManager lazily. After that,
 * getContext, onGetLayoutInflater and the view-model factory all route through them, and the
 * injected flag limits the entry-point cast to the first attach.
 */
package com.calvitra.android.referral

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.checkout.models.AppUtils
import app.di3.ComponentViewModelFactory
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import referralhost.ReferralHostEntryPoint

class ReferralHostFragment : Fragment(), GeneratedComponentManager<Any> {
    private var componentManager: ContextWrapper? = null
    private var disableGetContext = false
    /**
     * Read outside the lock in generatedComponent, so it is volatile to make a manager created on
     * one thread visible to the others.
     */
    @Volatile private var generatedComponent: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ReferralHostScreen is composed with no arguments, and no view model is read here.
        return AppUtils.createComposeView(
            fragment = this,
            content = { ReferralHostScreen() }
        )
    }
    
    override fun generatedComponent(): Any {
        // Creates the manager at most once, even under concurrent calls, then asks it for the
        // component on every call.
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
        // Returns null while unattached, keeping the usual Fragment contract instead of wrapping a
        // missing context.
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        initComponentManager()
        return componentManager
    }
    
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Any view model requested from this fragment goes through ComponentViewModelFactory,
        // built from the activity component and the default factory.
        return ComponentViewModelFactory(ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)
    }
    
    private fun initComponentManager() {
        if (componentManager == null) {
            // The flag is read from the same base context the wrapper is built on, and only when
            // the wrapper is first created.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity; otherwise this throws.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injected) {
            injected = true
            // The injector has no members to inject into this fragment.
            (generatedComponent() as ReferralHostEntryPoint)
        }
    }
    
    /**
     * Runs without the same-activity check of the other overload; the shared injected flag keeps a
     * double attach from repeating the cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as ReferralHostEntryPoint)
        }
    }
    
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}

/*
 * Hosts the visa unlock Compose screen in a fragment and wires Hilt injection by hand. The
 * fragment wraps its context through FragmentComponentManager, builds its component lazily under a
 * lock, and marks injection done on the first attach so that step runs once. The view is a Compose
 * view running visaUnlockRoute, whose success callback navigates onward with this fragment's
 * arguments and whose back callback pops the back stack.
 */
package com.calvitra.android.visaUnlock

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.visa.flow.UiLambda
import app.checkout.models.AppUtils
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class VisaUnlockFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Wrapped context handed out by getContext; created once by ensureContextWrapper from the base
     * context.
     */
    private lateinit var contextWrapper: ContextWrapper
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    private var injected = false

    /**
     * Volatile so the unlocked first check in generatedComponent sees a component published by
     * another thread.
     */
    @Volatile
    private var componentManager: app.di3.FragmentComponent? = null

    private val componentLock = Any()
    /**
     * Shared by both onAttach overloads so the component step runs only on the first attach.
     */
    private var injectionDone = false

    /**
     * Double-checked locking: the component is built at most once from the activity component, and
     * the lock is taken only while it is still null.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = (app.di3.ComponentViewModelFactory.activityComponent(this)).let { app.di3.FragmentComponent(it.appComponent, it) }
                }
            }
        }
        return componentManager!!
    }

    /**
     * Each access builds a new factory that combines the activity component with the superclass
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val merged = app.di3.ComponentViewModelFactory(app.di3.ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)
            return merged
        }

    /**
     * Before the first attach injected is still false, so a null base context yields null; once
     * the flag was read as true, the wrapper is returned even when the base context is null.
     */
    override fun getContext(): Context? {
        val ctx = super.getContext()
        if (ctx == null && !injected) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Only the first call creates the wrapper and reads the flag, so a later attach with another
     * context keeps the first wrapper.
     */
    fun ensureContextWrapper() {
        if (!::contextWrapper.isInitialized) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // The cast result is discarded; the point is that generatedComponent runs and builds the
        // component, and the cast throws ClassCastException if it is not a VisaUnlockMarker.
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as VisaUnlockMarker)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After the payment the visa opens (view visa) with this screen's arguments.
        return AppUtils.createComposeView(this) {
            // The three success values are ignored; navigation goes to destination 2131361900 with
            // this fragment's own arguments, and requireArguments throws if there are none.
            visaUnlockRoute(
                onPaymentSuccess = { _, _, _ -> findNavController().navigate(2131361900, requireArguments()) },
                onBackClick = { findNavController().popBackStack() },
            )
        }
    }

    /**
     * Clones the inflater around a component context wrapper so views it inflates see that wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val wrapped = FragmentComponentManager.createContextWrapper(inflater, this)
        return inflater.cloneInContext(wrapped)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws IllegalStateException if the fragment was already wrapped for a different
        // activity.
        Preconditions.checkState(
            !::contextWrapper.isInitialized || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        // Shares injectionDone with the other overload, so whichever runs first does the single
        // injection step.
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as VisaUnlockMarker)
        }
    }
}

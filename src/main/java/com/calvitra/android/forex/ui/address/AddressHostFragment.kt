/*
 * Shows the address screen as a Compose view inside a Hilt-style fragment. The component manager
 * is created lazily under double-checked locking. The fragment's context and layout inflater are
 * wrapped in a component context wrapper, so views and lookups see the fragment's component.
 * Whichever onAttach overload runs first checks the component type once, guarded by the injected
 * flag. The Activity overload also refuses to reattach to a different activity.
 */
package com.calvitra.android.forex.ui.address

import app.address.AddressHostContent
import app.address.FragmentInjector as AddressHostFragmentInjector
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
import composeview.FragmentBase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class AddressHostFragment : Fragment(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * published under the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Before attach, super.getContext() is null and null is returned, unless the context-fix flag
     * disabled that check. Otherwise the wrapper built by initializeComponentContext is returned,
     * not the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The body runs only while componentContext is null, so the first wrapper and flag value are
     * kept for the life of the instance. disableGetContextFix is read from the same base context
     * that is wrapped.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ViewComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The flag is set before the cast, so a failing cast is not retried on a later attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // This fragment has no injected members; only the component type is checked.
            generatedComponent() as AddressHostFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val content = AddressHostContent(this)
        return FragmentBase.createComposeView(this, composableLambdaInstance(-1074848641, true, content))
    }

    /**
     * The inflater is cloned onto the component wrapper so views inflated through it get the
     * fragment's component context rather than the activity's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ViewComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the new one. On the first attach currentContext is null and the check passes.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Same type check as the Context overload. The shared injected flag makes it run at
            // most once, whichever overload is called first.
            generatedComponent() as AddressHostFragmentInjector
        }
    }
}

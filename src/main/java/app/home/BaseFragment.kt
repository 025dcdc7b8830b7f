package app.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import app.di3.ComponentViewModelFactory
import app.di3.FragmentComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base shared by the tab and tracker screens. [kind] tells the subclasses apart, as the
 * generated bases they were merged from did: 0 home, 1 Lorrira, 2 explore, 8-10 post-checkout, 13 auth.
 */
abstract class BaseFragment(val kind: Int) : Fragment(), GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    private var disableGetContextFallback = false

    /** The fragment component, built once from the hosting activity's component. */
    private val fragmentComponent by lazy { activityComponent().let { FragmentComponent(it.appComponent, it) } }
    private var isInjected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectFragment()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /** View models come from the hosting activity's component, as the activity's own do. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(activityComponent(), super.defaultViewModelProviderFactory)

    private fun activityComponent() = ComponentViewModelFactory.activityComponent(this)

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFallback) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    open fun injectFragment() {
        // Both onAttach overloads can run; injection happens once.
        if (!isInjected) {
            isInjected = true
            when (kind) {
                0 -> generatedComponent() as FragmentInjector
                2 -> generatedComponent() as app.explore.FragmentInjector
                else -> generatedComponent()
            }
        }
    }

    fun ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun generatedComponent(): Any = fragmentComponent
}

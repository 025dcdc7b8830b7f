package com.calvitra.android.support.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.ComponentViewModelFactory
import app.di3.FragmentComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The support fragments' component manager: the fragment component is built from the hosting
 * activity's component, as [app.home.BaseFragment] builds it, and view models come from that
 * activity component's providers.
 */
class SupportComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {
    private val component by lazy { activityComponent(fragment).let { FragmentComponent(it.appComponent, it) } }

    override fun generatedComponent(): Any = component

    companion object {
        private fun activityComponent(fragment: Fragment) = ComponentViewModelFactory.activityComponent(fragment)

        fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
            ComponentViewModelFactory(activityComponent(fragment), delegate)

        fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)

        fun createContextWrapper(context: Context?, fragment: Fragment): ContextWrapper =
            FragmentComponentManager.createContextWrapper(context, fragment)

        fun createContextWrapper(inflater: LayoutInflater, fragment: Fragment): ContextWrapper =
            FragmentComponentManager.createContextWrapper(inflater, fragment)
    }
}

package com.calvitra.android.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di3.ActivityComponent
import app.di3.ActivityRetainedComponent
import app.di3.AppComponent
import app.di3.ComponentViewModelFactory
import app.main.ActivityInjector
import dagger.hilt.internal.GeneratedComponentManager

/**
 * MainActivity's generated base (what @AndroidEntryPoint puts under it): the activity component
 * built from the application's component, member injection once the context is available (before
 * onCreate runs), and view models from the component.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val activityComponent: ActivityComponent by lazy {
        val appComponent = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        ActivityComponent(appComponent, ActivityRetainedComponent(appComponent), this)
    }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = activityComponent

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityInjector).injectMainActivity(this as MainActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(activityComponent, super.defaultViewModelProviderFactory)
}

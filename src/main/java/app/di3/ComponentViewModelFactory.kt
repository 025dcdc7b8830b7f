package app.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Creates the view models that the activity component names (ActivityComponent.a()) through a new
 * ViewModelComponent: binding id = the name's position in that list, as ViewModelComponent numbers
 * its providers. Any other class goes to [delegate].
 */
class ComponentViewModelFactory(
    private val activityComponent: ActivityComponent,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val id = activityComponent.a().asList().indexOf(modelClass.name)
        if (id < 0) return delegate.create(modelClass, extras)
        val viewModelComponent = ViewModelComponent(
            activityComponent.appComponent,
            activityComponent.retainedComponent,
            extras.createSavedStateHandle(),
        )
        @Suppress("UNCHECKED_CAST")
        return SwitchingProvider<T>(activityComponent.appComponent, viewModelComponent, id, 1).get()
    }

    companion object {
        /** The component of the activity that hosts [fragment]. */
        fun activityComponent(fragment: Fragment) =
            (fragment.requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ActivityComponent
    }
}

package app.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Creates the view models that the activity component names (ActivityComponent.a()) through a new
 * ViewModelComponent, built as Hilt builds it (ViewModelComponentBuilder). Any other class goes to [delegate].
 */
class ComponentViewModelFactory(
    private val activityComponent: ActivityComponent,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModelComponent = ViewModelComponentBuilder(activityComponent)
            .savedStateHandle(extras.createSavedStateHandle()).build() as ViewModelComponent
        val provider = viewModelComponent.viewModels[modelClass] ?: return delegate.create(modelClass, extras)
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }

    companion object {
        /** The component of the activity that hosts [fragment]. */
        fun activityComponent(fragment: Fragment) =
            (fragment.requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ActivityComponent
    }
}

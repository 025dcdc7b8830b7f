package app.explore.countrydetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies either the view-model store (even kinds) or the default creation
 * extras (all other kinds) of a lazily resolved owner.
 */
class ViewModelStoreProvider(
    val owner: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : () -> Any {
    /**
     * Reading owner.value resolves the lazy owner on the first call, not at construction.
     */
    override fun invoke(): Any = when (kind) {
        // Only the listed even kinds return the store. Any other value, including 18 or a negative
        // even number, returns the creation extras.
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

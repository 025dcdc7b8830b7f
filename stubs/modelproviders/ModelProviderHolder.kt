// Join: modelproviders.ModelProviderHolder is androidx.lifecycle.ViewModelProvider made from a store, factory and extras (getModel = get(key, modelClass))
package modelproviders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ModelProviderHolder(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun getModel(key: String, modelClass: KClass<*>): ViewModel = provider.get(key, (modelClass as KClass<ViewModel>).java)
}

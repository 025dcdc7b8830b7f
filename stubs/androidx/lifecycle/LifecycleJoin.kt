// Join: androidx.lifecycle.*_2 are lifecycle classes (H_2 = LifecycleOwner, x_2 = Lifecycle, w_2 = Lifecycle.State, F_2 = LifecycleObserver, G_2 = LifecycleEventObserver, C_2 = LifecycleCoroutineScope, W_2 = MutableLiveData, q0_2 = SavedStateHandle, A0_2 = ViewModelProvider.Factory, y0_2.d = the default extras producer, s0.k = viewModelScope)
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias H_2 = LifecycleOwner
typealias x_2 = Lifecycle
typealias w_2 = Lifecycle.State
typealias F_2 = LifecycleObserver
typealias G_2 = LifecycleEventObserver
typealias C_2 = LifecycleCoroutineScope
typealias W_2<T> = MutableLiveData<T>
typealias q0_2 = SavedStateHandle
typealias A0_2 = ViewModelProvider.Factory

object y0_2 {
    @JvmField val d: () -> CreationExtras = { CreationExtras.Empty }
}

object s0 {
    @JvmStatic fun k(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

// Join: Rg is dagger.hilt.android.internal.lifecycle's entry points (a_2 = DefaultViewModelFactories.ActivityEntryPoint, b_2 = DefaultViewModelFactories.FragmentEntryPoint, f_2 = HiltViewModelFactory.ViewModelFactoriesEntryPoint, h_2 = HiltViewModelFactory.ActivityCreatorEntryPoint); the decompiled components carry none of their members, so each is kept as a marker
package Rg

interface a_2
interface b_2
interface f_2
interface h_2

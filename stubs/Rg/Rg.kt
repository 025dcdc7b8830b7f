// Join: Rg is dagger.hilt.android.internal.lifecycle's entry points (a_2 = DefaultViewModelFactories.ActivityEntryPoint, b_2 = DefaultViewModelFactories.FragmentEntryPoint, f_2 = HiltViewModelFactory.ViewModelFactoriesEntryPoint, h_2 = HiltViewModelFactory.ActivityCreatorEntryPoint); a_2 and b_2, whose members the decompiled components don't carry, are kept as markers; the view-model component serves f_2's maps and ActivityComponent h_2's through lifecycle.ActivityCreator
package Rg

interface a_2
interface b_2
interface f_2 : dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
interface h_2

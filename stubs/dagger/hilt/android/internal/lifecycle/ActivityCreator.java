// Join: a public face of Hilt's package-private HiltViewModelFactory.ActivityCreatorEntryPoint (Rg.h_2), which Hilt's generated components implement from this package, for the hand-written ActivityComponent
package dagger.hilt.android.internal.lifecycle;

public interface ActivityCreator extends HiltViewModelFactory.ActivityCreatorEntryPoint {
}

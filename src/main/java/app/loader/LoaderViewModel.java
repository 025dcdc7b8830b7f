/*
 * ViewModel that holds LoaderInfo entries keyed by int id and, when cleared, destroys each one
 * with reset and then empties the array.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

/**
 * Keeps the loaders of a loader manager and destroys them when cleared.
 */
public final class LoaderViewModel extends ViewModel {
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory(0);

    public final SparseArrayCompat loaders = new SparseArrayCompat();
    public boolean creatingLoader = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseArrayCompat array = this.loaders;
        int i = array.size();
        for (int j = 0; j < i; j++) {
            ((LoaderInfo) array.valueAt(j)).destroy(true);
        }
        // Clearing after the loop keeps the index range fixed while the entries are destroyed.
        array.clear();
    }
}

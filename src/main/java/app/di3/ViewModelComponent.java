/*
 * Holds one view-model scope. The constructor stores the SavedStateHandle and creates
 * seventy-seven SwitchingProviders, indices 0 to 76, each given the application component and this
 * component. getHiltViewModelMap returns the viewModels map, which this class never fills itself,
 * and getHiltViewModelAssistedMap always returns an empty map.
 */
package app.di3;

import androidx.lifecycle.SavedStateHandle;

/**
 * Hilt's ViewModelComponent interface is named in full because this class has the same simple
 * name.
 */
public final class ViewModelComponent implements Rg.f_2, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * The SavedStateHandle this scope was created with; it is stored as given, with no null check,
     * in a final field.
     */
    public final SavedStateHandle handle;
    /**
     * The fields are listed in the text order of their names (0, 1, 10, 11, ..., 19, 2, 20, ...),
     * not by index, so provider2 is declared after provider19, while the constructor assigns them
     * in index order.
     */
    public final SwitchingProvider provider0;
    /**
     * Every field is final, so Java rejects the class if one is declared but not assigned in the
     * constructor, or is assigned twice; a missing assignment fails the build rather than leaving
     * a null.
     */
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider70;
    public final SwitchingProvider provider71;
    public final SwitchingProvider provider72;
    public final SwitchingProvider provider73;
    public final SwitchingProvider provider74;
    public final SwitchingProvider provider75;
    public final SwitchingProvider provider76;
    public final SwitchingProvider provider8;
    /**
     * Last in the list though its index is 9; a new provider77 would sort between provider76 and
     * provider8 in this order.
     */
    public final SwitchingProvider provider9;

    /**
     * this is handed to each provider while the constructor runs, so when provider0 receives it,
     * provider1 through provider76 are still null; they are all set only once the constructor
     * returns.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, SavedStateHandle handle) {
        super();
        // Field initializers, including viewModels below, run right after super() and before this
        // line, so the map already exists when each provider is handed this.
        this.handle = handle;
        // Each field's suffix equals the index passed, with no gaps or repeats from 0 to 76, so a
        // new provider needs a field, an assignment here and index 77. None goes through DoubleCheck.provider,
        // unlike the two providers in ActivityComponent, so each field holds the SwitchingProvider
        // itself.
        this.provider0 = new SwitchingProvider(appComponent, this, 0, 1);
        // Like provider0, every provider here gets 1 as the last argument, while
        // ActivityComponent's two pass 0; a new entry follows the same pattern.
        this.provider1 = new SwitchingProvider(appComponent, this, 1, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2, 1);
        this.provider3 = new SwitchingProvider(appComponent, this, 3, 1);
        this.provider4 = new SwitchingProvider(appComponent, this, 4, 1);
        this.provider5 = new SwitchingProvider(appComponent, this, 5, 1);
        this.provider6 = new SwitchingProvider(appComponent, this, 6, 1);
        this.provider7 = new SwitchingProvider(appComponent, this, 7, 1);
        this.provider8 = new SwitchingProvider(appComponent, this, 8, 1);
        this.provider9 = new SwitchingProvider(appComponent, this, 9, 1);
        // provider10 gets index 10 although its field is the third one declared, right after
        // provider1; the suffix, not the field position, fixes the index.
        this.provider10 = new SwitchingProvider(appComponent, this, 10, 1);
        this.provider11 = new SwitchingProvider(appComponent, this, 11, 1);
        this.provider12 = new SwitchingProvider(appComponent, this, 12, 1);
        this.provider13 = new SwitchingProvider(appComponent, this, 13, 1);
        this.provider14 = new SwitchingProvider(appComponent, this, 14, 1);
        this.provider15 = new SwitchingProvider(appComponent, this, 15, 1);
        this.provider16 = new SwitchingProvider(appComponent, this, 16, 1);
        this.provider17 = new SwitchingProvider(appComponent, this, 17, 1);
        this.provider18 = new SwitchingProvider(appComponent, this, 18, 1);
        this.provider19 = new SwitchingProvider(appComponent, this, 19, 1);
        this.provider20 = new SwitchingProvider(appComponent, this, 20, 1);
        this.provider21 = new SwitchingProvider(appComponent, this, 21, 1);
        this.provider22 = new SwitchingProvider(appComponent, this, 22, 1);
        this.provider23 = new SwitchingProvider(appComponent, this, 23, 1);
        this.provider24 = new SwitchingProvider(appComponent, this, 24, 1);
        this.provider25 = new SwitchingProvider(appComponent, this, 25, 1);
        this.provider26 = new SwitchingProvider(appComponent, this, 26, 1);
        this.provider27 = new SwitchingProvider(appComponent, this, 27, 1);
        this.provider28 = new SwitchingProvider(appComponent, this, 28, 1);
        this.provider29 = new SwitchingProvider(appComponent, this, 29, 1);
        this.provider30 = new SwitchingProvider(appComponent, this, 30, 1);
        this.provider31 = new SwitchingProvider(appComponent, this, 31, 1);
        this.provider32 = new SwitchingProvider(appComponent, this, 32, 1);
        this.provider33 = new SwitchingProvider(appComponent, this, 33, 1);
        this.provider34 = new SwitchingProvider(appComponent, this, 34, 1);
        this.provider35 = new SwitchingProvider(appComponent, this, 35, 1);
        this.provider36 = new SwitchingProvider(appComponent, this, 36, 1);
        this.provider37 = new SwitchingProvider(appComponent, this, 37, 1);
        this.provider38 = new SwitchingProvider(appComponent, this, 38, 1);
        this.provider39 = new SwitchingProvider(appComponent, this, 39, 1);
        this.provider40 = new SwitchingProvider(appComponent, this, 40, 1);
        this.provider41 = new SwitchingProvider(appComponent, this, 41, 1);
        this.provider42 = new SwitchingProvider(appComponent, this, 42, 1);
        this.provider43 = new SwitchingProvider(appComponent, this, 43, 1);
        this.provider44 = new SwitchingProvider(appComponent, this, 44, 1);
        this.provider45 = new SwitchingProvider(appComponent, this, 45, 1);
        this.provider46 = new SwitchingProvider(appComponent, this, 46, 1);
        this.provider47 = new SwitchingProvider(appComponent, this, 47, 1);
        this.provider48 = new SwitchingProvider(appComponent, this, 48, 1);
        this.provider49 = new SwitchingProvider(appComponent, this, 49, 1);
        this.provider50 = new SwitchingProvider(appComponent, this, 50, 1);
        this.provider51 = new SwitchingProvider(appComponent, this, 51, 1);
        this.provider52 = new SwitchingProvider(appComponent, this, 52, 1);
        this.provider53 = new SwitchingProvider(appComponent, this, 53, 1);
        this.provider54 = new SwitchingProvider(appComponent, this, 54, 1);
        this.provider55 = new SwitchingProvider(appComponent, this, 55, 1);
        this.provider56 = new SwitchingProvider(appComponent, this, 56, 1);
        this.provider57 = new SwitchingProvider(appComponent, this, 57, 1);
        this.provider58 = new SwitchingProvider(appComponent, this, 58, 1);
        this.provider59 = new SwitchingProvider(appComponent, this, 59, 1);
        this.provider60 = new SwitchingProvider(appComponent, this, 60, 1);
        this.provider61 = new SwitchingProvider(appComponent, this, 61, 1);
        this.provider62 = new SwitchingProvider(appComponent, this, 62, 1);
        this.provider63 = new SwitchingProvider(appComponent, this, 63, 1);
        this.provider64 = new SwitchingProvider(appComponent, this, 64, 1);
        this.provider65 = new SwitchingProvider(appComponent, this, 65, 1);
        this.provider66 = new SwitchingProvider(appComponent, this, 66, 1);
        this.provider67 = new SwitchingProvider(appComponent, this, 67, 1);
        this.provider68 = new SwitchingProvider(appComponent, this, 68, 1);
        this.provider69 = new SwitchingProvider(appComponent, this, 69, 1);
        this.provider70 = new SwitchingProvider(appComponent, this, 70, 1);
        this.provider71 = new SwitchingProvider(appComponent, this, 71, 1);
        this.provider72 = new SwitchingProvider(appComponent, this, 72, 1);
        this.provider73 = new SwitchingProvider(appComponent, this, 73, 1);
        this.provider74 = new SwitchingProvider(appComponent, this, 74, 1);
        this.provider75 = new SwitchingProvider(appComponent, this, 75, 1);
        // Index 76 is the last, so there are 77 providers, the same count as the class names in
        // ActivityComponent.a().
        this.provider76 = new SwitchingProvider(appComponent, this, 76, 1);
    }

    // Hilt's factory looks the view models up here: ViewModelComponentBuilder fills it with a provider of each.
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModels = new java.util.HashMap<>();

    /**
     * Returns the field itself, not a copy, so every caller sees the same mutable map and any
     * entry put into it later; the constructor adds nothing, so it is empty until something fills
     * it.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

    /**
     * Collections.emptyMap() is immutable and shared, so this scope has no assisted entries, and a
     * caller's put(...) on the result throws UnsupportedOperationException.
     */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}

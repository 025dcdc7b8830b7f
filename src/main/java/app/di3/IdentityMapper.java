/*
 * Stores only the application component, for a type implementing app.service.ServiceInjector.
 */
package app.di3;

public final class IdentityMapper implements app.service.ServiceInjector, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public IdentityMapper(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
    }
}

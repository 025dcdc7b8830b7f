/*
 * Shared singleton AppComponent; it declares no members beyond its instance.
 */
package app.extradetails;

public final class ExtraDetailsNoop implements AppComponent {
    public static final ExtraDetailsNoop INSTANCE = new ExtraDetailsNoop();
}

/*
 * Provides one shared CitizenshipCountryEvent instance with no fields of its own.
 */
package app.visa;

public final class EmptyCountryFilter extends CitizenshipCountryEvent {

  public static final EmptyCountryFilter INSTANCE = new EmptyCountryFilter();
}

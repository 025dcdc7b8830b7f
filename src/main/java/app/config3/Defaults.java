/*
 * Exposes one shared EmptyFilter instance, created once when the class loads.
 */
package app.config3;

public final class Defaults {

  public static final EmptyFilter EMPTY_FILTER = new EmptyFilter();
}

/*
 * Holds a single stateless instance, shared through the INSTANCE field.
 */
package app.analytics4;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}

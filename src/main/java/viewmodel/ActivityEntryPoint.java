/*
 * Marker interface extending FactoryEntryPoint, with no members of its own.
 */
package viewmodel;

public interface ActivityEntryPoint extends FactoryEntryPoint {
}

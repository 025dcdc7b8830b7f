/*
 * Declares a two-step contract: matches tests a value, transform converts it.
 */
package app.core.mapping;

public interface ValueMapper {

    boolean matches(Object value);

    Object transform(Object value);
}

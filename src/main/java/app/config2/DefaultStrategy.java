/*
 * Stateless PhotoMapper singleton, shared through INSTANCE by many PicassoPresets entries.
 */
package app.config2;

public final class DefaultStrategy implements PhotoMapper {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}

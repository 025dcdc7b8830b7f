/*
 * Stateless PhotoMapper singleton; PicassoPresets passes INSTANCE to Dm.a_2.g0 for presetNine and
 * presetTwelve.
 */
package app.config2;

public final class EmptyStrategy implements PhotoMapper {
    public static final EmptyStrategy INSTANCE = new EmptyStrategy();
}

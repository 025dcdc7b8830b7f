/*
 * Singleton marker object whose toString returns a fixed name rather than the default identity
 * text.
 */
package app.request;

public final class NullRequestData {
    public static final NullRequestData a = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}

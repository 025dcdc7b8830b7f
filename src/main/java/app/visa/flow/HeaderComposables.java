package app.visa.flow;

public abstract class HeaderComposables {
    public static final J0.a_2 Content;

    static {
        // Wraps the shared header lambda under its own fixed int key.
        ComposableSingletons headerLambda = ComposableSingletons.headerContent;
        Content = new J0.a_2(-8357701, false, headerLambda);
    }
}

package app.visa.flow;

public abstract class ButtonComposables {
    public static final J0.a_2 DefaultContent;
    public static final J0.a_2 ExpandedContent;

    static {
        // Each holder gets its own fixed int key and wraps one shared singleton lambda.
        ComposableSingletons defaultLambda = ComposableSingletons.defaultContent;
        DefaultContent = new J0.a_2(1704675984, false, defaultLambda);
        ComposableSingletons expandedLambda = ComposableSingletons.expandedContent;
        ExpandedContent = new J0.a_2(-497971897, false, expandedLambda);
    }
}

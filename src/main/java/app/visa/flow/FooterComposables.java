package app.visa.flow;

public abstract class FooterComposables {
    public static final J0.a_2 FooterContent;

    static {
        // Wraps the shared footer lambda under its own fixed int key.
        ComposableSingletons footerLambda = ComposableSingletons.footerContent;
        FooterContent = new J0.a_2(1154021845, false, footerLambda);
    }
}

/*
 * Holds one shared composable, ScanStatusCard, built once in the static initializer from the
 * secondary PassportHintComposable content.
 */
package app.passport.scan;

public abstract class ScanOverlayContentTwo {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ScanStatusCard;

    static {
        Object content = PassportHintComposable.INSTANCE.getSecondary();
        ScanStatusCard = new androidx.compose.runtime.internal.ComposableLambdaImpl(545302262, false, content);
    }
}

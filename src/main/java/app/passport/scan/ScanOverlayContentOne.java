/*
 * Holds one shared composable, ScanStatusCard, built once in the static initializer from the
 * primary PassportHintComposable content.
 */
package app.passport.scan;

public abstract class ScanOverlayContentOne {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ScanStatusCard;

    static {
        Object content = PassportHintComposable.INSTANCE.getPrimary();
        ScanStatusCard = new androidx.compose.runtime.internal.ComposableLambdaImpl(886675177, false, content);
    }
}

/*
 * Holds one shared composable, ScanStatusCard, built once in the static initializer from the
 * tertiary PassportHintComposable content.
 */
package app.passport.scan;

public abstract class ScanOverlayContentThree {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ScanStatusCard;

    static {
        Object content = PassportHintComposable.INSTANCE.getTertiary();
        ScanStatusCard = new androidx.compose.runtime.internal.ComposableLambdaImpl(1360731343, false, content);
    }
}

/*
 * Holds one shared composable, ScanStatusCard, built once in the static initializer from
 * FetchCountriesAction.OVERLAY_FOUR.
 */
package app.passport.scan;

public abstract class ScanOverlayContentFour {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ScanStatusCard;

    static {
        FetchCountriesAction content = FetchCountriesAction.OVERLAY_FOUR;
        ScanStatusCard = new androidx.compose.runtime.internal.ComposableLambdaImpl(727040452, false, content);
    }
}

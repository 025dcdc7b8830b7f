/*
 * Holds one untracked composable lambda built from UseLocationButton.CONTENT and shared as a
 * static.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LocationConstants {
    public static final ComposableLambdaImpl config =
            new ComposableLambdaImpl(1339599993, false, UseLocationButton.CONTENT);
}

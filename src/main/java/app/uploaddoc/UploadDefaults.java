/*
 * Holds one composable lambda wrapping the upload screen content, built at class load.
 */
package app.uploaddoc;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UploadDefaults {
    public static final ComposableLambdaImpl defaultOptions = new ComposableLambdaImpl(901878475, false, UploadDocScreen.content);
}

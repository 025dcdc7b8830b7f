/*
 * Hands out the single shared serializer for the upload-document route.
 */
package app.uploaddoc;

import kotlinx.serialization.KSerializer;

public final class UploadDocSerializers {
    public final KSerializer serializer() {
        return UploadDocRoute$$serializer.INSTANCE;
    }
}

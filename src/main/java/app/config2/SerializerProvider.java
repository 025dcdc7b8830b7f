/*
 * Returns Pose.InternalResultAsSerializer on every call and keeps no state of its own.
 */
package app.config2;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return Pose.InternalResultAsSerializer;
    }
}

package app.config2;

public final class SerializerProvider {
    public final Yk.a_2 serializer() {
        // Returns whatever Pose.InternalResultAsSerializer holds; nothing is built per call.
        return Pose.InternalResultAsSerializer;
    }
}

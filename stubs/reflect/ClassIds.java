// Join: reflect.ClassIds.fromString is kotlin-reflect's ClassId.Companion.fromString (Kotlin cannot reach that companion in the jar, whose metadata is stripped)
package reflect;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ClassIds {
    private ClassIds() {
    }

    public static ClassId fromString(String string, boolean isLocal) {
        return ClassId.Companion.fromString(string, isLocal);
    }
}

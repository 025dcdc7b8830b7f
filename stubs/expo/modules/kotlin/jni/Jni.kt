// Stand-in for expo-modules-core's JNI bridge types (not served): plain Kotlin, no native side.
package expo.modules.kotlin.jni

fun interface JavaCallback {
    fun b(value: Any?)
}

class PromiseImpl(private val callback: JavaCallback) {
    fun resolve(value: Any?) = callback.b(value)
}

interface JNIAsyncFunctionBody {
    fun invoke(options: Array<Any?>, promise: PromiseImpl)
}

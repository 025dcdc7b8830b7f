// Stand-in for expo-modules-core's exceptions (not served).
package expo.modules.kotlin.exception

open class CodedException(message: String?) : RuntimeException(message)

class UnexpectedException(message: String?) : CodedException(message)

object Exceptions {
    class ReactContextLost : CodedException("The react context has been lost")
}

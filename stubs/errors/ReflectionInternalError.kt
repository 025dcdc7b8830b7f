// Stand-in: errors.ReflectionInternalError is kotlin-reflect's KotlinReflectionInternalError (kotlin-reflect internals, not served)
package errors

class ReflectionInternalError(message: String) : Error(message)

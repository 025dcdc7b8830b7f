// Join: continuation.Resumable is kotlin's Continuation of any value; resumeWith(value) resumes it with a plain (successful) value
package continuation

import kotlin.coroutines.Continuation

typealias Resumable = Continuation<Any?>

fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

// Join: completion.ResultSink is androidx.concurrent.futures.CallbackToFutureAdapter.Completer; complete is set, fail is setException.
package completion

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias ResultSink = CallbackToFutureAdapter.Completer<Any?>

fun ResultSink.complete(value: Any?) = set(value)

fun ResultSink.fail(exception: Throwable) = setException(exception)

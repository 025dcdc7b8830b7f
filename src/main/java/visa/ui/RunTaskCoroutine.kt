package visa.ui

import app.tasks.TaskRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block that runs the request's work. */
fun RunTaskCoroutine(request: TaskRequest, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    request.work()
}

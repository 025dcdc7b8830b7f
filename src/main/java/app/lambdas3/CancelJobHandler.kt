/*
 * Two completion callbacks that cancel a job: the first only when a failure cause is given, the
 * second on every call, ignoring the cause.
 */
package app.lambdas3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class CancelJobHandler(job: CompletableJob) : (Throwable?) -> Unit {
  private val job: Job = job

  override fun invoke(cause: Throwable?) {
    // Only a failure cancels the job, carrying over the failure's message.
    if (cause != null) {
      job.cancel(CancellationException(cause.message))
    }
  }
}

class CancelJobWithoutCauseHandler(job: CompletableJob) : (Throwable?) -> Unit {
  private val job: Job = job

  override fun invoke(cause: Throwable?) {
    // Cancels even on normal completion, with no cause passed on.
    job.cancel(null)
  }
}

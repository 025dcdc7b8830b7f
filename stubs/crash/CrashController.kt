// Stand-in: crash.* is Crashlytics' uncaught-exception path (firebase-crashlytics, not served): the controller, its background worker, the fatal-event task and Utils.awaitEvenIfOnMainThread
package crash

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BackgroundWorker(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    fun <T> submitTask(callable: Callable<Task<T>>): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                callable.call().addOnCompleteListener { if (it.isSuccessful) source.setResult(it.result) else source.setException(it.exception!!) }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class CrashController(@JvmField val backgroundWorker: BackgroundWorker = BackgroundWorker())

/** Records the fatal event; the report itself goes nowhere, Crashlytics not being served. */
class FatalExceptionTask(
    private val controller: CrashController,
    private val timestampMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
    private val settingsProvider: settings.SettingsProvider,
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        Log.e("FirebaseCrashlytics", "Fatal exception at $timestampMillis on thread ${thread.name}", error)
        return Tasks.forResult(null)
    }
}

object TaskUtils {
    @JvmStatic
    fun <T> await(task: Task<T>): T = Tasks.await(task, 4, TimeUnit.SECONDS)
}

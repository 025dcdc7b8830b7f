// Stand-in: continuations.TaskStep is firebase-auth's continuation that runs a reCAPTCHA action on the client the previous task made (firebase-auth, not served).
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient

class TaskStep(private val action: RecaptchaAction, private val kind: Int) : Continuation<Any?, Task<String>> {
    override fun then(task: Task<Any?>): Task<String> =
        if (task.isSuccessful) (task.result as RecaptchaTasksClient).executeTask(action) else Tasks.forException(task.exception!!)
}

/*
 * Completion listener that ignores the task's result and does nothing.
 */
package app.ui.adapters

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class NoOpCompleteListener : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) = Unit
}

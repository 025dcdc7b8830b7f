// Stand-in: common.SharedOperation in kind 20 is firebase-auth's continuation that turns the project's recaptcha config into a recaptcha client; recaptcha is not served, so the task fails and the token callers fail open
package common

import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SharedOperation(
    private val kind: Int,
    private val owner: Any?,
    private val tenantKey: String?,
    private val flag: Boolean,
) : Continuation<zzafn, Task<Any?>> {
    override fun then(task: Task<zzafn>): Task<Any?> =
        Tasks.forException(UnsupportedOperationException("recaptcha is not served (tenant $tenantKey)"))
}

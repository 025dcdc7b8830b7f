// Stand-in for the reCAPTCHA Enterprise SDK (not served): every action gets a local token, so sign-in is never blocked.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(action: String) = RecaptchaAction(action)
    }
}

class RecaptchaException(val errorMessage: String) : Exception(errorMessage)

class RecaptchaTasksClient internal constructor(private val siteKey: String) {
    fun executeTask(action: RecaptchaAction): Task<String> = Tasks.forResult("local-recaptcha-token:$siteKey:${action.action}")
}

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> = Tasks.forResult(RecaptchaTasksClient(siteKey))
}

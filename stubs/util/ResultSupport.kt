// Stand-in: util.ResultSupport is kotlin's Result failure factory and firebase-auth's reCAPTCHA call wrapper (not served): a call made with a token
package util

fun interface ResultSupport {
    fun callWithToken(token: String): Any?

    companion object {
        @JvmStatic
        fun failure(exception: Throwable): Result<Any?> = Result.failure(exception)
    }
}

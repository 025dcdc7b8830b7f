// Stand-in: failures.FailureListener is a merged SDK's failure callback (onFailure with the exception, which may be absent)
package failures

fun interface FailureListener {
    fun onFailure(e: Exception?)
}

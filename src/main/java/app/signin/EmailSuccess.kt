/*
 * Successful email result whose toString shows the possibly null email.
 */
package app.signin

data class EmailSuccess(val email: String?) : EmailResult() {

    override fun toString(): String = "Success(email=$email)"
}

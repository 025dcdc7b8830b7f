/*
 * Holds an application's status text and estimated completion time; both may be null.
 */
package app.model

import java.time.LocalDateTime

data class ApplicationInfo2(
    val status: String?,
    val eta: LocalDateTime?
) {

    override fun toString(): String {
        return "ApplicationInfo(status=$status, eta=$eta)"
    }

}

/*
 * Groups two request lists, all and pending, as one value.
 */
package app.chatsdk

data class ReqStatus(
    val allReqs: List<Any?>,
    val pendingReqs: List<Any?>,
)

/*
 * Immutable value holding one session identifier, with data-class equality and copy.
 */
package core

data class SessionDetails(
    val sessionId: String
)

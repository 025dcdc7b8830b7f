/*
 * Holds delete-application data: nullable applications and selections, plus loading and deleted
 * flags.
 */
package app.deleteapplication

data class DeleteApplicationState(
        val applications: List<String>?,
        val selectedApplications: Set<String>?,
        val isLoading: Boolean,
        val isDeleted: Boolean)

/*
 * Describes one AFC: location, headline figures, a locker image URL, facility stats and a staff
 * list.
 */
package app.afc.info

data class AfcInfo(
    val name: kotlin.String,
    val city: kotlin.String,
    val address: kotlin.String,
    val visasProcessed: kotlin.String,
    val totalEmployees: Int,
    val lockerImageUrl: kotlin.String,
    val stats: Stats,
    val employees: List<Employee>,
)

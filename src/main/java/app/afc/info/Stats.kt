/*
 * Facility audit figures: counts and area as integers, compliance and safety checks as free-form
 * strings, plus coordinates. As a data class, equality compares every field.
 */
package app.afc.info

data class Stats(
    val cctvType: kotlin.String,
    val numLockers: Int,
    val lockerType: kotlin.String,
    val numSecurity: Int,
    val buildingCodeCompliance: kotlin.String,
    val fireSafety: kotlin.String,
    val structuralIntegrity: kotlin.String,
    val noUnauthorizedAccess: kotlin.String,
    val sanitization: kotlin.String,
    val securityPersonnelPresence: kotlin.String,
    val areaInSqft: Int,
    val coordinates: Coordinates,
)

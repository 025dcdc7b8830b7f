/*
 * Describes the JSON body of a per-destination lookup as nested Moshi data classes, each with a
 * generated adapter that maps snake_case keys onto Kotlin properties through its @Json name. The
 * top level carries the destination and whether it is supported, plus three nullable sections that
 * may be null or absent. Every other property is non-null, so the generated adapters reject a
 * payload where one of them is missing or null. Coordinates is shared by the facility stats and
 * the embassy section.
 */
package com.calvitra.android.explore.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi builds this adapter at compile time instead of through
 * reflection, so the class must stay a Kotlin class Moshi codegen can read.
 */
@JsonClass(generateAdapter = true)
data class AfcCountryInfoResponse(
    @Json(name = "destination") val destination: String,
    @Json(name = "is_supported") val isSupported: Boolean,
    @Json(name = "user_info") val userInfo: UserInfo?,
    @Json(name = "afc_info") val afcInfo: AfcInfo?,
    @Json(name = "embassy_info") val embassyInfo: EmbassyInfo?
) {

    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "pin_code") val pinCode: String,
        @Json(name = "state") val stateName: String,
        @Json(name = "state_code") val stateCode: String
    )

    /**
     * Every field here is required once afc_info itself is present, including the employees list
     * and the nested stats object.
     */
    @JsonClass(generateAdapter = true)
    data class AfcInfo(
        @Json(name = "name") val name: String,
        @Json(name = "city") val city: String,
        @Json(name = "address") val address: String,
        @Json(name = "visa_process_till_date") val visasProcessed: String,
        @Json(name = "total_employees") val totalEmployees: Int,
        @Json(name = "locker") val lockerImagePath: String,
        @Json(name = "stats") val stats: Stats,
        @Json(name = "employees") val employees: List<Employee>
    ) {
        @JsonClass(generateAdapter = true)
        data class Employee(
            @Json(name = "name") val name: String,
            @Json(name = "tag_line") val tagLine: String,
            @Json(name = "profile_pic") val profileImagePath: String,
            @Json(name = "designation") val designation: String,
        )

        /**
         * Only the counts and the area are typed as Int; the remaining assessments are kept as
         * strings exactly as received.
         */
        @JsonClass(generateAdapter = true)
        data class Stats(
            @Json(name = "cctv_type") val cctvType: String,
            @Json(name = "num_lockers") val numLockers: Int,
            @Json(name = "locker_type") val lockerType: String,
            @Json(name = "num_security") val numSecurity: Int,
            @Json(name = "building_code_compliance") val buildingCodeCompliance: String,
            @Json(name = "fire_safety") val fireSafety: String,
            @Json(name = "structural_integrity") val structuralIntegrity: String,
            @Json(name = "no_unauthorized_access") val noUnauthorizedAccess: String,
            @Json(name = "sanitisation") val sanitization: String,
            @Json(name = "security_personnel_presence") val securityPersonnelPresence: String,
            @Json(name = "area_in_sqft") val areaInSqft: Int,
            @Json(name = "coordinates") val coordinates: Coordinates
        )
    }

    @JsonClass(generateAdapter = true)
    data class EmbassyInfo(
        @Json(name = "address") val address: String,
        @Json(name = "coordinates") val coordinates: Coordinates
    )

    /**
     * Both values parse as Double, so integer or decimal JSON numbers are accepted.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "lat") val lat: Double,
        @Json(name = "lng") val lng: Double
    )
}

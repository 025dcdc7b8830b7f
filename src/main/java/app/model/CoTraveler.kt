/*
 * Holds one co-traveler's optional documents, role and request status, and derives a passport name
 * and a completion flag.
 */
package app.model

import app.chatsdk.ReqStatus

data class CoTraveler(
    val id: String? = null,
    val name: String? = null,
    val address: Address2? = null,
    val passport: Passport? = null,
    val passportBack: PassportBack? = null,
    val residentCard: ResidentCard? = null,
    val role: Role? = null,
    val belvoToVisa: BelvoToVisa? = null,
    val passportScanOverride: Boolean? = null,
    val reqStatus: ReqStatus? = null,
    val photo: Photo? = null
) {
    fun getFullName(): String? {
        return passport?.fullName
    }

    /**
     * True only when pending requests exist and are empty, so a missing status gives false.
     */
    val isCompleted: Boolean
        get() = reqStatus?.pendingReqs?.isEmpty() ?: false
}

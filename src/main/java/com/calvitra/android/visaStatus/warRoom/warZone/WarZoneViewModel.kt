/*
 * Backs the screen for one war-room employee named in the navigation arguments. The decoded name
 * resolves to a WarRoomEmployee, whose ordinal picks the SyviVia shown. The user id is read once,
 * at construction. Opening is tracked from init, and sendEvent stamps each later event with the
 * same three identifiers.
 */
package com.calvitra.android.visaStatus.warRoom.warZone

import analytics.PostHogTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.otp.AppCharsets as NavigationConstants
import session.UserStore
import warroom.SyviVia
import warroom.WarRoomEmployee
import warroom.fifthSyviVia
import warroom.firstSyviVia
import warroom.fourthSyviVia
import warroom.secondSyviVia
import warroom.sixthSyviVia
import warroom.thirdSyviVia

class WarZoneViewModel(
    savedStateHandle: SavedStateHandle,
    userIdProvider: UserStore,
    val postHogTracker: PostHogTracker
) : ViewModel() {
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        NavigationConstants.ENCODING
    )
    private val employeeName = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("employee_name")),
        NavigationConstants.ENCODING
    )

    /**
     * valueOf throws IllegalArgumentException unless the decoded argument exactly matches a
     * constant name.
     */
    val warZoneEmployee = WarRoomEmployee.valueOf(employeeName)
    /**
     * !! throws when no user id is stored, failing construction.
     */
    val userId: String = userIdProvider.getUserId()!!
    init {
        val properties = mapOf("employee_name" to warZoneEmployee.name)
        // Tracks the opening once per ViewModel instance, on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            postHogTracker.track("warroom_user_vent_opened", properties)
        }
    }

    // Every event of this screen carries its application, user and employee.
    fun sendEvent(event: String, properties: Map<*, *>) {
        // Keys become strings. The fixed keys are set afterwards and overwrite caller entries with
        // the same name.
        val params = properties.entries.associate { it.key.toString() to it.value }.toMutableMap()
        params["application_id"] = applicationId
        params["user_id"] = userId
        params["employee_name"] = warZoneEmployee.name
        postHogTracker.track(event, params)
    }

    /**
     * Selection goes by ordinal, not name, so reordering the WarRoomEmployee constants changes the
     * content. Ordinal 2 gives fourthSyviVia and 4 gives thirdSyviVia, and any ordinal above 5
     * throws.
     */
    val syviVia: SyviVia = when (warZoneEmployee.ordinal) {
        0 -> firstSyviVia
        1 -> secondSyviVia
        2 -> fourthSyviVia
        3 -> fifthSyviVia
        4 -> thirdSyviVia
        5 -> sixthSyviVia
        else -> throw NoWhenBranchMatchedException()
    }
}

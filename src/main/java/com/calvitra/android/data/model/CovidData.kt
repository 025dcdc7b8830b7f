/*
 * Carries a traveller's stay address, emergency contact, flight number and COVID test details.
 * toMap flattens these into one map that can be written as a partial update. The nested test
 * detail is spread across several keys, so each of its fields stands alone.
 */
package com.calvitra.android.data.model

import com.google.firebase.database.Exclude
import java.util.LinkedHashMap

data class CovidData(
        val addressOfStay: String? = null,
        val addressOfStayLine2: String? = null,
        val covidTestImage: String? = null,
        val didSkipCovidDetails: Boolean? = null,
        val emergencyContactName: String? = null,
        val emergencyContactPhone: String? = null,
        val flightNumber: String? = null,
        val covidTestDetails: CovidTestDetail? = null
) {
    // Only non-null values are included; nested test details use slash-separated child paths.
    @Exclude
    fun toMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so the keys come out in the order they are written
        // below.
        val map = LinkedHashMap<String, Any>()
        addressOfStay?.let { map["addressOfStay"] = it }
        addressOfStayLine2?.let { map["addressOfStayLine2"] = it }
        covidTestImage?.let { map["covidTestImage"] = it }
        didSkipCovidDetails?.let { map["didSkipCovidDetails"] = it }
        emergencyContactName?.let { map["emergencyContactName"] = it }
        emergencyContactPhone?.let { map["emergencyContactPhone"] = it }
        flightNumber?.let { map["flightNumber"] = it }
        // A null covidTestDetails adds none of these four keys. For example, details with only
        // labCity set add just covidTestDetails/labCity.
        covidTestDetails?.labName?.let { map["covidTestDetails/labName"] = it }
        covidTestDetails?.labStreetAddress?.let { map["covidTestDetails/labStreetAddress"] = it }
        covidTestDetails?.labCity?.let { map["covidTestDetails/labCity"] = it }
        covidTestDetails?.testDate?.let { map["covidTestDetails/testDate"] = it }
        return map
    }
}

package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each part may be absent or null. The wire key visa_rp fills cyvaTec.
 */
@JsonClass(generateAdapter = true)
data class PassportOcrResponse(
    @Json(name = "passport_front")
    val passportFront: PassportFrontResponse?,
    @Json(name = "passport_back")
    val passportBack: PassportBackResponse?,
    @Json(name = "visa_rp")
    val cyvaTec: CyvaTecResponse?,
)

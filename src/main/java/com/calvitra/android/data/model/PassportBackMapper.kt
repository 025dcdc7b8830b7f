/*
 * Converts passport back data between its remote and domain forms field by field. Only the parent
 * name fields are renamed, and the other fields copy across unchanged.
 */
package com.calvitra.android.data.model

import app.model.PassportBack

fun RemotePassportBack.toDomainModel(): PassportBack {
    return PassportBack(
        fatherName = fathersName,
        motherName = mothersName,
        image_url = image_url,
        oldPassportNumber = oldPassportNumber
    )
}

fun PassportBack.toRemoteModel(): RemotePassportBack {
    return RemotePassportBack(
        fathersName = fatherName,
        mothersName = motherName,
        image_url = image_url,
        oldPassportNumber = oldPassportNumber
    )
}

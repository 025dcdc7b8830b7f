package com.calvitra.android.visaReady

import app.model.Passport

/** The storage path of the applicant's scanned passport image, which the stamps show. */
internal val Passport.photoPath: String?
    get() = image_url

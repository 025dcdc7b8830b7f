package com.calvitra.android.quameria.ui.uploadDoc

/** What a save reports to the screen: true when the documents were written. */
typealias UploadDocEvent = Boolean

package com.calvitra.android.application.belvoTo.info

import app.input.TaggedHandler
import app.services.OcrClient
import app.coroutine.support.ApplicationRepository as SyncManager

/**
 * What saving a traveler's visa takes: where the visa's image is stored, who is signed in, and the
 * store of the user's profile and family members.
 */
class BelvoToInfoDependencies(
    val multiPurposeHandler: OcrClient,
    val taggedHandler: TaggedHandler,
    val applicationRepository: SyncManager,
)

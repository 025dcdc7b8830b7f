/*
 * Converts co-traveler records between the remote and domain shapes in both directions, passing
 * each nested part through its own converter and keeping absent parts null; identity becomes
 * address, residence becomes residentCard and passportBackPage becomes passportBack.
 */
package com.calvitra.android.data.model

import app.model.CoTraveler
import app.model.State

/**
 * Only the address and role conversions receive the caller's states; the reverse mapping takes
 * none.
 */
fun RemoteCoTraveler.toDomainModel(
    identityState: State?,
    roleState: State?,
): CoTraveler = CoTraveler(
    id = id,
    name = name,
    address = identity?.toDomainModel(identityState),
    passport = passport?.toDomainModel(),
    passportBack = passportBackPage?.toDomainModel(),
    residentCard = residence?.toDomainModel(),
    role = role?.toDomainModel(roleState),
    belvoToVisa = belvoToVisa?.toDomainModel(),
    passportScanOverride = passportScanOverride,
    photo = photo?.toDomainModel(),
)

fun CoTraveler.toRemoteModel(): RemoteCoTraveler = RemoteCoTraveler(
    id = id,
    name = name,
    identity = address?.toRemoteModel(),
    passport = passport?.toRemoteModel(),
    passportBackPage = passportBack?.toRemoteModel(),
    residence = residentCard?.toRemoteModel(),
    role = role?.toRemoteModel(),
    belvoToVisa = belvoToVisa?.toRemoteModel(),
    passportScanOverride = passportScanOverride,
    photo = photo?.toRemoteModel(),
)

package com.calvitra.android.explore.data.model

import app.afc.info.AfcCountryInfo
import app.afc.info.AfcInfo
import app.afc.info.Coordinates
import app.afc.info.EmbassyInfo
import app.afc.info.Employee
import app.afc.info.Stats
import app.afc.info.UserInfo

/** Field-for-field copy of the AFC lookup reply; image paths are kept as the server sends them. */
fun AfcCountryInfoResponse.toDomainModel() = AfcCountryInfo(
    destination = destination,
    isSupported = isSupported,
    userInfo = userInfo?.let { UserInfo(it.pinCode, it.stateName, it.stateCode) },
    afcInfo = afcInfo?.let { afc ->
        AfcInfo(
            afc.name, afc.city, afc.address, afc.visasProcessed, afc.totalEmployees, afc.lockerImagePath,
            afc.stats.toDomainModel(),
            afc.employees.map { Employee(it.name, it.tagLine, it.profileImagePath, it.designation) },
        )
    },
    embassyInfo = embassyInfo?.let { EmbassyInfo(it.address, it.coordinates.toDomainModel()) },
)

private fun AfcCountryInfoResponse.AfcInfo.Stats.toDomainModel() = Stats(
    cctvType, numLockers, lockerType, numSecurity, buildingCodeCompliance, fireSafety, structuralIntegrity,
    noUnauthorizedAccess, sanitization, securityPersonnelPresence, areaInSqft, coordinates.toDomainModel(),
)

private fun AfcCountryInfoResponse.Coordinates.toDomainModel() = Coordinates(lat, lng)

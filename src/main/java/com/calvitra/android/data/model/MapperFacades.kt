package com.calvitra.android.data.model

import app.model.BelvoToVisa
import app.model.CoTraveler
import app.model.PickupAddress
import app.model.State
import app.model.Traveler

// The mappers as other packages call them, one object per mapper file, each call handing on to
// the extension of the same name.

object ModelMappers {
    fun toDomainModel(remote: RemoteVisaApplication) = remote.toDomainModel()
    fun toDomainModelList(remote: List<RemoteVisaApplication>) = remote.toDomainModelList()
    fun toRemoteModel(traveler: Traveler) = traveler.toRemoteModel()
}

object ApplicantMapper {
    fun toDomainModel(remote: RemoteCoTraveler, identityState: State?, roleState: State?) =
        remote.toDomainModel(identityState, roleState)
    fun toRemoteModel(traveler: CoTraveler) = traveler.toRemoteModel()
}

object AddressMapper {
    fun toDomainModel(remote: RemoteAddress, countryState: State?) = remote.toDomainModel(countryState)
    fun toRemoteModel(address: PickupAddress) = address.toRemoteModel()
}

object VisaModelMapper {
    fun toDomainModel(remote: RemoteBelvoToVisa) = remote.toDomainModel()
    fun toRemoteModel(visa: BelvoToVisa) = visa.toRemoteModel()
}

object VaccinationMapper {
    fun toDomainModel(remote: RemoteCovidVaccineInfo) = remote.toDomainModel()
}

object PassportBackMapper {
    fun toDomainModel(remote: RemotePassportBack) = remote.toDomainModel()
}

object PersonMapper {
    fun toDomainModel(remote: RemotePassport) = remote.toDomainModel()
    fun getDomainGender(sex: String?) = com.calvitra.android.data.model.getDomainGender(sex)
}

object PhotoMapper {
    fun toDomainModel(remote: RemotePhoto) = remote.toDomainModel()
}

object PermitMappers {
    fun toDomainModel(remote: RemoteResidentCard) = remote.toDomainModel()
}

object StorageItemMapper {
    fun toDomainModel(remote: RemoteUserDocument) = remote.toDomainModel()
}

object ReviewRequestInfoMapper {
    fun toDomainModel(remote: RemoteReviewRequestInfo) = remote.toDomainModel()
}

object RemoteUserInfoMapper {
    fun toDomainModel(remote: RemoteUserInfo) = remote.toDomainModel()
}

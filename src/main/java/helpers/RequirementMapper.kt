package helpers

import app.appointment.model.Category
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.appointment.model.Traveler
import quameria.checklist.Traveler as RemoteTraveler

/** Maps a traveller of the appointment checklist response to the domain's traveller and documents. */
object RequirementMapper {
    /** Null document entries are dropped; a missing label falls back to the key, and a document with files is in the packet. */
    fun toRequirement(dto: RemoteTraveler): Traveler = Traveler(
        dto.travelerId,
        dto.fullName,
        dto.config.filterNotNull().map { c ->
            DocumentConfig(
                c.toggle, c.key, Category(c.category), c.label ?: c.key, !c.documents.isNullOrEmpty(),
                c.documents.orEmpty().map { DocumentInfo(it.id, it.fileName, it.imageUrl, it.storageLocation) },
            )
        },
    )
}

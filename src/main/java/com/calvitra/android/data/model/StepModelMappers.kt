/*
 * Converts roadmap steps between remote and domain shapes field by field, renaming
 * stepName/stepKey, bodyText/body and dueDateString/dueDate. The list helpers convert each element
 * and keep the order.
 */
package com.calvitra.android.data.model

import app.model.RoadmapStep

fun RemoteVisaRoadmap.toDomainModel() = RoadmapStep(
    stepKey = stepName,
    heading = heading,
    body = bodyText,
    dueDate = dueDateString
)

fun List<RemoteVisaRoadmap>.toDomainModelList() = this.map {remote -> remote.toDomainModel()}

fun RoadmapStep.toRemoteModel() = RemoteVisaRoadmap(
    stepName = stepKey,
    heading = heading,
    bodyText = body,
    dueDateString = dueDate
)

fun List<RoadmapStep>.toRemoteModelList() = this.map {domain -> domain.toRemoteModel()}

/*
 * Files a VISA_STATUS_UPDATE support ticket for a card, with no application id, and returns what
 * createTicket returns.
 */
package app.di3

import app.support.email.QueryType
import com.calvitra.android.RNHelper

suspend fun RNHelper.updateVisaStatusCoroutine(cardId: String, type: String, message: String) =
    ticketsRepository.createTicket(
        cardId = cardId,
        applicationId = null,
        type = type,
        message = message,
        queryType = QueryType.VISA_STATUS_UPDATE
    )

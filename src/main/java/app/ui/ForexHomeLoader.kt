/*
 * Wraps the payment order fetch for the model's applicationId in loading flags, emitting to one of
 * two flows depending on whether a ForexCard came back.
 */
package app.ui

import app.bank.model.ForexCard
import com.calvitra.android.forex.ui.home.ForexHomeViewModel

suspend fun ForexHomeLoader(model: ForexHomeViewModel){

    model.run {
        loadingState.emit(true)

        val response = multiHolder.fetchPaymentOrder(applicationId)

        val data = response.getOrNull()

        if (data is ForexCard){

            errorState.emit(data)

        }else{

            refreshState.emit(true)
        }

        loadingState.emit(false)
    }
}

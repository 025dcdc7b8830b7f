/*
 * Saves AddCoTraveler as a completed step for this application in the preferences store.
 */
package app.navigation

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel

suspend fun AddCoTravelerViewModel.trackAddCoTraveler() {
    preferencesStore.saveCompletedStep(applicationId, ApplicationStep.AddCoTraveler)
}

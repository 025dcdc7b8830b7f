/*
 * Marks the insurance step as completed in shared preferences for the view model's current
 * application.
 */
package app.insurance

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel

internal suspend fun InsuranceHostViewModel.saveInsuranceStep() {
    applSharedPrefs.saveCompletedStep(
        applicationId,
        ApplicationStep.Insurance,
    )
}

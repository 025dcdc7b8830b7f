package app.lorrira.ui

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.data.sync.VisaApplicationRepository
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The application with [applicationId] from the user's applications, again on every change; an
 * error result while the user has no such application.
 */
fun VisaApplicationRepository.observeState(applicationId: String): Flow<FormEvent<VisaApplication>> =
    rootRef().map { applications ->
        val application = applications.firstOrNull { it.applicationId == applicationId }
        if (application != null) SuccessResult(application) else ErrorResult(null)
    }


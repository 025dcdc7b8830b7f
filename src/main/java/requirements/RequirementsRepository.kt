package requirements

import app.data.sync.VisaApplicationRepository
import com.calvitra.android.domain.model.VisaRequirement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The visa requirement of the user's current application; null while there is none. */
class RequirementsRepository(private val applications: VisaApplicationRepository) {
    fun observeRequirements(): Flow<VisaRequirement?> = applications.observeApplication().map { it?.visaRequirement }
}

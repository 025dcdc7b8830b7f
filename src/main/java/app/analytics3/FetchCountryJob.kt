package app.analytics3

import app.country.repository.TypedHolder
import app.checkout.models.SettingsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Stores the code of the first country emitted by the settings store in the target.
class FetchCountryJob(private val target: Ref.ObjectRef<String?>, private val repository: TypedHolder) {
    suspend fun run() {
        // Takes only the first emission, then stops collecting; the cast fails if third is not a
        // SettingsStore.
        val country = (repository.third as SettingsStore).userFlow().first()
        target.element = country.alpha2Code
    }
}

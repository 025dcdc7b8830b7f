/*
 * Sits between a flow and its downstream collector and turns remote address payloads into domain
 * addresses before passing them on. In mode 0, a SuccessResult holding a RemoteAddress becomes a
 * SuccessResult of its domain model, and any other event becomes an ErrorResult with null. Other
 * modes map a nullable remote address the same way. In both paths the state code is resolved
 * through the repository's state lookup before mapping.
 */
package app.data.profile

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.core.CountryRepository
import com.calvitra.android.data.model.AddressMapper
import com.calvitra.android.data.model.RemoteAddress
import com.calvitra.android.data.model.RemoteValraRoAddress
import com.calvitra.android.data.model.toDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 expects FormEvent values; any other mode expects a nullable RemoteValraRoAddress and
 * forwards null through unchanged.
 */
internal class DomainMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val stateResolver: CountryRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 receives anything other than a
                // FormEvent.
                val result = value as FormEvent<*>
                val mapped = if (result is SuccessResult) {
                    val address = result.data as RemoteAddress
                    // A missing stateCode is passed to findState as an empty code rather than
                    // skipped, so every success does a lookup.
                    val stateCode = address.stateCode ?: ""
                    val stateCode2 = stateCode.let { code ->
                        stateResolver.getStateLookup().findState(code)
                    }
                    SuccessResult(address.toDomainModel(stateCode2))
                } else {
                    // The original error's contents are not carried over, so downstream sees the
                    // same null ErrorResult for every non-success event.
                    ErrorResult<Nothing>(null)
                }
                downstream.emit(mapped)
            }
            else -> {
                val remoteAddress = value as RemoteValraRoAddress?
                val stateCode = remoteAddress?.stateCode ?: ""
                // This lookup runs before the null check on remoteAddress, so it happens even when
                // the result ends up discarded.
                val stateCode3 = stateCode.let { code ->
                    stateResolver.getStateLookup().findState(code)
                }
                val domainAddress = remoteAddress?.let { remote -> 
                    AddressMapper.toDomainModel(remote, stateCode3)
                }
                downstream.emit(domainAddress)
            }
        }
    }
}

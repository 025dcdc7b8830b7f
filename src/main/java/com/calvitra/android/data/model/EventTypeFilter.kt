package com.calvitra.android.data.model

// Matches ETA entries whose event equals the given event type.
class EventTypeFilter(private val oldEventType: String) : Function1<RemoteVisaRequirement.EtaInfo, Boolean> {
    /**
     * Comparison is case-sensitive; a null on_event never matches, since oldEventType is non-null.
     */
    override fun invoke(it: RemoteVisaRequirement.EtaInfo): Boolean {
        return it.on_event == oldEventType
    }
}

package app.checkout.models

import kotlinx.coroutines.flow.FlowCollector

/** The name IndexedFlow and the emit continuations use for [SettingsMappingCollector]. */
class SettingsFlowCollector(downstream: FlowCollector<Any?>, settings: SettingsStore, mappingId: Int) :
    SettingsMappingCollector(downstream, settings, mappingId)

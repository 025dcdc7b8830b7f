package com.calvitra.android.data.model

/** A city under frontend_config, keyed by its own id and its country's code. */
data class RemoteCity(
    val id: String? = null,
    val countryCode: String? = null,
)

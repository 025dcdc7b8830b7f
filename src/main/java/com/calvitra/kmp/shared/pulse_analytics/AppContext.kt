package com.calvitra.kmp.shared.pulse_analytics

import android.content.Context

/** The application context, kept by [PulseInitializer] when the app starts. */
lateinit var appContext: Context

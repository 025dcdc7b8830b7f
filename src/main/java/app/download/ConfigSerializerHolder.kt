package app.download

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The post-checkout application route (the document list). The serial name fixes the route's
 * identifier regardless of its package; ConfigSerializerHolder.java is the decompiled form of it.
 */
@Serializable
@SerialName("com.calvitra.android.quameria.ui.application.ApplicationRoute")
data object ConfigSerializerHolder

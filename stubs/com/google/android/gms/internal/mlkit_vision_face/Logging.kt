// Stand-in for ML Kit face detection's internal logging records (not served): the builder types its event code fills in.
package com.google.android.gms.internal.mlkit_vision_face

/** The event kind (thick or thin client). */
enum class zzkr { TYPE_UNKNOWN, TYPE_THIN, TYPE_THICK }

/** Detector settings. */
open class zzks

/** An event being built. */
class zzku {
    var type: zzkr? = null
        private set
    var options: Any? = null
        private set

    fun zze(type: zzkr) = apply { this.type = type }
    fun zzh(options: Any?) = apply { this.options = options }
}

/** Detector options being built. */
class zzlm {
    private var settings: zzks? = null
    fun zzb(settings: zzks) = apply { this.settings = settings }
    fun zzc(): Any? = settings
}

/** A finished event. */
class zznr internal constructor(val event: zzku)

/** Makes an event from its builder. */
object zzof {
    @JvmStatic
    fun zzf(builder: zzku) = zznr(builder)
}

/** Something that makes an event to log. */
interface zzoa {
    fun zza(): zznr
}

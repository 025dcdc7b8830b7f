// Stand-in for firebase-auth's internal helpers (not served): the reCAPTCHA config, string checks and splitter its code calls.
package com.google.android.gms.internal.firebase_auth_api

/** A project's reCAPTCHA config: its site key resource name. */
class zzafn(private val siteKey: String?) {
    fun zza(): String? = siteKey
}

/** String checks. */
object zzah {
    /** True for null or empty. */
    @JvmStatic
    fun zzc(s: String?) = s.isNullOrEmpty()
}

/** A splitter on one character. */
class zzac private constructor(private val separator: Char) {
    fun zza(text: CharSequence): List<String> = text.split(separator)

    companion object {
        @JvmStatic
        fun zza(separator: Char) = zzac(separator)
    }
}

/** The auth backend client: fetches a tenant's reCAPTCHA config for a client type. */
class zzabq {
    fun zza(tenantId: String?, clientType: String): com.google.android.gms.tasks.Task<zzafn> =
        com.google.android.gms.tasks.Tasks.forResult(zzafn(null))
}

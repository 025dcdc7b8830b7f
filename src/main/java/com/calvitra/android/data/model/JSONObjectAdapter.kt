/*
 * Maps org.json JSONObject values: fromJson wraps a map read from the reader, and toJson streams
 * value.toString() through a Gl buffer into the writer.
 */
package com.calvitra.android.data.model

import Ce.*
import Gl.*
import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter {

    @Ce.n_2
    fun fromJson(reader: Ce.w_2): JSONObject? {
        // Non-map input and a JSONException both yield null instead of throwing.
        return try {
            (reader.T() as? Map<*, *>)?.let {
                JSONObject(it)
            }
        } catch (e: JSONException) {
            null
        }
    }

    @Ce.U_2
    fun toJson(writer: Ce.E_2, value: JSONObject?) {
        // A null value writes nothing, not even a null token.
        if (value != null) {
            val buffer = Gl.i_2()
            buffer.y0(value.toString())
            // The serialized object is streamed as a raw value, which cannot stand as a map key
            if (writer.h) {
                throw IllegalStateException("BufferedSource cannot be used as a map key in JSON at path "
                        + writer.g())
            }

            writer.T().use {
                buffer.p0(it)
            }
        }
    }
}

/*
 * Converts PlaidRequestBody to and from JSON with Moshi. fromJson walks the object's keys and
 * stores each recognized value in a nullable local, then builds the body only when all eight are
 * present. toJson writes the eight keys in a fixed order. The nested user object goes through the
 * adapter Moshi supplies for PlaidRequestBody.User, the two list fields share one List<String>
 * adapter, and the five string fields share one String adapter.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaidRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidRequestBody>() {
    /**
     * selectName returns positions in this list, and they must stay aligned with the when
     * branches: 4 is "products" and 7 is "android_package_name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "client_id",
        "secret",
        "client_name",
        "products",
        "country_codes",
        "language",
        "android_package_name"
    )
    private val userAdapter: JsonAdapter<PlaidRequestBody.User> = moshi.adapter(PlaidRequestBody.User::class.java, emptySet(), "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    /**
     * This adapter is built from a parameterized List<String> type so that Moshi picks a
     * collection adapter; an empty JSON array is accepted as an empty list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "products"
    )

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit JSON null for
     * any known key throws at once, and the error names both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): PlaidRequestBody {
        var user: PlaidRequestBody.User? = null
        var clientId: String? = null
        var secret: String? = null
        var clientName: String? = null
        var products: List<String>? = null
        var countryCodes: List<String>? = null
        var language: String? = null
        var androidPackageName: String? = null
        // beginObject makes a top-level JSON array or string fail before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    user = this.userAdapter.fromJson(reader)
                    if (user == null) throw Util.unexpectedNull("user", "user", reader)
                }
                1 -> {
                    clientId = this.stringAdapter.fromJson(reader)
                    if (clientId == null) throw Util.unexpectedNull("clientId", "client_id", reader)
                }
                2 -> {
                    secret = this.stringAdapter.fromJson(reader)
                    if (secret == null) throw Util.unexpectedNull("secret", "secret", reader)
                }
                3 -> {
                    clientName = this.stringAdapter.fromJson(reader)
                    if (clientName == null) throw Util.unexpectedNull("clientName", "client_name", reader)
                }
                4 -> {
                    products = this.listOfStringAdapter.fromJson(reader)
                    if (products == null) throw Util.unexpectedNull("products", "products", reader)
                }
                5 -> {
                    countryCodes = this.listOfStringAdapter.fromJson(reader)
                    if (countryCodes == null) throw Util.unexpectedNull("countryCodes", "country_codes", reader)
                }
                6 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) throw Util.unexpectedNull("language", "language", reader)
                }
                7 -> {
                    androidPackageName = this.stringAdapter.fromJson(reader)
                    if (androidPackageName == null) throw Util.unexpectedNull("androidPackageName", "android_package_name", reader)
                }
                -1 -> {
                    // On -1 selectName has consumed nothing, so both the key and its value must be
                    // skipped to move on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each also block runs only when its value is non-null, so the return is reached only with
        // all eight set, and a null value falls through to the throw after its block. Checks run
        // in constructor order: a body with only user and client_id reports secret as missing.
        user?.also { safeA ->
            clientId?.also { safeB ->
                secret?.also { safeC ->
                    clientName?.also { safeD ->
                        products?.also { safeE ->
                            countryCodes?.also { safeF ->
                                language?.also { safeG ->
                                    androidPackageName?.also { safeH ->
                                        return PlaidRequestBody(
                                            user = safeA,
                                            clientId = safeB,
                                            secret = safeC,
                                            clientName = safeD,
                                            products = safeE,
                                            countryCodes = safeF,
                                            language = safeG,
                                            androidPackageName = safeH
                                        )
                                    }
                                    throw Util.missingProperty("androidPackageName", "android_package_name", reader)
                                }
                                throw Util.missingProperty("language", "language", reader)
                            }
                            throw Util.missingProperty("countryCodes", "country_codes", reader)
                        }
                        throw Util.missingProperty("products", "products", reader)
                    }
                    throw Util.missingProperty("clientName", "client_name", reader)
                }
                throw Util.missingProperty("secret", "secret", reader)
            }
            throw Util.missingProperty("clientId", "client_id", reader)
        }
        throw Util.missingProperty("user", "user", reader)
    }

    override fun toJson(writer: JsonWriter, value_: PlaidRequestBody?) {
        // Null is refused rather than written as JSON null; wrap this adapter with nullSafe to
        // allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        // The User adapter writes the nested object between this name call and the outer
        // endObject.
        this.userAdapter.toJson(writer, value_.user)
        writer.name("client_id")
        this.stringAdapter.toJson(writer, value_.clientId)
        writer.name("secret")
        this.stringAdapter.toJson(writer, value_.secret)
        writer.name("client_name")
        this.stringAdapter.toJson(writer, value_.clientName)
        writer.name("products")
        this.listOfStringAdapter.toJson(writer, value_.products)
        writer.name("country_codes")
        this.listOfStringAdapter.toJson(writer, value_.countryCodes)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("android_package_name")
        this.stringAdapter.toJson(writer, value_.androidPackageName)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 prefix characters, 16 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("PlaidRequestBody").append(')') }
}

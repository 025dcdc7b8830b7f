/*
 * Converts RemoteVisaRequirement to and from a JSON object using Moshi, one delegate adapter per
 * property type. fromJson reads keys in any order, stores each value in a local, and clears one
 * bit of a 32-bit mask per key it sees. If all 24 keys are present, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection,
 * caches that constructor, and passes the mask so missing properties take their declared defaults.
 * toJson writes the same 24 keys in a fixed order. The options table, the when branches, the mask
 * bits and the constructor parameter list must all stay in the same order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.AddOnService
import com.calvitra.android.data.model.RemoteVisaRequirement.AdditionalFee
import com.calvitra.android.data.model.RemoteVisaRequirement.AdditionalQuestion
import com.calvitra.android.data.model.RemoteVisaRequirement.AlternatePwonText
import com.calvitra.android.data.model.RemoteVisaRequirement.CalvitraBlack
import com.calvitra.android.data.model.RemoteVisaRequirement.Disclaimer
import com.calvitra.android.data.model.RemoteVisaRequirement.EtaInfo
import com.calvitra.android.data.model.RemoteVisaRequirement.PassportOcrSettings
import com.calvitra.android.data.model.RemoteVisaRequirement.PreCheckoutInfo
import com.calvitra.android.data.model.RemoteVisaRequirement.ProcessDetails
import com.calvitra.android.data.model.RemoteVisaRequirement.RemoteEntryDocument
import com.calvitra.android.data.model.RemoteVisaRequirement.RemoteRequirement
import com.calvitra.android.data.model.RemoteVisaRequirement.ServiceFee
import com.calvitra.android.data.model.RemoteVisaRequirement.SupportStatus
import com.calvitra.android.data.model.RemoteVisaRequirement.VisaFee
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteVisaRequirement>() {
    /**
     * The position of each name here is the index selectName returns: "additional_questions" is 0
     * and "alternative_pwon_text_b2c" is 23. That index chooses the when branch and the mask bit,
     * so reordering or inserting a name means moving both to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_questions",
        "components_required", "entry_documents", "post_checkout", "process_name", "process_type",
        "purpose", "source_url", "timestamp", "support_status", "eta", "eta_fusion", "fee",
        "service_fees", "additional_fees", "dev_options", "process_details",
        "multi_trip_countries", "calvitra_black", "disclaimer", "add_ons",
        "clp_evisa_docs_required", "passport_ocr_settings", "alternative_pwon_text_b2c")

    /**
     * Each delegate adapter is resolved from the Moshi instance once, when this adapter is built.
     * The empty set means no qualifier annotations. The trailing JSON name is used only in Moshi's
     * error messages.
     */
    private val nullableListOfAdditionalQuestionAdapter: JsonAdapter<List<AdditionalQuestion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AdditionalQuestion::class.java), emptySet(),
            "additional_questions")

    private val nullableListOfRemoteRequirementAdapter: JsonAdapter<List<RemoteRequirement>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteRequirement::class.java), emptySet(), "components_required")

    private val nullableListOfRemoteEntryDocumentAdapter:
            JsonAdapter<List<RemoteEntryDocument>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteEntryDocument::class.java), emptySet(), "entry_documents")

    private val nullableListOfPreCheckoutInfoAdapter: JsonAdapter<List<PreCheckoutInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PreCheckoutInfo::class.java), emptySet(), "post_checkout")

    /**
     * This adapter is shared by the five plain string properties: process_name, process_type,
     * purpose, source_url and timestamp.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "process_name")

    private val nullableSupportStatusAdapter: JsonAdapter<SupportStatus?> =
        moshi.adapter(SupportStatus::class.java, emptySet(), "support_status")

    private val nullableEtaInfoAdapter: JsonAdapter<EtaInfo?> =
        moshi.adapter(EtaInfo::class.java, emptySet(), "eta")

    private val nullableListOfEtaInfoAdapter: JsonAdapter<List<EtaInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EtaInfo::class.java), emptySet(),
            "eta_fusion")

    private val nullableVisaFeeAdapter: JsonAdapter<VisaFee?> =
        moshi.adapter(VisaFee::class.java, emptySet(), "fee")

    private val nullableServiceFeeAdapter: JsonAdapter<ServiceFee?> =
        moshi.adapter(ServiceFee::class.java, emptySet(), "service_fees")

    private val nullableListOfAdditionalFeeAdapter: JsonAdapter<List<AdditionalFee>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalFee::class.java),
            emptySet(), "additional_fees")

    /**
     * With Any as the value type, Moshi's built-in object adapter produces nested maps, lists,
     * strings, booleans and nulls. JSON numbers come back as Double.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "dev_options")

    private val nullableProcessDetailsAdapter: JsonAdapter<ProcessDetails?> =
        moshi.adapter(ProcessDetails::class.java, emptySet(), "process_details")

    /**
     * This adapter is shared by multi_trip_countries and clp_evisa_docs_required.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "multi_trip_countries")

    private val nullableCalvitraBlackAdapter: JsonAdapter<CalvitraBlack?> =
        moshi.adapter(CalvitraBlack::class.java, emptySet(), "calvitra_black")

    private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> =
        moshi.adapter(Disclaimer::class.java, emptySet(), "disclaimer")

    private val nullableListOfAddOnServiceAdapter: JsonAdapter<List<AddOnService>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddOnService::class.java),
            emptySet(), "add_ons")

    private val nullablePassportOcrSettingsAdapter: JsonAdapter<PassportOcrSettings?> =
        moshi.adapter(PassportOcrSettings::class.java, emptySet(), "passport_ocr_settings")

    private val nullableAlternatePwonTextAdapter: JsonAdapter<AlternatePwonText?> =
        moshi.adapter(AlternatePwonText::class.java, emptySet(), "alternative_pwon_text_b2c")

    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement>? = null

    /**
     * The capacity 43 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for the class name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through its end.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.calvitra.android.data.model.RemoteVisaRequirement {
        // These locals start as null. When a key is absent, its local value is ignored, because
        // the mask bit that stays set makes the constructor use the property's default.
        var additional_questions: List<AdditionalQuestion>? = null
        var components_required: List<RemoteRequirement>? = null
        var entry_documents: List<RemoteEntryDocument>? = null
        var post_checkout: List<PreCheckoutInfo>? = null
        var process_name: String? = null
        var process_type: String? = null
        var purpose: String? = null
        var source_url: String? = null
        var timestamp: String? = null
        var support_status: SupportStatus? = null
        var eta: EtaInfo? = null
        var eta_fusion: List<EtaInfo>? = null
        var fee: VisaFee? = null
        var service_fees: ServiceFee? = null
        var additional_fees: List<AdditionalFee>? = null
        var dev_options: Map<String, Any?>? = null
        var process_details: ProcessDetails? = null
        var multi_trip_countries: List<String>? = null
        var calvitra_black: CalvitraBlack? = null
        var disclaimer: Disclaimer? = null
        var add_ons: List<AddOnService>? = null
        var clp_evisa_docs_required: List<String>? = null
        var passport_ocr_settings: PassportOcrSettings? = null
        var alternative_pwon_text_b2c: AlternatePwonText? = null
        // Starts with all bits set. Bit i is cleared when the key at options index i is read, so
        // after the loop any bit still set among the low 24 marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one, and its bit simply stays
        // cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit. The constructor then
                    // receives an explicit null instead of the property's default.
                    additional_questions = nullableListOfAdditionalQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    components_required = nullableListOfRemoteRequirementAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    entry_documents = nullableListOfRemoteEntryDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    post_checkout = nullableListOfPreCheckoutInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    process_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    process_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    source_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    support_status = nullableSupportStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    eta = nullableEtaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    eta_fusion = nullableListOfEtaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    fee = nullableVisaFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    service_fees = nullableServiceFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    additional_fees = nullableListOfAdditionalFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    dev_options = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // From bit 15 up, the masks are written as hex literals that exceed Int range,
                    // so they are Long values. toInt() keeps the low 32 bits. For example,
                    // 0xffff7fff clears only bit 15 (value 32768), just as 16384.inv() above
                    // clears bit 14.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    process_details = nullableProcessDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    multi_trip_countries = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    calvitra_black = nullableCalvitraBlackAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    disclaimer = nullableDisclaimerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    add_ons = nullableListOfAddOnServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    clp_evisa_docs_required = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    passport_ocr_settings = nullablePassportOcrSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    alternative_pwon_text_b2c = nullableAlternatePwonTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                -1 -> {
                    // For a key not in options, both the name and its whole value are skipped so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object, which makes sure the whole object
        // was consumed.
        reader.endObject()
        // -16777216 is 0xFF000000, so this test passes only when bits 0 to 23 are all cleared,
        // meaning every key appeared. If only "timestamp" (index 8) is missing, mask0 is
        // 0xFF000100, or -16776960. The and-result is then -16777216, which does not equal mask0,
        // so the defaults path below is taken.
        if (mask0 == (mask0 and -16777216)) {
            // Every property was read from JSON, so no defaults are needed and no reflection is
            // used.
            return RemoteVisaRequirement(additional_questions, components_required,
                entry_documents, post_checkout, process_name, process_type, purpose,
                source_url, timestamp, support_status, eta, eta_fusion, fee, service_fees,
                additional_fees, dev_options, process_details, multi_trip_countries,
                calvitra_black, disclaimer, add_ons, clp_evisa_docs_required,
                passport_ocr_settings, alternative_pwon_text_b2c)
        } else {
            // The parameter types must match the primary constructor's property order exactly,
            // then one Int mask and Moshi's marker type for Kotlin's synthetic defaults
            // constructor. Twenty-four parameters fit in one mask Int. Adding, removing or
            // reordering a property means this list and the newInstance arguments must change with
            // it.
            val localConstructor: Constructor<com.calvitra.android.data.model.RemoteVisaRequirement> =
                this.constructorRef ?: RemoteVisaRequirement::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, SupportStatus::class.java, EtaInfo::class.java,
                    List::class.java, VisaFee::class.java, ServiceFee::class.java, List::class.java,
                    Map::class.java, ProcessDetails::class.java, List::class.java, CalvitraBlack::class.java,
                    Disclaimer::class.java, List::class.java, List::class.java,
                    PassportOcrSettings::class.java, AlternatePwonText::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
            // declared default and ignore the null passed here. The final null fills the marker
            // slot. Any exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(additional_questions, components_required,
                entry_documents, post_checkout, process_name, process_type, purpose,
                source_url, timestamp, support_status, eta, eta_fusion, fee, service_fees,
                additional_fees, dev_options, process_details, multi_trip_countries,
                calvitra_black, disclaimer, add_ons, clp_evisa_docs_required, passport_ocr_settings,
                alternative_pwon_text_b2c, mask0, null)
        }
    }

    /**
     * Nulls are rejected here. To write a nullable RemoteVisaRequirement, callers wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 24 names in options order, whatever their values. Whether a null property
        // appears in the output as "key": null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additional_questions")
        nullableListOfAdditionalQuestionAdapter.toJson(writer, value_.additional_questions)
        writer.name("components_required")
        nullableListOfRemoteRequirementAdapter.toJson(writer, value_.components_required)
        writer.name("entry_documents")
        nullableListOfRemoteEntryDocumentAdapter.toJson(writer, value_.entry_documents)
        writer.name("post_checkout")
        nullableListOfPreCheckoutInfoAdapter.toJson(writer, value_.post_checkout)
        writer.name("process_name")
        nullableStringAdapter.toJson(writer, value_.process_name)
        writer.name("process_type")
        nullableStringAdapter.toJson(writer, value_.process_type)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("source_url")
        nullableStringAdapter.toJson(writer, value_.source_url)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("support_status")
        nullableSupportStatusAdapter.toJson(writer, value_.support_status)
        writer.name("eta")
        nullableEtaInfoAdapter.toJson(writer, value_.eta)
        writer.name("eta_fusion")
        nullableListOfEtaInfoAdapter.toJson(writer, value_.eta_fusion)
        writer.name("fee")
        nullableVisaFeeAdapter.toJson(writer, value_.fee)
        writer.name("service_fees")
        nullableServiceFeeAdapter.toJson(writer, value_.service_fees)
        writer.name("additional_fees")
        nullableListOfAdditionalFeeAdapter.toJson(writer, value_.additional_fees)
        writer.name("dev_options")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.dev_options)
        writer.name("process_details")
        nullableProcessDetailsAdapter.toJson(writer, value_.process_details)
        writer.name("multi_trip_countries")
        nullableListOfStringAdapter.toJson(writer, value_.multi_trip_countries)
        writer.name("calvitra_black")
        nullableCalvitraBlackAdapter.toJson(writer, value_.calvitra_black)
        writer.name("disclaimer")
        nullableDisclaimerAdapter.toJson(writer, value_.disclaimer)
        writer.name("add_ons")
        nullableListOfAddOnServiceAdapter.toJson(writer, value_.add_ons)
        writer.name("clp_evisa_docs_required")
        nullableListOfStringAdapter.toJson(writer, value_.clp_evisa_docs_required)
        writer.name("passport_ocr_settings")
        nullablePassportOcrSettingsAdapter.toJson(writer, value_.passport_ocr_settings)
        writer.name("alternative_pwon_text_b2c")
        nullableAlternatePwonTextAdapter.toJson(writer, value_.alternative_pwon_text_b2c)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and VisaRequirement values through Moshi, handing each property to
 * a nested adapter that is looked up once from the Moshi instance when this adapter is built.
 * fromJson walks the object's names through the options table and keeps each value in a local
 * variable. It also records in the bit mask mask0 which parameters with declared defaults were
 * read. After the object closes, it builds the result with the plain constructor if every
 * defaulted parameter arrived; otherwise it uses a cached reflective constructor that takes the
 * mask and fills the rest with declared defaults. toJson writes all 23 properties back in one
 * fixed order using the same nested adapters.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [VisaRequirement].
 */
public class VisaRequirementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VisaRequirement>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson and the bit each branch clears depend on this order. A property with a default
     * clears bit 1 shl index; for example, "timestamp" is at index 8 and clears 0x100. Inserting
     * or reordering a name means renumbering the branches and recomputing the mask constant
     * checked after the loop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalQuestions",
        "componentsRequired",
        "entryDocuments",
        "preCheckoutInfo",
        "processName",
        "processType",
        "purpose",
        "sourceUrl",
        "timestamp",
        "supportStatus",
        "etaFusion",
        "fee",
        "serviceFees",
        "additionalFees",
        "dev_options",
        "processDetails",
        "ixtaRelCountries",
        "calvitraBlackInfo",
        "disclaimer",
        "blackAddOnServices",
        "clpDocsRequired",
        "passportOcrSettings",
        "alternatePwonText",
    )

    /**
     * Each nested adapter is resolved here once, so Moshi's lookup cost is paid when this adapter
     * is constructed rather than on every parse. The element type inside the parameterized List
     * type decides which adapter reads each array item.
     */
    private val listOfAdditionalQuestionAdapter: JsonAdapter<List<VisaRequirement.AdditionalQuestion>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.AdditionalQuestion::class.java),
        emptySet(),
        "additionalQuestions",
    )

    private val listOfRequirementAdapter: JsonAdapter<List<VisaRequirement.Requirement>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.Requirement::class.java),
        emptySet(),
        "componentsRequired",
    )

    private val listOfEntryDocumentAdapter: JsonAdapter<List<VisaRequirement.EntryDocument>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.EntryDocument::class.java),
        emptySet(),
        "entryDocuments",
    )

    private val listOfPreCheckoutInfoAdapter: JsonAdapter<List<VisaRequirement.PreCheckoutInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.PreCheckoutInfo::class.java),
        emptySet(),
        "preCheckoutInfo",
    )

    /**
     * This one String adapter reads and writes five properties (processName, processType, purpose,
     * sourceUrl and timestamp), even though it is looked up under the name processName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "processName",
    )

    /**
     * Declared nullable, so the supportStatus branch stores whatever this adapter returns,
     * including null, instead of passing the result through Util.unexpectedNull as the non-null
     * properties do.
     */
    private val nullableSupportStatusAdapter: JsonAdapter<VisaRequirement.SupportStatus?> = moshi.adapter(
        VisaRequirement.SupportStatus::class.java,
        emptySet(),
        "supportStatus",
    )

    private val listOfEtaInfoAdapter: JsonAdapter<List<VisaRequirement.EtaInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.EtaInfo::class.java),
        emptySet(),
        "etaFusion",
    )

    /**
     * fee, serviceFees, calvitraBlackInfo, passportOcrSettings and alternatePwonText use non-null
     * adapter types, so a null result from any of them is turned into an exception in fromJson.
     */
    private val visaFeeAdapter: JsonAdapter<VisaRequirement.VisaFee> = moshi.adapter(
        VisaRequirement.VisaFee::class.java,
        emptySet(),
        "fee",
    )

    private val serviceFeeAdapter: JsonAdapter<VisaRequirement.ServiceFee> = moshi.adapter(
        VisaRequirement.ServiceFee::class.java,
        emptySet(),
        "serviceFees",
    )

    private val listOfAdditionalFeeAdapter: JsonAdapter<List<VisaRequirement.AdditionalFee>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.AdditionalFee::class.java),
        emptySet(),
        "additionalFees",
    )

    /**
     * Values are read by Moshi's adapter for Any, so they arrive in plain JSON shapes: maps,
     * lists, strings, numbers as Double, booleans or null. Nothing narrower is checked here.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "dev_options",
    )

    /**
     * processDetails is nullable and, unlike supportStatus and disclaimer, has no default bit in
     * fromJson, so an absent key simply leaves it null.
     */
    private val nullableProcessDetailsAdapter: JsonAdapter<VisaRequirement.ProcessDetails?> = moshi.adapter(
        VisaRequirement.ProcessDetails::class.java,
        emptySet(),
        "processDetails",
    )

    /**
     * Shared by ixtaRelCountries and clpDocsRequired for the same reason.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "ixtaRelCountries",
    )

    private val calvitraBlackAdapter: JsonAdapter<VisaRequirement.CalvitraBlack> = moshi.adapter(
        VisaRequirement.CalvitraBlack::class.java,
        emptySet(),
        "calvitraBlackInfo",
    )

    private val nullableDisclaimerAdapter: JsonAdapter<VisaRequirement.Disclaimer?> = moshi.adapter(
        VisaRequirement.Disclaimer::class.java,
        emptySet(),
        "disclaimer",
    )

    private val listOfAddOnServiceAdapter: JsonAdapter<List<VisaRequirement.AddOnService>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VisaRequirement.AddOnService::class.java),
        emptySet(),
        "blackAddOnServices",
    )

    private val passportOcrSettingsAdapter: JsonAdapter<VisaRequirement.PassportOcrSettings> = moshi.adapter(
        VisaRequirement.PassportOcrSettings::class.java,
        emptySet(),
        "passportOcrSettings",
    )

    private val alternatePwonTextAdapter: JsonAdapter<VisaRequirement.AlternatePwonText> = moshi.adapter(
        VisaRequirement.AlternatePwonText::class.java,
        emptySet(),
        "alternatePwonText",
    )

    @Volatile
    private var constructorRef: Constructor<VisaRequirement>? = null

    /**
     * The capacity 37 is the label's exact length: 21 characters for "GeneratedJsonAdapter(", 15
     * for "VisaRequirement" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VisaRequirement").append(')')
    }

    /**
     * Reads one JSON object; beginObject throws if the reader is not positioned at an object.
     * Unknown names are skipped, and a repeated name overwrites the earlier value. A JSON null for
     * a non-null property throws through Util.unexpectedNull, and an absent property without a
     * default throws through Util.missingProperty. Exceptions from nested adapters propagate
     * unchanged.
     */
    override fun fromJson(reader: JsonReader): VisaRequirement {
        // Each local starts as null, meaning "not seen". For defaulted properties this null is
        // exactly what the reflective constructor receives when their bit stays set.
        var additionalQuestions: List<VisaRequirement.AdditionalQuestion>? = null
        var componentsRequired: List<VisaRequirement.Requirement>? = null
        var entryDocuments: List<VisaRequirement.EntryDocument>? = null
        var preCheckoutInfo: List<VisaRequirement.PreCheckoutInfo>? = null
        var processName: String? = null
        var processType: String? = null
        var purpose: String? = null
        var sourceUrl: String? = null
        var timestamp: String? = null
        var supportStatus: VisaRequirement.SupportStatus? = null
        var etaFusion: List<VisaRequirement.EtaInfo>? = null
        var fee: VisaRequirement.VisaFee? = null
        var serviceFees: VisaRequirement.ServiceFee? = null
        var additionalFees: List<VisaRequirement.AdditionalFee>? = null
        var dev_options: Map<String, Any?>? = null
        var processDetails: VisaRequirement.ProcessDetails? = null
        var ixtaRelCountries: List<String>? = null
        var calvitraBlackInfo: VisaRequirement.CalvitraBlack? = null
        var disclaimer: VisaRequirement.Disclaimer? = null
        var blackAddOnServices: List<VisaRequirement.AddOnService>? = null
        var clpDocsRequired: List<String>? = null
        var passportOcrSettings: VisaRequirement.PassportOcrSettings? = null
        var alternatePwonText: VisaRequirement.AlternatePwonText? = null
        // mask0 starts with all 32 bits set, and bit i stands for options index i. The branch for
        // each defaulted property clears its bit once a value has been read. Bits for indices 10
        // to 15 (the properties without defaults) and bits 23 to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name, in which case the name is left unread. A repeated key just overwrites the
            // local, and clearing the same bit twice changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // If the list adapter returns null for a JSON null, the elvis throws the
                    // exception built by Util.unexpectedNull, naming the property and the reader's
                    // path. So a non-null property never holds null once its bit is cleared.
                    additionalQuestions = listOfAdditionalQuestionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "additionalQuestions",
                            "additionalQuestions",
                            reader,
                        )
                    // The bit is cleared only after a non-null value has been stored, which is why
                    // the direct constructor call after the loop may use !! on
                    // additionalQuestions. The same ordering holds in every branch that guards
                    // with unexpectedNull.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    componentsRequired = listOfRequirementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "componentsRequired",
                            "componentsRequired",
                            reader,
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    entryDocuments = listOfEntryDocumentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "entryDocuments",
                            "entryDocuments",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    preCheckoutInfo = listOfPreCheckoutInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "preCheckoutInfo",
                            "preCheckoutInfo",
                            reader,
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    processName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "processName",
                            "processName",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    processType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "processType",
                            "processType",
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    purpose = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "purpose",
                            "purpose",
                            reader,
                        )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sourceUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sourceUrl",
                            "sourceUrl",
                            reader,
                        )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timestamp",
                            "timestamp",
                            reader,
                        )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // There is no elvis here: a JSON null is kept and still clears bit 0x200. An
                    // explicit null therefore reaches the constructor as null, while an absent key
                    // leaves the bit set so the declared default applies.
                    supportStatus = nullableSupportStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // etaFusion has no declared default, so no bit is cleared. Whether it is
                    // present is checked only after the loop, where a missing value throws through
                    // Util.missingProperty.
                    etaFusion = listOfEtaInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "etaFusion",
                            "etaFusion",
                            reader,
                        )
                }
                // Like etaFusion, fee clears no bit. A null value throws here; an absent key
                // throws later through missingProperty.
                11 -> {
                    fee = visaFeeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fee",
                            "fee",
                            reader,
                        )
                }
                12 -> {
                    serviceFees = serviceFeeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serviceFees",
                            "serviceFees",
                            reader,
                        )
                }
                13 -> {
                    additionalFees = listOfAdditionalFeeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "additionalFees",
                            "additionalFees",
                            reader,
                        )
                }
                14 -> {
                    dev_options = mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dev_options",
                            "dev_options",
                            reader,
                        )
                }
                15 -> {
                    // No null check and no bit: processDetails is passed as read, or as null when
                    // the key is absent, on both constructor paths.
                    processDetails = nullableProcessDetailsAdapter.fromJson(reader)
                }
                16 -> {
                    ixtaRelCountries = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ixtaRelCountries",
                            "ixtaRelCountries",
                            reader,
                        )
                    // Index 16 clears bit 0x10000. From this index on, every property again has a
                    // declared default.
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    calvitraBlackInfo = calvitraBlackAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "calvitraBlackInfo",
                            "calvitraBlackInfo",
                            reader,
                        )
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // Like supportStatus, an explicit JSON null is kept and clears bit 0x40000, so
                    // the disclaimer default is used only when the key is missing.
                    disclaimer = nullableDisclaimerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    blackAddOnServices = listOfAddOnServiceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "blackAddOnServices",
                            "blackAddOnServices",
                            reader,
                        )
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // Reuses listOfStringAdapter, because clpDocsRequired has the same element
                    // type as ixtaRelCountries.
                    clpDocsRequired = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clpDocsRequired",
                            "clpDocsRequired",
                            reader,
                        )
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    passportOcrSettings = passportOcrSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "passportOcrSettings",
                            "passportOcrSettings",
                            reader,
                        )
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    alternatePwonText = alternatePwonTextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "alternatePwonText",
                            "alternatePwonText",
                            reader,
                        )
                    mask0 = mask0 and 0x400000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because selectName left the unmatched name unread, skipName consumes it
                    // before skipValue discards its value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject()
        // 0xff80fc00 is all bits set except bits 0 to 9 and 16 to 22, that is, ~(0x3ff or
        // 0x7f0000). It matches only when all 17 defaulted properties were read. For example, if
        // only purpose (bit 0x40) is missing, mask0 is 0xff80fc40 and the reflective branch runs
        // instead.
        if (mask0 == 0xff80fc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VisaRequirement(
                additionalQuestions = additionalQuestions!!,
                componentsRequired = componentsRequired!!,
                entryDocuments = entryDocuments!!,
                preCheckoutInfo = preCheckoutInfo!!,
                processName = processName!!,
                processType = processType!!,
                purpose = purpose!!,
                sourceUrl = sourceUrl!!,
                timestamp = timestamp!!,
                supportStatus = supportStatus,
                etaFusion = etaFusion ?: throw Util.missingProperty(
                    "etaFusion",
                    "etaFusion",
                    reader,
                ),
                fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
                serviceFees = serviceFees ?: throw Util.missingProperty(
                    "serviceFees",
                    "serviceFees",
                    reader,
                ),
                additionalFees = additionalFees ?: throw Util.missingProperty(
                    "additionalFees",
                    "additionalFees",
                    reader,
                ),
                dev_options = dev_options ?: throw Util.missingProperty(
                    "dev_options",
                    "dev_options",
                    reader,
                ),
                processDetails = processDetails,
                ixtaRelCountries = ixtaRelCountries!!,
                calvitraBlackInfo = calvitraBlackInfo!!,
                disclaimer = disclaimer,
                blackAddOnServices = blackAddOnServices!!,
                clpDocsRequired = clpDocsRequired!!,
                passportOcrSettings = passportOcrSettings!!,
                alternatePwonText = alternatePwonText!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: VisaRequirement::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                VisaRequirement.SupportStatus::class.java,
                List::class.java,
                VisaRequirement.VisaFee::class.java,
                VisaRequirement.ServiceFee::class.java,
                List::class.java,
                Map::class.java,
                VisaRequirement.ProcessDetails::class.java,
                List::class.java,
                VisaRequirement.CalvitraBlack::class.java,
                VisaRequirement.Disclaimer::class.java,
                List::class.java,
                List::class.java,
                VisaRequirement.PassportOcrSettings::class.java,
                VisaRequirement.AlternatePwonText::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Storing the constructor means only the first defaulting parse on this adapter
                // pays for getDeclaredConstructor. The parameter classes above must match
                // VisaRequirement's parameters in order, followed by the Int mask and the marker,
                // or the lookup throws NoSuchMethodException.
                this.constructorRef = it
            }
            // Properties whose bit is still set are passed as null and replaced inside the
            // constructor by their declared defaults. For example, with only sourceUrl absent, bit
            // 0x80 stays set and sourceUrl takes its default. The required properties are checked
            // before the call, and the trailing null fills the marker parameter. Exceptions thrown
            // by the constructor itself arrive wrapped in InvocationTargetException.
            return constructor.newInstance(
                additionalQuestions,
                componentsRequired,
                entryDocuments,
                preCheckoutInfo,
                processName,
                processType,
                purpose,
                sourceUrl,
                timestamp,
                supportStatus,
                etaFusion ?: throw Util.missingProperty(
                    "etaFusion",
                    "etaFusion",
                    reader,
                ),
                fee ?: throw Util.missingProperty("fee", "fee", reader),
                serviceFees ?: throw Util.missingProperty(
                    "serviceFees",
                    "serviceFees",
                    reader,
                ),
                additionalFees ?: throw Util.missingProperty(
                    "additionalFees",
                    "additionalFees",
                    reader,
                ),
                dev_options ?: throw Util.missingProperty(
                    "dev_options",
                    "dev_options",
                    reader,
                ),
                processDetails,
                ixtaRelCountries,
                calvitraBlackInfo,
                disclaimer,
                blackAddOnServices,
                clpDocsRequired,
                passportOcrSettings,
                alternatePwonText,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property in the same order as options, using the same adapters used for
     * reading. A null value_ throws NullPointerException, so callers that need to write null must
     * use nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: VisaRequirement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike fromJson, nothing here checks presence or defaults; each property is written from
        // its current value.
        writer.beginObject()
        writer.name("additionalQuestions")
        listOfAdditionalQuestionAdapter.toJson(writer, value_.additionalQuestions)
        writer.name("componentsRequired")
        listOfRequirementAdapter.toJson(writer, value_.componentsRequired)
        writer.name("entryDocuments")
        listOfEntryDocumentAdapter.toJson(writer, value_.entryDocuments)
        writer.name("preCheckoutInfo")
        listOfPreCheckoutInfoAdapter.toJson(writer, value_.preCheckoutInfo)
        writer.name("processName")
        stringAdapter.toJson(writer, value_.processName)
        writer.name("processType")
        stringAdapter.toJson(writer, value_.processType)
        writer.name("purpose")
        stringAdapter.toJson(writer, value_.purpose)
        writer.name("sourceUrl")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("supportStatus")
        // For a null supportStatus the adapter writes a JSON null. Moshi's writer drops that name
        // and null pair unless serializeNulls is on, and reading such output back applies the
        // declared default rather than null.
        nullableSupportStatusAdapter.toJson(writer, value_.supportStatus)
        writer.name("etaFusion")
        listOfEtaInfoAdapter.toJson(writer, value_.etaFusion)
        writer.name("fee")
        visaFeeAdapter.toJson(writer, value_.fee)
        writer.name("serviceFees")
        serviceFeeAdapter.toJson(writer, value_.serviceFees)
        writer.name("additionalFees")
        listOfAdditionalFeeAdapter.toJson(writer, value_.additionalFees)
        writer.name("dev_options")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.dev_options)
        writer.name("processDetails")
        // A null processDetails is likewise dropped unless serializeNulls is on; reading it back
        // yields null, because this property has no default.
        nullableProcessDetailsAdapter.toJson(writer, value_.processDetails)
        writer.name("ixtaRelCountries")
        // ixtaRelCountries and clpDocsRequired are written by the same shared list adapter.
        listOfStringAdapter.toJson(writer, value_.ixtaRelCountries)
        writer.name("calvitraBlackInfo")
        calvitraBlackAdapter.toJson(writer, value_.calvitraBlackInfo)
        writer.name("disclaimer")
        nullableDisclaimerAdapter.toJson(writer, value_.disclaimer)
        writer.name("blackAddOnServices")
        listOfAddOnServiceAdapter.toJson(writer, value_.blackAddOnServices)
        writer.name("clpDocsRequired")
        listOfStringAdapter.toJson(writer, value_.clpDocsRequired)
        writer.name("passportOcrSettings")
        passportOcrSettingsAdapter.toJson(writer, value_.passportOcrSettings)
        writer.name("alternatePwonText")
        alternatePwonTextAdapter.toJson(writer, value_.alternatePwonText)
        // Closes the object after all 23 name and value pairs, in the order fromJson's options
        // list expects.
        writer.endObject()
    }
}

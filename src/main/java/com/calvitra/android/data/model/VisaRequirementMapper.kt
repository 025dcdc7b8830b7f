/*
 * Converts visa requirement data between the remote model (RemoteVisaRequirement, snake_case
 * fields) and the domain model (VisaRequirement) in both directions, using one extension function
 * per nested type. The remote-to-domain direction fills defaults for missing values, drops
 * B2B-only questions and fees, normalises the ETA list through handleEtaFusion and reformats date
 * answers with toDayFirstDate. The domain-to-remote direction is mostly field for field and
 * reformats date answers with toMonthFirstDate. The paired question-type and date helpers are
 * shared by the AdditionalQuestion mappers of both directions, so a change to one side usually
 * needs the matching change on the other.
 */
package com.calvitra.android.data.model

import com.calvitra.android.domain.model.VisaRequirement
import java.util.Currency
import app.model.QuestionType
import app.model.ServiceType
import common.DateUtils

/**
 * Only a question_type of exactly "date" triggers reformatting; every other type, including null,
 * passes the answer through unchanged, and a null answer stays null.
 */
private fun getDomainFormattedDate(answer: String?, questionType: String?) =
  if (questionType == "date") {
    answer?.let {
      try {
        // Any exception from the parse yields null, so one unreadable date answer clears that
        // answer instead of failing the whole requirement mapping.
        DateUtils.toDayFirstDate(it)
      } catch (e: Exception) {
        null
      }
    }
  } else {
    answer
  }

/**
 * The match is exact and case-sensitive, and unlisted strings fall back to TEXT: "checkbox" and
 * "Date" both become TEXT, and that is written back as "text" by getRemoteQuestionType, so the
 * original type is lost on a round trip.
 */
fun getDomainQuestionType(questionType: String) = when (questionType) {
  "text" -> QuestionType.TEXT
  "date" -> QuestionType.DATE
  "dropdown" -> QuestionType.DROP_DOWN
  "email" -> QuestionType.EMAIL
  "number" -> QuestionType.NUMBER
  "phone" -> QuestionType.PHONE
  "file" -> QuestionType.FILE
  "long_text" -> QuestionType.LONG_TEXT
  "flight" -> QuestionType.FLIGHT
  else -> QuestionType.TEXT
}

/**
 * Mirror of getDomainFormattedDate for the outgoing direction; it keys on the enum rather than the
 * raw string and turns a failed parse into a null answer.
 */
private fun getRemoteFormattedDate(answer: String?, questionType: QuestionType) =
  if (questionType == QuestionType.DATE) {
    answer?.let {
      try {
        DateUtils.toMonthFirstDate(it)
      } catch (e: Exception) {
        null
      }
    }
  } else {
    answer
  }

/**
 * Inverse of getDomainQuestionType; every listed constant maps back to the same string that
 * produced it, and the else branch also yields "text".
 */
fun getRemoteQuestionType(questionType: QuestionType) = when (questionType) {
  QuestionType.TEXT -> "text"
  QuestionType.DATE -> "date"
  QuestionType.DROP_DOWN -> "dropdown"
  QuestionType.EMAIL -> "email"
  QuestionType.NUMBER -> "number"
  QuestionType.PHONE -> "phone"
  QuestionType.LONG_TEXT -> "long_text"
  QuestionType.FLIGHT -> "flight"
  QuestionType.FILE -> "file"
  else -> "text"
}

/**
 * Null lists become empty lists and null strings become "", and a missing fee, service fee or
 * calvitra_black object is replaced by a default-constructed remote object before conversion, so
 * those domain fields are never null.
 */
fun RemoteVisaRequirement.toDomainModel() =
  VisaRequirement(
    additionalQuestions = additional_questions?.filter { !it.only_b2b }?.map {
      // Questions flagged only_b2b were removed by the filter above and are never present in the
      // domain model, so toRemoteModel cannot send them back.
      it.toDomainModel()
    } ?: emptyList(),
    componentsRequired = components_required.orEmpty().toDomainRequirements(),
    entryDocuments = entry_documents.orEmpty().toDomainEntryDocuments(),
    preCheckoutInfo = post_checkout.orEmpty().map { it.toDomainModel() },
    processName = process_name.orEmpty(),
    processType = process_type.orEmpty(),
    purpose = purpose.orEmpty(),
    sourceUrl = source_url.orEmpty(),
    timestamp = timestamp.orEmpty(),
    supportStatus = support_status?.toDomainModel(),
    etaFusion = handleEtaFusion(
      eta = eta,
      etaFusion = eta_fusion.orEmpty(),
      isUnderCalvitraBlackExperiment = purpose == "calvitra_black"
    ).map { it.toDomainModel() },
    fee = (fee ?: RemoteVisaRequirement.VisaFee()).toDomainModel(),
    serviceFees = (service_fees
        ?: RemoteVisaRequirement.ServiceFee()).toDomainModel(),
    additionalFees = additional_fees?.filter {
      // A fee is dropped if either flag is set, e.g. only_b2b=false with exclude_on_clp=true is
      // still removed.
      !it.only_b2b && !it.exclude_on_clp
    }?.map {
      it.toDomainModel()
    } ?: emptyList(),
    dev_options = dev_options ?: emptyMap(),
    processDetails = process_details?.toDomainModel(),
    ixtaRelCountries = multi_trip_countries ?: emptyList(),
    calvitraBlackInfo = (calvitra_black
        ?: RemoteVisaRequirement.CalvitraBlack()).toDomainModel(),
    blackAddOnServices = add_ons?.map {
      it.toDomainModel()
    } ?: emptyList(),
    disclaimer = disclaimer?.toDomainModel(),
    clpDocsRequired = clp_evisa_docs_required ?: emptyList(),
    passportOcrSettings = passport_ocr_settings?.toDomainModel()
      ?: VisaRequirement.PassportOcrSettings(),
    alternatePwonText = alternative_pwon_text_b2c?.toDomainModel()
      ?: VisaRequirement.AlternatePwonText()
  )

/**
 * Filters out ETAs with no unit, or with durations of zero or lower.
 * If no ETAs remain after filtering and [isUnderCalvitraBlackExperiment] is false,
 * it returns a single default [RemoteVisaRequirement.EtaInfo].
 *
 * If an ETA is provided and the list has no entry with the same on_event and a unit,
 * the entries with that on_event are replaced by the provided ETA.
 *
 * @param eta ETA info to merge into the list.
 * @param etaFusion List of ETAs.
 * @param isUnderCalvitraBlackExperiment Whether the purpose is calvitra_black. If true, no default entry is added.
 */
private fun handleEtaFusion(
  eta: RemoteVisaRequirement.EtaInfo?,
  etaFusion: List<RemoteVisaRequirement.EtaInfo>,
  isUnderCalvitraBlackExperiment: Boolean
): List<RemoteVisaRequirement.EtaInfo> {
  // Example: list [a(unit null), b(days, 3)] with eta a(days, 5): no "a" entry has a unit, so "a"
  // is removed and eta is appended, giving [b(3), a(5)]; the provided ETA always goes to the end.
  var updatedEtaFusion = etaFusion

  eta?.let { etaInfo ->
    val onEvent = etaInfo.on_event
    // An existing entry with a unit blocks the merge even if its duration is 0; that entry is then
    // removed by the filter below and the provided eta is not used in its place.
    val onEventAlreadyExists = updatedEtaFusion.any { it.on_event == onEvent && it.unit != null }
    if (!onEventAlreadyExists) {
      // Working on a copy leaves the caller's eta_fusion list untouched.
      updatedEtaFusion = updatedEtaFusion.toMutableList().apply {
        removeIf { it.on_event == onEvent }
        add(etaInfo)
      }
    }
  }

  // The filter also applies to the merged eta, so an eta with a null unit or zero duration still
  // removes the old entries for its on_event and then disappears itself.
  var finalEtaFusion = updatedEtaFusion.filter {
    // keep only entries with a unit
    it.unit != null &&
        // and a duration above zero
        it.duration > 0f
  }

  // The default entry is added only when filtering leaves nothing. For the calvitra_black purpose the
  // result may be empty.
  if (finalEtaFusion.isEmpty() && !isUnderCalvitraBlackExperiment) {
    // The default entry is built by the no-argument constructor and skips the unit and duration
    // filter above.
    finalEtaFusion = listOf(
      RemoteVisaRequirement.EtaInfo()
    )
  }

  // Example: empty input, no eta, purpose "visa" gives one default entry; the same input with
  // purpose "calvitra_black" gives an empty list.
  return finalEtaFusion
}

fun List<RemoteVisaRequirement.RemoteRequirement>.toDomainRequirements() =
  map { it.toDomainModel() }

fun List<RemoteVisaRequirement.RemoteEntryDocument>.toDomainEntryDocuments() =
  map { it.toDomainModel() }

fun RemoteVisaRequirement.PreCheckoutInfo.toDomainModel() = VisaRequirement.PreCheckoutInfo(
  heading = heading, subheading = subheading
)

fun RemoteVisaRequirement.RemoteRequirement.toDomainModel() =
  VisaRequirement.Requirement(
    attributes = attributes,
    key = key,
    sourceUrl = source_url,
    toggle = toggle,
    familySupported = family_enabled,
    onlyB2b = only_b2b
  )

fun RemoteVisaRequirement.RemoteEntryDocument.toDomainModel() =
  VisaRequirement.EntryDocument(
    heading = heading, description = description
  )

fun RemoteVisaRequirement.SupportStatus.toDomainModel() =
  VisaRequirement.SupportStatus(
    unsupported = unsupported, heading = heading, message = message
  )

/**
 * A null unit becomes "days"; toRemoteModel copies the unit back as is, so a round trip turns null
 * into "days".
 */
fun RemoteVisaRequirement.EtaInfo.toDomainModel() =
  VisaRequirement.EtaInfo(
    onEvent = on_event, duration = duration, unit = unit ?: "days"
  )

fun RemoteVisaRequirement.PassportOcrSettings.toDomainModel() =
  VisaRequirement.PassportOcrSettings(
    skipBlurDetection = skip_blur_detection,
    skipGlareDetection = skip_glare_detection,
    skipFingersDetection = skip_fingers_detection,
  )

// The texts are only kept when the alternate text is enabled
fun RemoteVisaRequirement.AlternatePwonText.toDomainModel() =
  VisaRequirement.AlternatePwonText(
    enabled = enabled,
    text_field_1 = if (enabled) text_field_1 else null,
    text_field_2 = if (enabled) text_field_2 else null,
  )

/**
 * Stay length and validity are null when absent or when their Duration fails the
 * positive-amount-and-units check below.
 */
fun RemoteVisaRequirement.ProcessDetails.toDomainModel() =
  VisaRequirement.ProcessDetails(
    entryType = entry_type,
    entryStayLength = entry_length_stay?.toDomainModel(),
    entryValidity = entry_validity?.toDomainModel(),
    isMultipleEntry = is_multiple_entry,
    isStayValidUpTo = is_stay_valid_upto,
    isValidityValidUpTo = is_validity_valid_upto
  )

// A duration without a positive amount or without units is dropped
fun RemoteVisaRequirement.ProcessDetails.Duration.toDomainModel(): VisaRequirement.ProcessDetails.Duration? =
  if (amount > 0 && units != null) {
    // Example: amount 30 with units "days" is kept; amount 0, or amount 30 with null units, yields
    // null.
    VisaRequirement.ProcessDetails.Duration(duration = amount, durationUnit = units)
  } else {
    null
  }

/**
 * Only the exact string "appointment" gives APPOINTMENT; null or any other value, such as
 * "Appointment", becomes VISA.
 */
fun RemoteVisaRequirement.CalvitraBlack.toDomainModel() = VisaRequirement.CalvitraBlack(
  serviceType = if (service_type == "appointment") ServiceType.APPOINTMENT else ServiceType.VISA,
  concierge = if (concierge != null) {
    // The safe calls remain because concierge is read again as a property; the branch is only
    // entered when it was non-null at the check.
    VisaRequirement.CalvitraBlack.Concierge(
      name = concierge?.name,
      info = concierge?.info,
      phone = concierge?.phone,
      profileImageUrl = concierge?.profile_image_url,
      visasDone = concierge?.visa_done,
      joiningDate = concierge?.joining_date,
      languages = concierge?.languages,
      rating = concierge?.rating,
      responseTime = concierge?.response_time,
      designation = concierge?.designation
    )
  } else {
    null
  },
  process = process.map {
    VisaRequirement.CalvitraBlack.Process(heading = it.heading, subHeading = it.subheading)
  })

/**
 * Arguments are positional and must follow the constructor order of VisaRequirement.AddOnService.
 * Currency.getInstance throws for a code that is not an ISO 4217 currency, which aborts the whole
 * requirement mapping, and the symbol depends on the device's default locale.
 */
fun RemoteVisaRequirement.AddOnService.toDomainModel() = VisaRequirement.AddOnService(
  key,
  name,
  description,
  fee_amount,
  currency,
  Currency.getInstance(currency).symbol,
  primary,
  enabled
)

/**
 * The nested condition is converted through Condition and Rule, keeping the order of the rules.
 */
fun RemoteVisaRequirement.Disclaimer.toDomainModel() = VisaRequirement.Disclaimer(
  title = title,
  description = description,
  ctaText = cta_text,
  condition = condition?.toDomainModel(),
)

fun RemoteVisaRequirement.Disclaimer.Condition.toDomainModel() =
  VisaRequirement.Disclaimer.Condition(
    combinator = combinator, rules = rules.map { it.toDomainModel() })

fun RemoteVisaRequirement.Disclaimer.Condition.Rule.toDomainModel() =
  VisaRequirement.Disclaimer.Condition.Rule(
    field = field, operator = operator, value = value
  )

fun RemoteVisaRequirement.AdditionalQuestion.toDomainModel() =
  VisaRequirement.AdditionalQuestion(
    answer = getDomainFormattedDate(answer, question_type),
    key = key,
    description = description,
    extraInfo = extra_info,
    label = label,
    questionType = getDomainQuestionType(question_type),
    required = required,
    sourceUrl = source_url,
    options = options.map { it.toDomainModel() },
    familyEnabled = family_enabled,
    onlyB2b = only_b2b
  )

fun RemoteVisaRequirement.AdditionalQuestion.Option.toDomainModel() =
  VisaRequirement.AdditionalQuestion.Option(
    label = label, value = value
  )

fun RemoteVisaRequirement.VisaFee.toDomainModel() = VisaRequirement.VisaFee(
  amount = amount, currency = currency
)

/**
 * Distribution entries keep their order and only carry the amount.
 */
fun RemoteVisaRequirement.ServiceFee.toDomainModel() = VisaRequirement.ServiceFee(
  currency = currency, distribution = distribution.map {
    VisaRequirement.ServiceFee.Distribution(amount = it.amount)
  })

/**
 * A non-null textInput3 overrides currency; toRemoteModel writes the chosen value into currency,
 * so after a round trip textInput3 is no longer the source.
 */
fun RemoteVisaRequirement.AdditionalFee.toDomainModel() = VisaRequirement.AdditionalFee(
  amount = amount,
  currency = textInput3 ?: currency,
  key = key,
  label = label
)

/**
 * No filtering or defaulting happens in this direction: lists and ETAs are sent as they stand, so
 * B2B-only items and ETAs removed while reading are not restored.
 */
fun VisaRequirement.toRemoteModel() = RemoteVisaRequirement(
  additional_questions = additionalQuestions.map { it.toRemoteModel() },
  components_required = componentsRequired.toRemoteRequirements(),
  entry_documents = entryDocuments.toRemoteEntryDocuments(),
  post_checkout = preCheckoutInfo.map { it.toRemoteModel() },
  process_name = processName,
  process_type = processType,
  purpose = purpose,
  source_url = sourceUrl,
  timestamp = timestamp,
  support_status = supportStatus?.toRemoteModel(),
  eta_fusion = etaFusion.map { it.toRemoteModel() },
  process_details = processDetails?.toRemoteModel(),
  multi_trip_countries = ixtaRelCountries,
  calvitra_black = calvitraBlackInfo.toRemoteModel(),
  add_ons = blackAddOnServices.map { it.toRemoteModel() },
  disclaimer = disclaimer?.toRemoteModel(),
  service_fees = serviceFees.toRemoteModel(),
  fee = fee.toRemoteModel(),
  additional_fees = additionalFees.map { it.toRemoteModel() },
  clp_evisa_docs_required = clpDocsRequired,
  dev_options = dev_options,
  passport_ocr_settings = passportOcrSettings.toRemoteModel(),
  alternative_pwon_text_b2c = alternatePwonText.toRemoteModel(),
)

fun VisaRequirement.Requirement.toRemoteModel() =
  RemoteVisaRequirement.RemoteRequirement(
    attributes = attributes,
    key = key,
    source_url = sourceUrl,
    toggle = toggle,
    family_enabled = familySupported,
    only_b2b = onlyB2b
  )

fun List<VisaRequirement.Requirement>.toRemoteRequirements() =
  map { it.toRemoteModel() }

fun VisaRequirement.EntryDocument.toRemoteModel() =
  RemoteVisaRequirement.RemoteEntryDocument(
    heading = heading, description = description
  )

fun List<VisaRequirement.EntryDocument>.toRemoteEntryDocuments() =
  map { it.toRemoteModel() }

fun VisaRequirement.PreCheckoutInfo.toRemoteModel() =
  RemoteVisaRequirement.PreCheckoutInfo(
    heading = heading, subheading = subheading
  )

fun VisaRequirement.SupportStatus.toRemoteModel() =
  RemoteVisaRequirement.SupportStatus(
    unsupported = unsupported, heading = heading, message = message
  )

/**
 * The unit is passed through unchanged, including the "days" filled in when reading.
 */
fun VisaRequirement.EtaInfo.toRemoteModel() =
  RemoteVisaRequirement.EtaInfo(
    on_event = onEvent, duration = duration, unit = unit
  )

fun VisaRequirement.ProcessDetails.toRemoteModel() =
  RemoteVisaRequirement.ProcessDetails(
    entry_type = entryType,
    is_multiple_entry = isMultipleEntry,
    entry_length_stay = entryStayLength?.toRemoteModel(),
    entry_validity = entryValidity?.toRemoteModel(),
    is_stay_valid_upto = isStayValidUpTo,
    is_validity_valid_upto = isValidityValidUpTo
  )

/**
 * A Duration dropped as invalid while reading is null here and is sent as null by
 * ProcessDetails.toRemoteModel.
 */
fun VisaRequirement.ProcessDetails.Duration.toRemoteModel() =
  RemoteVisaRequirement.ProcessDetails.Duration(
    amount = duration, units = durationUnit
  )

fun VisaRequirement.ServiceFee.toRemoteModel() = RemoteVisaRequirement.ServiceFee(
  currency = currency, distribution = distribution.map {
    RemoteVisaRequirement.ServiceFee.Distribution(amount = it.amount)
  })

fun VisaRequirement.VisaFee.toRemoteModel() = RemoteVisaRequirement.VisaFee(
  amount = amount, currency = currency
)

/**
 * The when has no else, so a new ServiceType constant will not compile until it gets a branch
 * here. A Concierge is always built, with all-null fields when the domain concierge is null, and
 * reading it back then yields a non-null Concierge with null fields.
 */
fun VisaRequirement.CalvitraBlack.toRemoteModel() = RemoteVisaRequirement.CalvitraBlack(
  service_type = when (serviceType) {
    ServiceType.VISA -> "visa"
    ServiceType.APPOINTMENT -> "appointment"
  }, concierge = RemoteVisaRequirement.CalvitraBlack.Concierge(
    name = concierge?.name,
    info = concierge?.info,
    phone = concierge?.phone,
    profile_image_url = concierge?.profileImageUrl,
    visa_done = concierge?.visasDone,
    joining_date = concierge?.joiningDate,
    languages = concierge?.languages,
    rating = concierge?.rating,
    response_time = concierge?.responseTime,
    designation = concierge?.designation
  ), process = process.map {
    // The domain field subHeading maps back to subheading.
    RemoteVisaRequirement.CalvitraBlack.Process(heading = it.heading, subheading = it.subHeading)
  })

/**
 * The currency symbol derived on the way in has no remote field and is not sent.
 */
fun VisaRequirement.AddOnService.toRemoteModel() = RemoteVisaRequirement.AddOnService(
  key = key,
  name = name,
  description = description,
  fee_amount = feeAmount,
  currency = feeCurrency,
  enabled = enabled,
  primary = primary
)

fun VisaRequirement.AdditionalFee.toRemoteModel() = RemoteVisaRequirement.AdditionalFee(
  amount = amount,
  currency = currency,
  key = key,
  label = label,
)

/**
 * Date answers are reformatted with toMonthFirstDate through getRemoteFormattedDate, the reverse
 * of the reading path.
 */
fun VisaRequirement.AdditionalQuestion.toRemoteModel() =
  RemoteVisaRequirement.AdditionalQuestion(
    answer = getRemoteFormattedDate(answer, questionType),
    key = key,
    description = description,
    extra_info = extraInfo,
    label = label,
    question_type = getRemoteQuestionType(questionType),
    required = required,
    source_url = sourceUrl,
    options = options.map { it.toRemoteModel() },
    family_enabled = familyEnabled,
    only_b2b = onlyB2b
  )

fun VisaRequirement.AdditionalQuestion.Option.toRemoteModel() =
  RemoteVisaRequirement.AdditionalQuestion.Option(
    label = label, value = value
  )

fun VisaRequirement.Disclaimer.toRemoteModel() = RemoteVisaRequirement.Disclaimer(
  title = title,
  description = description,
  cta_text = ctaText,
  condition = condition?.toRemoteModel(),
)

fun VisaRequirement.Disclaimer.Condition.toRemoteModel() =
  RemoteVisaRequirement.Disclaimer.Condition(
    combinator = combinator, rules = rules.map { it.toRemoteModel() })

fun VisaRequirement.Disclaimer.Condition.Rule.toRemoteModel() =
  RemoteVisaRequirement.Disclaimer.Condition.Rule(
    field = field, operator = operator, value = value
  )

/**
 * The texts are sent as stored; when enabled was false while reading they were already cleared to
 * null, so a disabled entry sends null texts.
 */
fun VisaRequirement.AlternatePwonText.toRemoteModel() =
  RemoteVisaRequirement.AlternatePwonText(
    enabled = enabled,
    text_field_1 = text_field_1,
    text_field_2 = text_field_2,
  )

fun VisaRequirement.PassportOcrSettings.toRemoteModel() =
  RemoteVisaRequirement.PassportOcrSettings(
    skip_blur_detection = skipBlurDetection,
    skip_glare_detection = skipGlareDetection,
    skip_fingers_detection = skipFingersDetection,
  )

package com.calvitra.android.data.model

import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import com.google.android.gms.maps.model.LatLng
import app.window.EtaCalculator
import app.window.TravelStage
import app.model.AfcInfo
import app.model.AnxietyMode
import app.model.CovidData
import app.model.CovidTestDetail as CovidTestDetails
import app.model.EtaPauseInfo
import app.model.Key
import app.model.IxtaRelCountry as MultiTripCountry
import app.model.PaymentReceipt
import app.model.Point
import app.model.PostCheckoutStatus
import app.model.ReceiptItem
import app.model.ShipmentInfo
import app.model.Tag
import app.model.TrackerLocationType
import app.model.TrackerStep
import app.model.Travel
import app.model.TravelInsurance
import app.model.Traveler
import app.model.VisaBound
import app.model.VisaItem
import app.model.VisaVerify
import app.checkout.models.ApplicationStep as AfcShipmentType
import app.checkout.models.Country as CountryCode
import app.checkout.models.formatMillis
import app.checkout.models.parseLocalDate
import app.checkout.models.toDayFirstDate
import app.checkout.models.parseToEpochMillis as toEpochMillis
import app.checkout.models.toMonthFirstDate
import java.util.Calendar
import java.util.Currency
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Maps the four known status strings to PostCheckoutStatus. Null or any other string gives null
 * instead of throwing.
 */
private fun getApplicationStatus(str: String?): PostCheckoutStatus? {
    return when (str) {
        "documents_received" -> PostCheckoutStatus.DOCUMENTS_RECEIVED
        "rejected" -> PostCheckoutStatus.REJECTED
        "submitted" -> PostCheckoutStatus.SUBMITTED
        "approved" -> PostCheckoutStatus.APPROVED
        else -> null
    }
}
/**
 * Reads the "countryCode" entry of the map and finds the CountryCode whose alpha2Code matches it,
 * ignoring case. A null map, a missing key or no match all give null.
 */
private fun getCountryByAlpha2Code(map: Map<String, String>?): CountryCode? {
    return map?.get("countryCode")?.let { countryCode ->
        CountryCode.values().firstOrNull { it.alpha2Code.equals(countryCode, true) }
    }
}
/**
 * Returns the application ETA, in seconds, when one is given. Otherwise it projects a finish time
 * from the purchase time that skips weekends, and returns it in epoch seconds.
 */
private fun getEtaExcludingWeekends(
    applicationEta: Long?,
    etaInMinutes: Int?,
    etaInCalenderDays: Int?,
    _timeOfPurchase: String?
): Long? {
    val eta = handleEta(applicationEta)
    return if (eta == null) {
        // Without a minute count nothing is projected, even if a calendar-day count is present.
        if (etaInMinutes == null) return null

        // Remove weekends
        val timeOfPurchase = _timeOfPurchase?.toEpochMillis("MMM dd, yyyy")

        // Falls back to the current time when the purchase time is missing or does not parse as
        // "MMM dd, yyyy".
        var currentTime = timeOfPurchase ?: System.currentTimeMillis()
        // Calendar days are added as plain days before the working minutes, so weekends inside
        // this span are not skipped.
        if (etaInCalenderDays != null) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = currentTime
            cal.add(Calendar.DATE, etaInCalenderDays)

            currentTime = cal.timeInMillis
        }

        var etaInWorkingMinutes = etaInMinutes
        val instance = Calendar.getInstance()
        instance.timeInMillis = currentTime
        // Advances at most one day per step. Each step that lands on a Saturday or Sunday gives a
        // full day back to the remaining budget. For example, 3000 minutes from Friday 10:00 goes
        // Sat 10:00, Sun 10:00 (budget still 3000 after both), Mon 10:00, Tue 10:00 (120 left),
        // and ends Tue 12:00.
        while (etaInWorkingMinutes > 0) {
            val minutes = if (etaInWorkingMinutes > 60 * 24) 60 * 24 else etaInWorkingMinutes
            etaInWorkingMinutes -= minutes

            instance.add(Calendar.MINUTE, minutes)

            val dayOfWeek = instance.get(Calendar.DAY_OF_WEEK)
            if (dayOfWeek == Calendar.SATURDAY) etaInWorkingMinutes += 24 * 60
            if (dayOfWeek == Calendar.SUNDAY) etaInWorkingMinutes += 24 * 60
        }

        TimeUnit.MILLISECONDS.toSeconds(instance.timeInMillis)
    } else {
        eta
    }
}
/**
 * A value with more than ten digits is treated as milliseconds and divided by 1000; shorter values
 * are taken as seconds already. For example, 1700000000000 becomes 1700000000, and 1700000000 is
 * kept as is.
 */
private fun handleEta(eta: Long?): Long? {
    return if (eta != null && eta.toString().length > 10) eta / 1000 else eta
}

fun RemoteVisaApplication.toDomainModel(): VisaApplication {
    // True only when packet has a first element, so an empty packet gives false. This flag is
    // passed to the post-checkout mapping for the applicant and for each co-traveler.
    val isDataAvailable = packet.firstOrNull() != null

    // The status can arrive as a map, in which case the first entry's value is used if it is a
    // String and null otherwise. Any other value is converted with toString.
    val appStatus = status?.let { status ->
        when (status) {
            is Map<*, *> -> status.entries.firstOrNull()?.value as? String
            else -> status.toString()
        }
    }

    val applicationStatus = getApplicationStatus(appStatus)

    val visaRequirement = bouncerRequirement?.toDomainModel()

    val travelDate = travel?.toDomainModel()

    // Defaults to false when there is no requirement, so the post-checkout mappers always get a
    // non-null flag.
    val afc_purpose = visaRequirement?.isAfcPurpose ?: false

    // The applicationId is tried first as a timestamp with a colon-separated fraction, then
    // without it. If both attempts fail, createdTime stays null.
    var parsedDate: Long? = applicationId?.toEpochMillis("yyyy-MM-dd'T'HH:mm:ss:SS")
    if (parsedDate == null && applicationId != null)
        parsedDate = applicationId.toEpochMillis("yyyy-MM-dd'T'HH:mm:ss")

    val etaFusion = visaRequirement?.etaFusion
    val departureDate = travelDate?.departureDate
    // An ETA is computed only when the requirement has ETA events and the departure date parses as
    // "dd MMM, yyyy". Only the first POST_CHECKOUT and the first PRE_TRAVEL event are used, and
    // 0.25F is passed to every calculator call.
    val travelResult = if (etaFusion != null && departureDate != null) {
        departureDate.toEpochMillis("dd MMM, yyyy")?.let { departureMillis ->
            val postCheckoutEta = etaFusion.firstOrNull { it.etaEventType == TravelStage.POST_CHECKOUT }
            val preTravelEta = etaFusion.firstOrNull { it.etaEventType == TravelStage.PRE_TRAVEL }
            when {
                // With both events, the delayed form combines them. With only post-checkout, the
                // simple form is used. With only pre-travel, a five-day post-checkout event is
                // supplied in its place.
                postCheckoutEta != null && preTravelEta != null ->
                    EtaCalculator.computeDelayedEta(departureMillis, preTravelEta, postCheckoutEta, 0.25F)
                postCheckoutEta != null ->
                    EtaCalculator.computeEta(departureMillis, postCheckoutEta, 0.25F)
                // Without post-checkout info, assume five days after checkout
                preTravelEta != null -> EtaCalculator.computeDelayedEta(
                    departureMillis, preTravelEta, VisaRequirement.EtaInfo("post_checkout", 5.0F, "days"), 0.25F
                )
                else -> null
            }
        }
    } else {
        null
    }

    // Missing collections become empty lists, a missing name becomes an empty string, and a
    // missing appointmentOptedOut becomes false. packet is passed both as packet and as
    // application.
    return VisaApplication(
        androidAppVersion = androidAppVersion,
        applicationId = applicationId,
        createdTime = parsedDate,
        applicationName = applicationName ?: "",
        purchaseDateTime = purchaseDateTime,
        originCountry = CountryCode.values().firstOrNull { it.alpha2Code.equals(originCountryCode, true) },
        destinationCountry = CountryCode.values().firstOrNull { it.alpha2Code.equals(country?.countryCode, true) },
        travel = travelDate,
        packet = packet,
        visaRequirement = visaRequirement,
        visaRoadmap = bouncerRoadmap?.toDomainModelList(),
        completedSteps = completedSteps?.keys?.map { key ->
            try {
                // Keys must match an AfcShipmentType constant name exactly. Any unknown key
                // becomes CHECK_LIST, so the result has one entry per key and may contain repeats.
                AfcShipmentType.valueOf(key)
            } catch (ex: IllegalArgumentException) {
                AfcShipmentType.CHECK_LIST
            }
        },
        notaryLink = notary?.notary_link,
        category = category,

        etaInSeconds = eta,
        visaEtaInfo = travelResult,
        etaInDays = etaInDays,

        photo = photo?.toDomainModel(),

        covidData = covidData?.toDomainModel(),

        coTravelersInfo = coTravelersApplicationData?.map { (id, app) ->
            app.application?.firstOrNull()
            // Each co-traveler gets the parent's eta, status, packet, origin country and flags,
            // not values of its own. The map key becomes the traveler id.
            app.toDomainModel(id, eta, applicationStatus, isDataAvailable, afc_purpose, packet, originCountryCode)
        },
        coTravelersList = coTravelersList,
        deleted = deleted,

        postCheckout = getPostCheckoutDomainModel(
            postCheckout, eta, applicationStatus, isDataAvailable, afc_purpose, originCountryCode
        ),
        status = applicationStatus,

        timeSpentInSeconds = timeSpentInSeconds,
        ixtaRelChildrenApplicationIds = ixtaRelChildrenApplicationIds ?: emptyList(),
        ixtaRelParentApplicationId = ixtaRelParentApplicationId,
        application = packet,
        receipt = receipt?.toDomainModel(),
        trackers = lorrira?.map { it.toDomainModel() } ?: emptyList(),
        isVisaReady = visaReady,
        liveLocation = live_location?.toDomainModel(),
        trackerLocationType = lorrira_location_type?.toTrackerLocationType(),
        afcInfo = afc_info?.toDomainModel(),

        showCallHelpOption = showCallHelpOption,
        blackSelectedAddOns = add_ons,
        visaVerify = visa_verify?.toDomainModel(),
        visaBounds = visa_bounds?.map { it.toDomainModel() },
        surferUploads = surfer_manual_uploads,
        planktonNanoStatus = planktonNanoStatus,
        rejectedInsuranceType = rejectedInsuranceType,
        rejectionApplicationRefId = rejectionApplicationRefId,
        packetUploadedAt = packet_uploaded_at,
        visaUnlocked = visaUnlocked,
        ixtaRelEligibleCountries = ixtaRelEligibleCountries.mapNotNull { it.toDomainModel() },
        anxietyMode = anxietyMode?.toDomainModel(),
        etaPauseInfo = etaPauseInfo?.toDomainModel(),
        lorriraV2IsSupported = lorriraV2IsSupported,
        groupDiscountVersion = groupDiscountVersion,
        groupDiscountRule = groupDiscountRule,
        travelInsurance = travelInsurance?.toDomainModel(),
        appointmentPath = appointment?.storageLocation,
        appointmentOptedOut = appointmentOptedOut ?: false,
        quameriaPersona = quameriaPersona
    )
}
fun List<RemoteVisaApplication>.toDomainModelList(): List<VisaApplication> {
    return map(RemoteVisaApplication::toDomainModel)
}

/**
 * The Travel arguments are positional: departure first, then arrival. Travel.toRemoteModel later
 * writes returnDate back as arrival.
 */
fun RemoteTravel.toDomainModel(): Travel {
    val arrivalDate = arrival?.toDayFirstDate()
    val departureDate = departure?.toDayFirstDate()
    return Travel(departureDate, arrivalDate, coTravelers)
}

fun RemoteCovidData.toDomainModel(): CovidData {
    return CovidData(
        addressOfStay = addressOfStay,
        addressOfStayLine2 = addressOfStayLine2,
        covidTestImage = covidTestImage,
        didSkipCovidDetails = didSkipCovidDetails,
        emergencyContactName = emergencyContactName,
        emergencyContactPhone = emergencyContactPhone,
        flightNumber = flightNumber,
        covidTestDetails = covidTestDetails?.toDomainModel()
    )
}

fun RemoteCovidTestDetails.toDomainModel(): CovidTestDetails {
    return CovidTestDetails(
        labName = labName,
        labStreet = labStreetAddress,
        labCity = labCity,
        testDate = testDate?.toDayFirstDate()
    )
}

/**
 * Maps the 24-hour slot strings sent by the server to display labels, one per hour from 9:00 to
 * 19:00. Lookups need an exact string match, so "09:00" would not match "9:00".
 */
private val timeSlots = listOf(
    TimeSlot("9:00 AM", "9:00"),
    TimeSlot("10:00 AM", "10:00"),
    TimeSlot("11:00 AM", "11:00"),
    TimeSlot("12:00 PM", "12:00"),
    TimeSlot("1:00 PM", "13:00"),
    TimeSlot("2:00 PM", "14:00"),
    TimeSlot("3:00 PM", "15:00"),
    TimeSlot("4:00 PM", "16:00"),
    TimeSlot("5:00 PM", "17:00"),
    TimeSlot("6:00 PM", "18:00"),
    TimeSlot("7:00 PM", "19:00"),
)
/**
 * Returns null when there is no customer-to-AFC leg, so every AfcInfo built here has a shipment.
 * The pickup date is parsed as "yyyy-MM-dd", and a slot not in timeSlots gives a null time.
 */
fun RemoteAfcInfo.toDomainModel(): AfcInfo? {
    val afcInfo = this
    val customerToAfc = afcInfo.customer_to_afc ?: return null
    return AfcInfo(
        customerToAfc = ShipmentInfo(
            fromAddress = customerToAfc.from_address,
            toAddress = customerToAfc.to_address,
            pickupDate = customerToAfc.pickup_slot?.date?.parseLocalDate("yyyy-MM-dd"),
            pickupTimeSlot = customerToAfc.pickup_slot?.time_slot?.toReadableSlot(),
            shipmentCompleted = customerToAfc.shipment_completed
        )
    )
}

/**
 * Gives the label of the first slot equal to this string, or null when none matches.
 */
fun String.toReadableSlot(): String? {
    val readableSlot = timeSlots.firstOrNull { it.slot == this } ?: return null
    return readableSlot.label
}

/**
 * Maps the eight known location strings exactly, with case mattering. Anything else gives null.
 */
fun String.toTrackerLocationType(): TrackerLocationType? {
    return when (this) {
        "embassy" -> TrackerLocationType.EMBASSY
        "client" -> TrackerLocationType.CLIENT
        "embassy_to_afc" -> TrackerLocationType.EMBASSY_TO_AFC
        "afc_to_embassy" -> TrackerLocationType.AFC_TO_EMBASSY
        "afc" -> TrackerLocationType.AFC
        "live_tracking" -> TrackerLocationType.LIVE_TRACKING
        "client_to_afc" -> TrackerLocationType.CLIENT_TO_AFC
        "afc_to_client" -> TrackerLocationType.AFC_TO_CLIENT
        else -> null
    }
}

/**
 * Label and text are trimmed. Each bounding-box entry needs at least two numbers, and its first
 * two become a Point.
 */
fun RemoteVisaBound.toDomainModel(): VisaBound {
    return VisaBound(
        description = description,
        label = label?.trim(),
        text = text?.trim(),
        pageIndex = page_index,
        boundingBox = bounding_box?.map { Point(it[0], it[1]) }
    )
}

/**
 * Each key's value is turned into text with toString, whatever its type.
 */
fun RemoteVisaVerify.toDomainModel(): VisaVerify {
    return VisaVerify(
        keys = keys.map { Key(label = it.label, value = it.value.toString()) },
        link = link
    )
}


/**
 * Unlike the parent, this mapper takes eta, status, packet, origin country and both flags from the
 * caller. The traveler's own application field is not used for application.
 */
fun RemoteCoTravelerInfo.toDomainModel(
    travelerId: String,
    eta: Long?,
    applicationStatus: PostCheckoutStatus?,
    isDataAvailable: Boolean,
    afcPurpose: Boolean,
    packet: List<String>,
    originCountryCode: String?,
): Traveler {
    return Traveler(
        travelerId,
        name = name,
        photo = photo?.toDomainModel(),
        requirement = bouncerRequirement?.toDomainModel(),
        postCheckout = getPostCheckoutDomainModel(
            postCheckout, eta, applicationStatus, isDataAvailable, afcPurpose, originCountryCode
        ),
        application = packet,
        trackers = lorrira?.map { it.toDomainModel() } ?: emptyList(),
        verify = visa_verify?.toDomainModel(),
        bounds = visa_bounds?.map { it.toDomainModel() }
    )
}


/**
 * A description that is null, blank, or equals "ignore" ignoring case becomes null. updated_at is
 * treated as epoch seconds, turned into milliseconds, and formatted as "dd MMMM, h:mm a" in the
 * device time zone. The raw value is kept as well.
 */
fun RemoteTrackerStep.toDomainModel(): TrackerStep {
    return TrackerStep(
        title = title,
        description = description.takeIf { !it.isNullOrBlank() && !it.equals("ignore", true) },
        isComplete = completed,
        block = block,
        showReceipt = include_receipt,
        tags = labels.map {
            Tag(
                title = it.title,
                lable_type = it.label_type,
                isLight = it.theme == "light"
            )
        },
        updatedAt = updated_at?.let {
            (it * 1000).formatDate("dd MMMM, h:mm a", TimeZone.getDefault())
        },
        isPendingDocs = is_pending_docs,
        updated_at = updated_at,
        icon = icon, 
        image = image,
        locationType = location_type
    )
}
/**
 * Gives a LatLng only when both coordinates are present.
 */
fun LiveLocation.toDomainModel(): LatLng? {
    return if (lat != null && long != null)
        LatLng(lat, long)
    else null
}
/**
 * A code of up to three characters is kept as it is. A six-character string keeps its first three,
 * so "USDINR" becomes "USD". Any other length leaves the currency null.
 */
fun RemotePaymentReceipt.toDomainModel(): PaymentReceipt {
    var currency: String? = null
    if (this.currency != null) {
        if (this.currency.length <= 3) currency = this.currency
        else if (this.currency.length == 6) currency = this.currency.substring(0, 3)
    }

    // Currency.getInstance throws IllegalArgumentException for a code it does not recognise. With
    // no currency the symbol is an empty string.
    val currencySymbol = if (currency != null) Currency.getInstance(currency).symbol else ""

    // A missing discount becomes 0F, and the same symbol is given to every visa item.
    return PaymentReceipt(
        currency = currency ?: "",
        currencySymbol = currencySymbol,
        total = total,
        discount = discount?.amount ?: 0F,
        visas = visas?.map { it.toDomainModel(currencySymbol) } ?: emptyList()
    )
}

/**
 * Items without a label are dropped through return@mapNotNull. A missing receipt list becomes
 * empty.
 */
fun RemoteVisaItem.toDomainModel(currencySymbol: String): VisaItem {
    return VisaItem(
        destCountry = CountryCode.values().firstOrNull { it.alpha2Code.equals(country_code, true) },
        receipt = receipt?.mapNotNull { 
            ReceiptItem(
                amount = it.amount,
                label = it.label ?: return@mapNotNull null,
                key = it.key,
                currencySymbol = currencySymbol
            )
        } ?: emptyList()
    )
}


// TO REMOTE DATA
fun VisaApplication.toRemoteModel(): RemoteVisaApplication {
    // Only the fields listed here are written. Values such as createdTime, status, co-traveler
    // info, live location and visa bounds are not passed, so the constructor's defaults apply.
    // country and notary are always created, even when their contents are null.
    return RemoteVisaApplication(
        androidAppVersion = androidAppVersion,
        applicationId = applicationId,
        applicationName = applicationName,
        purchaseDateTime = purchaseDateTime,
        travel = travel?.toRemoteModel(),
        originCountryCode = originCountry?.alpha2Code,
        country = DestinationCountry(
            countryCode = destinationCountry?.alpha2Code
        ),
        packet = packet,
        bouncerRequirement = visaRequirement?.toRemoteModel(),
        bouncerRoadmap = visaRoadmap?.toRemoteModelList(),
        notary = RemoteNotary(notaryLink),
        category = category,

        eta = etaInSeconds,
        etaInDays = etaInDays,

        photo = photo?.toRemoteModel(),
        covidData = covidData?.toRemoteModel(),

        postCheckout = postCheckout.toRemoteModel(),
        ixtaRelChildrenApplicationIds = ixtaRelChildrenApplicationIds,
        ixtaRelParentApplicationId = ixtaRelParentApplicationId,
        application = application,
        receipt = receipt?.toRemoteModel(),
        lorrira = trackers.map { it.toRemoteModel() },
        visaReady = isVisaReady,
        showCallHelpOption = showCallHelpOption,
        add_ons = blackSelectedAddOns,
        surfer_manual_uploads = surferUploads,
        planktonNanoStatus = planktonNanoStatus,
        rejectedInsuranceType = rejectedInsuranceType,
        packet_uploaded_at = packetUploadedAt,
        visaUnlocked = visaUnlocked,
        ixtaRelEligibleCountries = ixtaRelEligibleCountries.map { it.toRemoteModel() },
        anxietyMode = anxietyMode?.toRemoteModel(),
        etaPauseInfo = etaPauseInfo?.toRemoteModel(),
        lorriraV2IsSupported = lorriraV2IsSupported,
        groupDiscountVersion = groupDiscountVersion,
        groupDiscountRule = groupDiscountRule,
        travelInsurance = travelInsurance?.toRemoteModel(),
    )
}

/**
 * Copies the pause flag and both header texts one to one.
 */
fun EtaPauseInfo.toRemoteModel(): RemoteEtaPauseInfo {
    val etaPauseInfo = this
    return RemoteEtaPauseInfo(
        isPaused = etaPauseInfo.isPaused,
        pauseHeader = etaPauseInfo.pauseHeader,
        pauseSubHeader = etaPauseInfo.pauseSubHeader,
    )
}

fun AnxietyMode.toRemoteModel(): RemoteAnxietyMode {
    return RemoteAnxietyMode(
        modeToggle = modeToggle, scheduledCall = scheduledCall
    )
}

/**
 * The domain returnDate becomes the remote arrival field, and both dates are written month-first.
 */
fun Travel.toRemoteModel(): RemoteTravel {
    return RemoteTravel(
        arrival = returnDate?.toMonthFirstDate(),
        departure = departureDate?.toMonthFirstDate(),
        coTravelers = coTravelers
    )
}
fun CovidData.toRemoteModel(): RemoteCovidData {
    return RemoteCovidData(
        addressOfStay = addressOfStay,
        addressOfStayLine2 = addressOfStayLine2,
        covidTestImage = covidTestImage,
        didSkipCovidDetails = didSkipCovidDetails,
        emergencyContactName = emergencyContactName,
        emergencyContactPhone = emergencyContactPhone,
        flightNumber = flightNumber,
        covidTestDetails = covidTestDetails?.toDomainModel()
    )
}
fun CovidTestDetails.toDomainModel(): RemoteCovidTestDetails {
    return RemoteCovidTestDetails(
        labName = labName,
        labStreetAddress = labStreet,
        labCity = labCity,
        testDate = testDate?.toMonthFirstDate()
    )
}
/**
 * Verify data and bounds are not written back, and postCheckout is converted only when present.
 */
fun Traveler.toRemoteModel(): RemoteCoTravelerInfo {
    return RemoteCoTravelerInfo(
        name = name,
        photo = photo?.toRemoteModel(),
        bouncerRequirement = requirement?.toRemoteModel(),
        postCheckout = postCheckout?.toRemoteModel(),
        application = application,
        lorrira = trackers.map { it.toRemoteModel() }
    )
}
fun PaymentReceipt.toRemoteModel(): RemotePaymentReceipt {
    return RemotePaymentReceipt(
        currency = currency,
        total = total,
        discount = Discount(discount),
        visas = visas.map { it.toRemoteModel() }
    )
}
/**
 * Only amount and label are written for each item, so key and currencySymbol are not kept.
 */
fun VisaItem.toRemoteModel(): RemoteVisaItem {
    return RemoteVisaItem(
        country_code = destCountry?.alpha2Code,
        receipt = receipt.map {
            RemoteReceiptItem(
                amount = it.amount,
                label = it.label
            )
        }
    )
}
/**
 * Any tag that is not light is written with theme "dark", so an unknown theme read in comes back
 * as "dark". The formatted updatedAt is dropped and only the raw updated_at is kept.
 */
fun TrackerStep.toRemoteModel(): RemoteTrackerStep {
    return RemoteTrackerStep(
        title = title,
        description = description,
        completed = isComplete,
        block = block,
        include_receipt = showReceipt,
        labels = tags.map {
            RemoteTag(
                label_type = it.lable_type,
                title = it.title,
                theme = if (it.isLight) "light" else "dark"
            )
        },
        updated_at = updated_at,
        is_pending_docs = isPendingDocs,
        icon = icon,
        image = image,
        location_type = locationType
    )
}

/**
 * Copies the toggle and scheduled-call values one to one.
 */
fun RemoteAnxietyMode.toDomainModel(): AnxietyMode {
    val anxietyMode = this
    return AnxietyMode(
        modeToggle = anxietyMode.modeToggle, scheduledCall = anxietyMode.scheduledCall
    )
}

/**
 * Mirror of EtaPauseInfo.toRemoteModel, copying the same three fields.
 */
fun RemoteEtaPauseInfo.toDomainModel(): EtaPauseInfo {
    val etaPauseInfo = this
    return EtaPauseInfo(
        isPaused = etaPauseInfo.isPaused,
        pauseHeader = etaPauseInfo.pauseHeader,
        pauseSubHeader = etaPauseInfo.pauseSubHeader
    )
}

/**
 * Copies the opt-in flag and both trip dates unchanged.
 */
fun RemoteTravelInsurance.toDomainModel(): TravelInsurance = TravelInsurance(
    optedIn = optedIn, tripStartDate = tripStartDate, tripEndDate = tripEndDate
)

fun TravelInsurance.toRemoteModel(): RemoteTravelInsurance = RemoteTravelInsurance(
    optedIn = optedIn, tripStartDate = tripStartDate, tripEndDate = tripEndDate
)


/**
 * Writes the country as its alpha-2 code. The currency symbol is not written and is derived again
 * when read back.
 */
fun MultiTripCountry.toRemoteModel(): RemoteIxtaRelCountry {
    return RemoteIxtaRelCountry(
        countryCode = this.country.alpha2Code,
        currencyCode = this.currencyCode,
        visaFee = this.visaFee,
        serviceFee = this.serviceFee,
        eta = this.eta,
        pwonSupported = this.isPwonSupported
    )
}

fun RemoteIxtaRelCountry.toDomainModel(): MultiTripCountry? {
    val foundCountry = CountryCode.values()
        .firstOrNull { it.alpha2Code.equals(this.countryCode, true) } ?: return null
    val currencyCode = this.currencyCode ?: return null
    val currencySymbol = Currency.getInstance(currencyCode).symbol
    return MultiTripCountry(
        country = foundCountry,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        visaFee = this.visaFee ?: return null,
        serviceFee = this.serviceFee ?: return null,
        eta = this.eta ?: return null,
        isPwonSupported = this.pwonSupported
    )
}

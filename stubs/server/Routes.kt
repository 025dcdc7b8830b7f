// Stand-in: the endpoints of the app's backend (ApiService, AfcShippingApi, the functions host) over LocalServer's in-memory store, writing created applications to the realtime database as the backend does; plain stand-ins for the OCR, survey and analytics hosts.
package server

import com.google.firebase.database.FirebaseDatabase
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64

/**
 * Paths are full server paths: ApiService and AfcShippingApi sit under /api/, the functions host at
 * the root, the OCR host under /v1/ (readId), the survey host under /v1/ (people.json) and the
 * analytics host at /api/v1/s.
 */
object Routes {
    private const val DAY = 86_400_000L
    private const val CURRENCY = "INR"
    private const val APPS = "applications"

    /** The destinations the backend sells, with fees in rupees and processing time in days. */
    class Country(
        val code: String, val name: String, val fee: Int, val serviceFee: Int, val days: Int,
        val category: String, val components: List<String>, val centre: Centre? = null,
        val disclaimer: Map<String, String>? = null, val stayDays: Int? = null, val extra: Map<String, Any?> = emptyMap()
    )

    class Centre(val name: String, val city: String, val address: String, val lat: Double, val lng: Double, val phone: String)

    private val basic = listOf("passport", "photo")
    private val sticker = listOf("passport", "passport_back", "photo", "bank_statement", "flight_details", "hotel_details")
    val countries = listOf(
        Country("AE", "United Arab Emirates", 6200, 1500, 4, "evisa", basic + "flight_details"),
        Country("SG", "Singapore", 2400, 800, 5, "evisa", basic + "passport_back"),
        Country("TH", "Thailand", 3200, 900, 7, "evisa", basic + "hotel_details", disclaimer = mapOf(
            "title" to "Before you apply", "cta_text" to "I understand",
            "description" to "Thailand's immigration asks for a confirmed return ticket and 20,000 baht in funds on arrival.")),
        Country("AU", "Australia", 9000, 2500, 20, "evisa", basic + "bank_statement"),
        Country("JP", "Japan", 500, 2000, 6, "sticker", sticker,
            Centre("Japan Visa Application Centre", "Mumbai", "Nariman Point, Mumbai 400021", 18.9256, 72.8242, "+912262000000")),
        Country("GB", "United Kingdom", 11800, 3500, 15, "sticker", sticker,
            Centre("UK Visa Application Centre", "New Delhi", "Shivaji Stadium Metro Station, New Delhi 110001", 28.6289, 77.2065, "+911140000000")),
        Country("FR", "France", 7600, 3000, 15, "sticker", sticker + "appt",
            Centre("France Visa Application Centre", "Bengaluru", "Vittal Mallya Road, Bengaluru 560001", 12.9698, 77.5963, "+918040000000")),
        Country("US", "United States", 15000, 4000, 60, "sticker", sticker,
            Centre("US Visa Application Centre", "Chennai", "Anna Salai, Chennai 600006", 13.0604, 80.2496, "+914440000000")),
        Country("VN", "Vietnam", 2100, 700, 5, "evisa", listOf("personal_info") + basic, stayDays = 90),
        Country("LK", "Sri Lanka", 1700, 600, 3, "evisa", listOf("travel_itinerary")),
        Country("KH", "Cambodia", 2600, 700, 4, "evisa", listOf("border_crossing_form"), extra = mapOf("additional_questions" to listOf(
            mapOf("key" to "port_of_entry", "label" to "Port of entry", "description" to "The airport or border gate you arrive at", "question_type" to "text", "required" to true),
            mapOf("key" to "address_in_cambodia", "label" to "Address in Cambodia", "question_type" to "long_text")))),
        Country("DE", "Germany", 7600, 3000, 15, "evisa", listOf("personal_info", "multi_trip_request"), extra = mapOf("multi_trip_countries" to listOf("FR"))),
        Country("IT", "Italy", 7600, 3000, 15, "evisa", listOf("insurance_selection")),
        Country("OM", "Oman", 1900, 700, 4, "evisa", listOf("residence_permit")),
        Country("EG", "Egypt", 2000, 700, 5, "evisa", listOf("personal_info", "full_application_form"), stayDays = 30),
        Country("TR", "Turkey", 4300, 900, 2, "evisa", listOf("us_uk_quameria_visa")),
        Country("MY", "Malaysia", 1500, 600, 3, "evisa", listOf("additional_co_traveler")),
    )

    /** First digit of an Indian PIN code -> postal zone's main state. */
    private val pinStates = mapOf(
        '1' to ("Delhi" to "DL"), '2' to ("Uttar Pradesh" to "UP"), '3' to ("Rajasthan" to "RJ"),
        '4' to ("Maharashtra" to "MH"), '5' to ("Karnataka" to "KA"), '6' to ("Tamil Nadu" to "TN"),
        '7' to ("West Bengal" to "WB"), '8' to ("Bihar" to "BR"), '9' to ("Army Postal Service" to "AP"),
    )

    private fun country(code: String?) = countries.firstOrNull { it.code.equals(code, true) }
    private fun now() = System.currentTimeMillis()
    private fun iso(millis: Long) = Instant.ofEpochMilli(millis).toString()
    private fun today() = LocalDate.now(ZoneOffset.UTC)
    private fun epochDay(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    /** A date sent as epoch millis or as yyyy-MM-dd (optionally with a time part). */
    private fun millis(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.takeIf { it.isNotBlank() }?.let {
            it.toLongOrNull() ?: runCatching { epochDay(LocalDate.parse(it.take(10))) }.getOrNull()
        }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun Doc.sub(key: String): Doc = getOrPut(key) { LinkedHashMap<String, Any?>() } as Doc

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.child(key: String) = this[key] as? Map<String, Any?>

    private fun application(id: String?): Doc? = id?.let { LocalServer.store.get(APPS, it) ?: fromDatabase(it) }

    /** The realtime database the app reads its applications from; the backend writes them there too. */
    private fun database() = runCatching { FirebaseDatabase.getInstance().reference }.getOrNull()

    private fun mirror(uid: String, id: String, fields: Map<String, Any?>) {
        database()?.child(uid)?.child("applications")?.child(id)?.updateChildren(fields)
    }

    /** An application the app wrote to the database itself becomes known here on first use. */
    private fun fromDatabase(id: String): Doc? {
        val root = database()?.get()?.result?.value as? Map<*, *> ?: return null
        for ((uid, user) in root) {
            val node = ((user as? Map<*, *>)?.get("applications") as? Map<*, *>)?.get(id) as? Map<*, *> ?: continue
            val k = country((node["country"] as? Map<*, *>)?.get("countryCode") as? String) ?: continue
            return LocalServer.store.put(APPS, id, linkedMapOf(
                "application_id" to id, "uid" to uid, "citizenship" to node["originCountryCode"], "destination" to k.code,
                "created_at" to iso(now()), "status" to node["status"], "eta" to ((node["eta"] as? Number)?.toLong()?.times(1000) ?: (now() + k.days * DAY)),
                "travelers" to linkedMapOf(uid.toString() to linkedMapOf("name" to "", "current_state" to "application_created")),
            ))
        }
        return null
    }

    private fun requirement(c: Country, purpose: String) = mapOf(
        "process_name" to "${c.name} ${if (c.category == "evisa") "e-Visa" else "Visa"}",
        "process_type" to c.category,
        "purpose" to purpose,
        "timestamp" to iso(now()),
        "fee" to mapOf("amount" to c.fee, "currency" to CURRENCY),
        "service_fees" to mapOf("currency" to CURRENCY, "distribution" to listOf(mapOf("amount" to c.serviceFee))),
        "components_required" to c.components.map {
            mapOf("key" to it, "attributes" to emptyList<String>(), "source_url" to "", "toggle" to false,
                "family_enabled" to true, "only_b2b" to false)
        },
        "eta" to mapOf("on_event" to "post_checkout", "duration" to c.days, "unit" to "days"),
        "support_status" to mapOf("unsupported" to false, "heading" to "", "message" to ""),
        "entry_documents" to emptyList<Any>(),
        "post_checkout" to emptyList<Any>(),
        "add_ons" to emptyList<Any>(),
        "multi_trip_countries" to emptyList<String>(),
        "disclaimer" to c.disclaimer,
        "process_details" to c.stayDays?.let { mapOf("entry_length_stay" to mapOf("amount" to it, "units" to "days")) },
        // A premium application gets a concierge, who answers on the premium desk's WhatsApp.
        "calvitra_black" to if (purpose != "calvitra_black") null else mapOf("service_type" to "visa",
            "concierge" to mapOf("name" to "${c.name} concierge", "phone" to "919800000000")),
    ) + c.extra

    private fun price(c: Country) = c.fee + c.serviceFee

    private fun travellers(app: Doc) = (app["travelers"] as? Map<*, *>)?.size?.coerceAtLeast(1) ?: 1

    /** Discount for a group: none alone, 5% for 2-4 travellers, 10% from 5. */
    private val ranges = listOf(Triple(1, 1, 0), Triple(2, 4, 5), Triple(5, 99, 10))
    private fun discountPercent(travellers: Int) = ranges.firstOrNull { travellers in it.first..it.second }?.third ?: 0

    /**
     * The payment provider's report (Stripe's webhook) that the intent with [clientSecret] is paid:
     * its order turns paid, and so do the applications in it.
     */
    fun paymentSucceeded(clientSecret: String) {
        val order = LocalServer.store.list("checkouts")
            .firstOrNull { (it["payment_session_obj"] as? Map<*, *>)?.get("client_secret") == clientSecret } ?: return
        order["paid"] = true
        order["status"] = "paid"
        for (id in order["application_ids"] as List<*>) {
            val app = application(id as String) ?: continue
            app["paid_at"] = iso(now())
            mirror(app["uid"] as String, id, mapOf("purchaseDateTime" to app["paid_at"]))
        }
    }

    private fun feeLines(app: Doc): List<Map<String, Any?>> {
        val c = country(app["destination"] as String)!!
        val n = travellers(app)
        val paidAt = app["paid_at"] as String?
        return listOf(
            mapOf("type" to "EMBASSY_FEE", "name" to "Visa fee", "amount" to (c.fee * n).toFloat(), "key" to "fee", "paid_at" to paidAt),
            mapOf("type" to "SERVICE_FEE", "name" to "Service fee", "amount" to (c.serviceFee * n).toFloat(), "key" to "service_fees", "paid_at" to paidAt),
        )
    }

    private fun applicationIds(call: Call): List<String> {
        val ids = call.json["application_ids"] ?: call.json["applicationIds"] ?: call.json["application_id"] ?: call.json["applicationId"]
        return when (ids) {
            is List<*> -> ids.map { it.toString() }
            null -> emptyList()
            else -> listOf(ids.toString())
        }
    }

    private fun credits(uid: String?): Doc = LocalServer.store.collection("credits").getOrPut(uid ?: "") {
        linkedMapOf("current_balance" to 0f, "currency" to CURRENCY, "history" to ArrayList<Any?>())
    }

    /** The receipt for a set of applications, with the group discount and, if asked, the user's credits. */
    private fun receipt(apps: List<Doc>, useCredits: Boolean, uid: String?): Map<String, Any?> {
        val visas = apps.map { app ->
            val fees = feeLines(app)
            val total = fees.sumOf { (it["amount"] as Float).toDouble() }.toFloat()
            val pct = discountPercent(travellers(app))
            val discounts: List<Map<String, Any?>> = if (pct == 0) emptyList() else listOf(mapOf("type" to "group_discount", "name" to "Group discount ($pct%)",
                "amount" to total * pct / 100f, "key" to "group_discount", "paid_at" to null))
            val paid = app["paid_at"] != null
            mapOf(
                "currency" to CURRENCY, "total" to total, "discounted_total" to total * (100 - pct) / 100f,
                "application_id" to app["application_id"], "destination" to app["destination"],
                "travelers_count" to travellers(app), "fee_breakdown" to fees, "discounts" to discounts,
                "outstanding_fees" to mapOf("fee_breakdown" to if (paid) emptyList() else fees, "discounts" to if (paid) emptyList() else discounts),
                "paid_fees" to mapOf("fee_breakdown" to if (paid) fees else emptyList(), "discounts" to if (paid) discounts else emptyList()),
                "referrer_uid" to app["referrer_uid"],
            )
        }
        val total = visas.sumOf { (it["total"] as Float).toDouble() }.toFloat()
        val discounted = visas.sumOf { (it["discounted_total"] as Float).toDouble() }.toFloat()
        val balance = (credits(uid)["current_balance"] as Number).toFloat()
        return mapOf(
            "currency" to CURRENCY, "total" to total, "discounted_total" to discounted,
            "discounted_total_minus_credits" to if (useCredits) (discounted - balance).coerceAtLeast(0f) else discounted,
            "credits_balance_in_hundreds" to balance * 100f, "should_use_credits" to (useCredits && balance > 0f),
            "visas" to visas,
        )
    }

    private fun nextDays(from: LocalDate, count: Int) =
        generateSequence(from) { it.plusDays(1) }.filter { it.dayOfWeek != DayOfWeek.SUNDAY }.take(count).toList()

    private fun afcInfo(c: Country, centre: Centre) = mapOf(
        "name" to centre.name, "city" to centre.city, "address" to centre.address,
        "visa_process_till_date" to LocalServer.store.list(APPS).count { it["destination"] == c.code }.toString(),
        "total_employees" to 4, "locker" to "", "employees" to emptyList<Any>(),
        "stats" to mapOf("cctv_type" to "HD", "num_lockers" to 40, "locker_type" to "biometric", "num_security" to 2,
            "building_code_compliance" to "yes", "fire_safety" to "yes", "structural_integrity" to "yes",
            "no_unauthorized_access" to "yes", "sanitisation" to "daily", "security_personnel_presence" to "24x7",
            "area_in_sqft" to 1200, "coordinates" to mapOf("lat" to centre.lat, "lng" to centre.lng)),
    )

    private fun ownedApp(call: Call, id: String): Doc? = application(id)?.takeIf { it["uid"] == null || it["uid"] == call.uid() || it["uid"] == call.params.firstOrNull() }

    private fun newTicket(call: Call, fields: Map<String, Any?>): Reply {
        val id = LocalServer.store.newId("ticket")
        LocalServer.store.put("tickets", id, (linkedMapOf<String, Any?>("ticket_id" to id, "created_at" to iso(now()), "status" to "open") + fields).toMutableMap())
        return Reply.ok(mapOf("ticket_id" to id))
    }

    private fun card(uid: String, app: Doc): Doc = LocalServer.store.collection("cards").getOrPut("${uid}_${app["application_id"]}") {
        val id = LocalServer.store.newId("card")
        linkedMapOf(
            "id" to id, "last_4_digits" to id.takeLast(4).map { (it.code % 10).digitToChar() }.joinToString(""),
            "status" to "ordered", "theme" to "default", "show_competition_rates" to true,
            "supported_currencies" to rates.keys.toList(), "home_title" to "Forex card for ${country(app["destination"] as String)?.name}",
            "gray_out_card" to false, "show_time_in_details" to true,
            "details" to mutableListOf<Any?>(mapOf("title" to "Card ordered", "sub_title" to "", "state" to "done", "updated_at" to iso(now()), "button" to null)),
            "available_operations" to listOf(mapOf("id" to "add_money", "is_enabled" to true), mapOf("id" to "kyc", "is_enabled" to true)),
            "all_card_theme_ids" to listOf("default"), "current_address" to null, "uid" to uid,
        )
    }

    /** Rupees per unit of each card currency. */
    private val rates = mapOf("USD" to 83.2f, "EUR" to 90.4f, "GBP" to 105.6f, "AED" to 22.65f, "SGD" to 61.9f, "THB" to 2.3f, "JPY" to 0.56f, "AUD" to 54.8f)

    private fun cardOf(id: String) = LocalServer.store.list("cards").firstOrNull { it["id"] == id }

    fun install(s: LocalServer) {
        val store = s.store

        // ── Auth ──
        s.route("POST", "/api/v1/auth/check-email") { c ->
            val user = store.get("users", c.str("email").orEmpty().lowercase())
            Reply.ok(mapOf("user" to user?.let { mapOf("providers" to it["providers"]) }))
        }
        s.route("POST", "/api/v1/auth/google") { c ->
            val email = c.str("email")?.lowercase() ?: return@route Reply.error(400, "email required")
            val user = store.collection("users").getOrPut(email) { linkedMapOf("uid" to store.newId("uid"), "email" to email, "providers" to ArrayList<String>()) }
            @Suppress("UNCHECKED_CAST") (user["providers"] as MutableList<String>).apply { if ("google.com" !in this) add("google.com") }
            Reply.ok(mapOf("uid" to user["uid"], "token" to "token-${user["uid"]}"))
        }
        s.route("POST", "/api/v1/auth/phone") { c ->
            val phone = c.str("phone") ?: c.str("phoneNumber") ?: return@route Reply.error(400, "phone required")
            val session = store.newId("session")
            store.put("otp_sessions", session, linkedMapOf("phone" to phone, "otp" to (100000 + (session.hashCode() and 0x7fffffff) % 900000).toString()))
            Reply.ok(mapOf("session" to session))
        }
        s.route("POST", "/api/v1/auth/phone/verify") { c ->
            val session = store.get("otp_sessions", c.str("session").orEmpty()) ?: return@route Reply.notFound("session", c.str("session"))
            if (session["otp"] != c.str("otp")) return@route Reply.error(401, "invalid otp")
            val user = store.collection("users").getOrPut(session["phone"] as String) { linkedMapOf("uid" to store.newId("uid"), "phone" to session["phone"], "providers" to mutableListOf("phone")) }
            Reply.ok(mapOf("uid" to user["uid"], "token" to "token-${user["uid"]}"))
        }
        s.route("GET", "/api/v1/auth/custom-token") { c ->
            val uid = c.tokenUid ?: return@route Reply.error(401, "not signed in")
            Reply.ok(mapOf("token" to "token-$uid"))
        }

        // ── Countries ──
        s.route("GET", "/api/v2/countries") { c ->
            val citizenship = c.q("citizenship") ?: c.q("nationalityCode")
            Reply.ok(mapOf("countries" to countries.filter { !it.code.equals(citizenship, true) }.map { k ->
                mapOf("name" to k.name, "iso2_code" to k.code, "purpose" to "tourism", "price" to price(k).toFloat(),
                    "currency" to CURRENCY, "category" to k.category, "supported" to true,
                    "visas_done_in_k" to store.list(APPS).count { it["destination"] == k.code } / 1000,
                    "show_afc_sticker" to (k.centre != null), "service_type" to "standard",
                    "eta" to mapOf("earliest_apply_on" to now(), "purpose" to "tourism", "service_type" to "standard", "display_eta" to now() + k.days * DAY))
            }))
        }
        s.route("GET", "/api/v2/countries/([^/]+)") { c ->
            val k = country(c.params[0]) ?: return@route Reply.notFound("country", c.params[0])
            val purpose = c.q("purpose") ?: "tourism"
            val eta = mapOf("earliest_apply_on" to now(), "purpose" to purpose, "service_type" to "standard", "visa_eta" to now() + k.days * DAY)
            Reply.ok(mapOf("country" to mapOf(
                "name" to k.name, "iso2_code" to k.code, "entry_process" to requirement(k, purpose),
                "black_upsell" to mapOf("price" to mapOf("amount" to (k.serviceFee * 2).toFloat(), "currency" to CURRENCY),
                    "eta" to eta + ("service_type" to "black") + ("visa_eta" to now() + (k.days / 2).coerceAtLeast(1) * DAY)),
                "partner_slice" to mapOf("items" to emptyList<Any>()),
                "eta" to eta,
            )))
        }
        s.route("GET", "/api/v1/reviews") { c ->
            Reply.ok(mapOf("reviews" to store.list("reviews").filter { it["country"] == c.q("country") }))
        }

        // ── Application ──
        s.route("GET", "/api/v1/application") { c ->
            val k = country(c.q("destination")) ?: return@route Reply.notFound("destination", c.q("destination"))
            val uid = c.uid() ?: return@route Reply.error(401, "not signed in")
            val id = store.newId("app")
            val requirement = requirement(k, c.q("purpose") ?: "tourism")
            store.put(APPS, id, linkedMapOf(
                "application_id" to id, "uid" to uid, "citizenship" to c.q("citizenship"), "residence" to c.q("residence"),
                "destination" to k.code, "purpose" to c.q("purpose"), "created_at" to iso(now()), "status" to "draft",
                "eta" to now() + k.days * DAY, "travelers" to linkedMapOf(uid to linkedMapOf("name" to "", "current_state" to "application_created")),
                "bouncerRequirement" to requirement,
            ))
            mirror(uid, id, mapOf("applicationId" to id, "originCountryCode" to c.q("citizenship"), "country" to mapOf("countryCode" to k.code),
                "bouncerRequirement" to requirement, "category" to k.category, "status" to "draft", "eta" to (now() + k.days * DAY) / 1000, "etaInDays" to k.days))
            Reply.ok(mapOf("application_id" to id, "application" to mapOf("bouncerRequirement" to requirement)))
        }
        s.route("POST", "/api/v1/application/us-visa-checker") { c ->
            // Eligible for the US checker path when a valid US visa is declared.
            val holds = c.json.values.any { it == true || it == "yes" }
            Reply.ok(mapOf("eligible" to holds, "received" to c.json))
        }
        s.route("POST", "/api/v2/application/afc-pickup-dates") { c ->
            val earliest = millis(c.json["earliest_apply_on"])?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
            val from = if (earliest != null && earliest.isAfter(today())) earliest else today().plusDays(1)
            Reply.ok(mapOf("pickup_dates" to nextDays(from, 7).mapIndexed { i, d -> mapOf("date" to d.toString(), "recomended" to (i == 0)) }))
        }
        s.route("POST", "/api/v2/application/visa-eta") { c ->
            val visa = c.json.child("visa") ?: emptyMap()
            val k = country(visa["country"] as String?) ?: return@route Reply.notFound("country", visa["country"] as String?)
            val window = 90 * DAY
            val start = millis(c.json.child("travel")?.get("startDate"))
            var earliest = maxOf(now(), start?.minus(window) ?: 0L)
            millis(c.json.child("afc")?.get("pickupAt"))?.let { earliest = maxOf(earliest, it) }
            val eta = earliest + k.days * DAY
            application(visa["applicationId"] as String?)?.set("eta", eta)
            Reply.ok(mapOf("country" to k.code, "purpose" to (visa["purpose"] ?: "tourism"), "service_type" to "standard",
                "visa_eta" to eta, "display_eta" to eta, "earliest_apply_on" to earliest, "apply_delay" to earliest - now(),
                "window_to_apply" to start?.let { window }))
        }
        s.route("GET", "/api/v2/application/slots-for-funnel/([^/]+)") { c ->
            val k = country(c.params[0]) ?: return@route Reply.notFound("country", c.params[0])
            val party = c.q("travellersCount")?.toIntOrNull() ?: 1
            // A day's free slots follow its date; days without room for the whole party are left out.
            val dates = nextDays(today().plusDays(k.days.toLong()), 14).filter { it.dayOfMonth % 5 + 1 >= party }.map { it.toString() }
            Reply.ok(mapOf("centre_dates" to listOfNotNull(k.centre).map { mapOf("centre_name" to it.name, "address" to it.address, "all_dates" to dates) }))
        }
        s.route("GET", "/api/v1/application/([^/]+)/plankton-nano-status") { c ->
            val app = application(c.params[0]) ?: return@route Reply.notFound("application", c.params[0])
            Reply.ok(app["plankton_nano"] ?: mapOf("status" to "not_started", "can_apply" to false))
        }
        s.route("POST", "/api/v1/application/([^/]+)/run-plankton-nano") { c ->
            val app = application(c.params[0]) ?: return@route Reply.notFound("application", c.params[0])
            app["plankton_nano"] = mapOf("status" to "completed", "can_apply" to (app["destination"] == c.q("destination")),
                "ran_at" to iso(now()), "input" to c.json)
            mirror(app["uid"] as String, c.params[0], mapOf("planktonNanoStatus" to "completed"))
            Reply(200, null)
        }
        s.route("GET", "/api/packet-generator/v1/appointments/user-application") { c ->
            val app = application(c.q("application_id")) ?: return@route Reply.notFound("application", c.q("application_id"))
            val centre = country(app["destination"] as String)?.centre ?: return@route Reply.notFound("appointment for", c.q("application_id"))
            @Suppress("UNCHECKED_CAST") val appt = app["appointment"] as Map<String, Any?>?
            Reply.ok(mapOf(
                "appointment_location" to mapOf("country" to app["destination"], "city" to centre.city, "address" to centre.address,
                    "map_url" to "https://maps.google.com/maps?q=${centre.lat},${centre.lng}", "latitude" to centre.lat,
                    "longitude" to centre.lng, "contact_number" to centre.phone),
                "appointment_datetime" to appt?.get("datetime"), "appointment_upload_datetime" to appt?.get("uploaded_at"),
                "application_purchase_datetime" to app["paid_at"], "application_eta" to (app["eta"] as Long?)?.let(::iso),
            ))
        }
        s.route("GET", "/api/lorrira/v2/get_travelers_info") { c ->
            val app = application(c.q("firebase_application_id")) ?: return@route Reply.notFound("application", c.q("firebase_application_id"))
            Reply.ok(mapOf("travelers" to app["travelers"], "eta_info" to mapOf("current_eta" to (app["eta"] as Long?)?.let(::iso))))
        }
        s.route("GET", "/api/external/cadence/tickets/find-ticket") { c ->
            store.list("tickets").lastOrNull { it["user_id"] == c.q("firebase_uid") && it["application_id"] == c.q("firebase_application_id") }
                ?.let { Reply.ok(it) } ?: Reply.notFound("ticket for application", c.q("firebase_application_id"))
        }
        s.route("POST", "/api/packet-generator/v1/packets/generate") { c ->
            val app = application(c.q("application_id")) ?: return@route Reply.notFound("application", c.q("application_id"))
            val data = c.parts["quameria_user_data"]?.text.orEmpty()
            val text = "Application ${app["application_id"]} traveler ${c.q("traveler_id")} to ${app["destination"]} $data"
            val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
                "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R>>endobj\n" +
                "4 0 obj<</Length ${text.length + 30}>>stream\nBT /F1 10 Tf 40 800 Td (${text.replace("(", "").replace(")", "")}) Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF"
            app["packet_generated_at"] = iso(now())
            Reply.ok(mapOf("packet" to Base64.getEncoder().encodeToString(pdf.toByteArray())))
        }

        // ── Phoenix and support ──
        s.route("POST", "/api/v1/phoenix/config/quameria-checklist") { c ->
            val app = application(c.str("application_id") ?: c.str("applicationId")) ?: return@route Reply.notFound("application", c.str("application_id"))
            val docs = country(app["destination"] as String)!!.components
            Reply.ok(mapOf("country" to app["destination"], "travellers" to (app["travelers"] as Map<*, *>).map { (id, t) ->
                mapOf("id" to id, "name" to (t as Map<*, *>)["name"], "config" to docs.map {
                    mapOf("toggle" to false, "key" to it, "category" to "document", "mobileLabel" to it.replace('_', ' '), "document" to emptyList<Any>())
                })
            }))
        }
        s.route("POST", "/api/support_tickets/callback_request") { c ->
            application(c.q("application_id")) ?: return@route Reply.notFound("application", c.q("application_id"))
            newTicket(c, mapOf("application_id" to c.q("application_id"), "user_id" to c.uid(), "request_type" to "callback",
                "message" to c.parts.mapValues { it.value.text }))
        }

        // ── Payment ──
        s.route("GET", "/api/v1/payment/checkout/discount-rule") { c ->
            Reply.ok(mapOf("discountRule" to mapOf("country" to c.q("country").orEmpty(), "residence" to c.q("residence").orEmpty(), "version" to "1",
                "travelersRanges" to ranges.map { mapOf("min" to it.first, "max" to it.second, "discountPercentage" to it.third) })))
        }
        s.route("POST", "/api/v4/payment/checkout") { c ->
            val ids = applicationIds(c)
            val apps = ids.map { application(it) ?: return@route Reply.notFound("application", it) }
            val uid = c.uid() ?: return@route Reply.error(401, "not signed in")
            val r = receipt(apps, c.json["use_credits"] == true || c.json["useCredits"] == true, uid)
            val id = store.newId("checkout")
            val provider = c.str("payment_provider") ?: "stripe"
            val session = linkedMapOf<String, Any?>("id" to id, "application_ids" to ids, "firebase_user_id" to uid,
                "payment_provider" to provider, "session_id" to store.newId("ps"),
                "payment_session_obj" to mapOf("id" to store.newId("pi"), "amount" to r["discounted_total_minus_credits"],
                    "currency" to CURRENCY, "client_secret" to store.newId("secret"), "customer" to "cus_$uid", "sdkPayload" to null))
            // Orders stay unpaid: no payment provider reports back here.
            store.put("checkouts", id, (session + mapOf("status" to "created", "paid" to false)).toMutableMap())
            Reply.ok(mapOf("checkout_session" to session, "publishable_key" to "pk_local", "ephemeral_key" to store.newId("ek")))
        }
        s.route("POST", "/api/v4/payment/checkout/order-details") { c ->
            val apps = applicationIds(c).map { application(it) ?: return@route Reply.notFound("application", it) }
            Reply.ok(receipt(apps, c.json["use_credits"] == true || c.json["useCredits"] == true, c.uid()))
        }
        s.route("GET", "/api/v4/payment/checkout/payment-orders/([^/]+)") { c ->
            val order = store.get("checkouts", c.params[0]) ?: return@route Reply.notFound("order", c.params[0])
            Reply.ok(mapOf("id" to order["id"], "status" to order["status"], "paid" to order["paid"], "application_ids" to order["application_ids"]))
        }
        s.route("GET", "/api/v1/payment/credits/([^/]+)") { c -> Reply.ok(credits(c.params[0]).filterKeys { it != "uid" }) }

        // ── Referral ──
        s.route("GET", "/api/v1/referral") { c ->
            val uid = c.uid() ?: return@route Reply.error(401, "not signed in")
            // One referral per destination the user has applied for, valid 90 days from the first application.
            val referrals = store.list(APPS).filter { it["uid"] == uid }.distinctBy { it["destination"] }.map { app ->
                store.collection("referrals").getOrPut("${uid}_${app["destination"]}") {
                    linkedMapOf("id" to store.newId("ref"), "country" to app["destination"], "used" to false,
                        "expiresAt" to iso(now() + 90 * DAY), "activeInvite" to null, "uid" to uid)
                }
            }
            Reply.ok(mapOf("referrals" to referrals.map { it.filterKeys { k -> k != "uid" } }))
        }
        s.route("POST", "/api/v1/referral/invite") { c ->
            val referral = store.list("referrals").firstOrNull { it["id"] == c.str("referralId") } ?: return@route Reply.notFound("referral", c.str("referralId"))
            val id = store.newId("invite")
            val link = "${c.base}r/$id"
            referral["activeInvite"] = mapOf("id" to id, "used" to false, "usedAt" to null, "accepted" to false, "acceptedAt" to null,
                "link" to link, "referee" to mapOf("id" to null, "firstName" to c.str("firstName"), "lastName" to null, "phone" to c.str("phone")))
            Reply.ok(mapOf("invite" to mapOf("link" to link)))
        }
        s.route("GET", "/api/v1/referral/referee") { c ->
            val uid = c.uid()
            val referral = store.list("referrals").firstOrNull { ((it["activeInvite"] as Map<*, *>?)?.get("referee") as Map<*, *>?)?.get("id") == uid }
                ?: return@route Reply.notFound("referral for", uid)
            Reply.ok(mapOf("referral" to mapOf("country" to referral["country"], "used" to referral["used"],
                "referrer" to mapOf("id" to referral["uid"], "firstName" to store.list("users").firstOrNull { it["uid"] == referral["uid"] }?.get("firstName")))))
        }

        // ── Insurance ──
        s.route("POST", "/api/hood/v3/policy/quote") { c ->
            val available = country(c.str("destination_country")) != null
            val start = millis(c.json["trip_start_date"])
            val end = millis(c.json["trip_end_date"])
            val days = if (start != null && end != null) ((end - start) / DAY + 1).toInt().coerceAtLeast(1) else 7
            val people = (c.json["total_travellers"] as Number?)?.toInt() ?: 1
            val base = 45f * days
            val withGst = base * 1.18f
            Reply.ok(mapOf("is_policy_available" to available,
                "price_breakup" to if (!available) null else mapOf("total_travel_days" to days, "total_travellers" to people,
                    "base_price_for_single_traveller" to base, "price_for_single_traveller_with_gst" to withGst,
                    "base_total_price" to base * people, "total_price_with_gst" to withGst * people,
                    "total_price_with_gst_in_paisa" to (withGst * people * 100).toLong()),
                "policy_details" to if (!available) null else mapOf("policy_items" to listOf(
                    mapOf("title" to "Medical expenses", "icon_type" to "emergency_medical_cover", "insured_amount" to "50000", "currency_code" to "USD"),
                    mapOf("title" to "Passport loss", "icon_type" to "loss_of_passport", "insured_amount" to "250", "currency_code" to "USD"),
                    mapOf("title" to "Baggage loss", "icon_type" to "loss_of_baggage", "insured_amount" to "500", "currency_code" to "USD")))))
        }
        s.route("POST", "/api/hood/v1/policy/data") { c ->
            val app = application(c.str("firebase_application_id")) ?: return@route Reply.notFound("application", c.str("firebase_application_id"))
            app["insurance"] = LinkedHashMap(c.json)
            Reply.ok(mapOf("status" to "saved"))
        }

        // ── ML / OCR ──
        s.route("POST", "/api/ml/preprocess_document/") { c ->
            val image = c.parts.values.firstOrNull { it.fileName != null }?.bytes ?: ByteArray(0)
            // Too small an image cannot carry a readable document.
            Reply.ok(mapOf("is_image_blur" to (image.size < 1024), "fingers" to false, "glare" to false,
                "store_photo_status" to image.isNotEmpty(), "orientation" to mapOf("rotation_degree" to 0f)))
        }
        s.route("POST", "/api/ml_llm/ocr_passport_llm/") { c ->
            val image = c.parts.values.firstOrNull { it.fileName != null }?.bytes ?: return@route Reply.error(422, "no image")
            val path = c.q("cropped_photo_storage_path")?.takeIf { it.isNotBlank() } ?: "${c.q("user_id")}/${c.q("document_types")}.jpg"
            store.put("files", path, linkedMapOf("bytes" to image))
            val quality = mapOf("is_image_blur" to (image.size < 1024), "fingers" to false, "glare" to false, "store_photo_status" to true,
                "orientation" to mapOf("rotation_degree" to 0f))
            // No text is recognised here: the fields come back empty with zero confidence.
            val side = mapOf("image_firebase_storage_path" to path, "image_base64" to null, "image_quality_results" to quality,
                "ocr_results" to mapOf("nationality" to c.q("nationality_code")), "confidence_levels" to mapOf("nationality" to 1f))
            val types = c.q("document_types").orEmpty()
            Reply.ok(mapOf("passport_front" to side.takeIf { "front" in types || "passport" == types },
                "passport_back" to side.takeIf { "back" in types }, "visa_rp" to null))
        }

        // ── Forex card ──
        s.route("GET", "/api/calvitra-x/v2/cards") { c ->
            val uid = c.q("firebase_user_id") ?: return@route Reply.error(400, "firebase_user_id required")
            val app = application(c.q("firebase_application_id"))
            Reply.ok(mapOf("cards" to listOfNotNull(app?.let { card(uid, it) }).map { it.filterKeys { k -> k != "uid" } },
                "pay_screen_label_title" to "Zero forex markup", "pay_screen_label_desc" to "Load at the live rate, with no hidden charges",
                "disable_pay_screen_label" to true))
        }
        s.route("GET", "/api/calvitra-x/v1/cards/banks-information") { _ ->
            Reply.ok(mapOf("supported_banks" to listOf(
                mapOf("id" to "hdfc", "name" to "HDFC Bank", "preferred_account" to "savings", "is_net_banking_supported" to true),
                mapOf("id" to "icici", "name" to "ICICI Bank", "preferred_account" to "current", "is_net_banking_supported" to true),
                mapOf("id" to "sbi", "name" to "State Bank of India", "preferred_account" to "current", "is_net_banking_supported" to false)),
                // One collection account per account type; a bank pays into the one of its preferred type.
                "matrix_accounts" to listOf("savings", "current").map { type ->
                    mapOf("account_id" to "matrix_$type", "bank_name" to "Collection Bank", "account_type" to type, "account_no" to "00012345${type.length}",
                        "account_name" to "Forex card collections", "bank_address" to "Mumbai", "ifsc_code" to "COLL0000001")
                }))
        }
        s.route("GET", "/api/calvitra-x/v1/cards/([^/]+)/competition-currency-rates") { c ->
            cardOf(c.params[0]) ?: return@route Reply.notFound("card", c.params[0])
            val rate = rates[c.q("currency_code")] ?: return@route Reply.notFound("currency", c.q("currency_code"))
            // Banks charge a markup over the card's rate; the difference is what the card saves.
            Reply.ok(mapOf("competition_rates" to listOf("bank_a" to 0.035f, "bank_b" to 0.05f).map { (id, markup) ->
                mapOf("competitor_id" to id, "rate" to rate * (1 + markup), "rate_diff_percentage" to markup * 100)
            }))
        }
        s.route("GET", "/api/calvitra-x/v1/cards/([^/]+)/payment-order/charges") { c ->
            cardOf(c.params[0]) ?: return@route Reply.notFound("card", c.params[0])
            val currency = c.q("currency_code") ?: "USD"
            val rate = rates[currency] ?: return@route Reply.notFound("currency", currency)
            val amount = (c.q("currency_amount")?.toIntOrNull() ?: 0) * rate
            val gst = amount * 0.0018f
            Reply.ok(mapOf("conversion_rate" to rate, "currency" to currency, "disable_load_money" to false, "load_money_disabled_popup" to "",
                "charges" to listOf(mapOf("type" to "amount", "title" to "Amount", "value" to "%.2f".format(amount), "breakup" to null),
                    mapOf("type" to "gst", "title" to "GST", "value" to "%.2f".format(gst), "breakup" to null)),
                "final_amount_in_hundreds" to (amount + gst) * 100))
        }
        s.route("POST", "/api/calvitra-x/v1/cards/([^/]+)/payment-order") { c ->
            val card = cardOf(c.params[0]) ?: return@route Reply.notFound("card", c.params[0])
            val order = store.newId("order")
            store.put("card_orders", order, linkedMapOf("card_id" to card["id"], "request" to c.json, "status" to "created"))
            Reply.ok(mapOf("cashfree_payment_order_id" to order, "cashfree_payment_session_id" to store.newId("session"), "transaction_id" to store.newId("txn")))
        }
        s.route("GET", "/api/calvitra-x/v1/cards/([^/]+)/kyc-link") { c ->
            val card = cardOf(c.params[0]) ?: return@route Reply.notFound("card", c.params[0])
            Reply.ok(mapOf("kyc_link" to "${c.base}kyc/${card["id"]}"))
        }
        s.route("PATCH", "/api/calvitra-x/v1/users/([^/]+)/current-address") { c ->
            val app = application(c.str("firebase_application_id")) ?: return@route Reply.notFound("application", c.str("firebase_application_id"))
            card(c.params[0], app)["current_address"] = c.json.filterKeys { it != "firebase_application_id" }
            Reply(200, null)
        }
        s.route("POST", "/api/v1/bouncer/fetch-nearest-afc") { c ->
            val k = country(c.str("destination")) ?: return@route Reply.notFound("destination", c.str("destination"))
            val pin = c.str("pin_code")
            val state = pin?.firstOrNull()?.let(pinStates::get)
            Reply.ok(mapOf("destination" to k.code, "is_supported" to (k.centre != null),
                "user_info" to state?.let { mapOf("pin_code" to pin, "state" to it.first, "state_code" to it.second) },
                "afc_info" to k.centre?.let { afcInfo(k, it) },
                "embassy_info" to k.centre?.let { mapOf("address" to it.address, "coordinates" to mapOf("lat" to it.lat, "lng" to it.lng)) }))
        }

        // ── Shipping and support (AfcShippingApi) ──
        val afcApp = "/api/afc-shipping/v1/users/([^/]+)/applications/([^/]+)/afc-applications"
        s.route("GET", "$afcApp/pickup-shipment:cancel") { c ->
            val app = ownedApp(c, c.params[1]) ?: return@route Reply.notFound("application", c.params[1])
            app.sub("afc_pickup")["status"] = "cancelled"
            Reply(200, null)
        }
        s.route("PATCH", "$afcApp/pickup-slot:reschedule") { c ->
            val app = ownedApp(c, c.params[1]) ?: return@route Reply.notFound("application", c.params[1])
            val date = c.q("pickup_date_iso") ?: return@route Reply.error(400, "pickup_date_iso required")
            app.sub("afc_pickup").apply { this["date"] = date; this["status"] = "scheduled" }
            Reply(200, null)
        }
        s.route("PATCH", "$afcApp/pickup-address:reschedule") { c ->
            val app = ownedApp(c, c.params[1]) ?: return@route Reply.notFound("application", c.params[1])
            app.sub("afc_pickup")["address"] = c.json["address"]
            Reply(200, null)
        }
        for (kind in listOf("send-shock-alert", "lorrira-click")) {
            s.route("POST", "/api/support-genie/v1/anxiety/$kind") { c ->
                store.put("anxiety_events", store.newId(kind), linkedMapOf("kind" to kind, "at" to iso(now()), "body" to c.json))
                Reply.ok(mapOf("status" to "ok"))
            }
        }
        s.route("POST", "/api/support-genie/v1/anxiety/schedule-threat-level2-callback") { c ->
            val key = "${c.str("userId")}_${c.str("applicationId")}"
            // A second request while one is pending gets the call already scheduled.
            val callback = store.collection("callbacks").getOrPut(key) {
                val at = Instant.ofEpochMilli(now()).plus(30, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES)
                linkedMapOf("next_call_scheduled_at" to at.toString(),
                    "message" to mapOf("header" to "Callback scheduled", "body" to "An expert will call you at $at."))
            }
            Reply.ok(callback)
        }
        s.route("POST", "/api/support_tickets/ticket/freshdesk") { c ->
            val types = setOf("general_question", "visa_status_update", "incorrect_visa_info", "refund", "delete_account", "other")
            if (c.str("request_type").orEmpty() !in types) return@route Reply.error(400, "unknown request_type ${c.str("request_type")}")
            newTicket(c, c.json)
        }

        // ── Functions host ──
        s.route("POST", "/refundInsurance") { c ->
            val app = application(c.q("applicationId")) ?: return@route Reply.notFound("application", c.q("applicationId"))
            @Suppress("UNCHECKED_CAST") val insurance = app["insurance"] as MutableMap<String, Any?>?
            if (insurance?.get("opted_in") != true) return@route Reply.error(409, "no insurance on ${c.q("applicationId")}")
            insurance["refund"] = "requested"
            Reply.ok(mapOf("status" to "refund_requested"))
        }

        // ── Third-party stand-ins: document OCR, survey, analytics; and stored files ──
        s.route("POST", "/v1/readId") { c ->
            val image = c.parts["image"]?.bytes
            if (image == null || image.isEmpty()) return@route Reply.error(422, "image unreadable")
            val fileId = store.newId("crop")
            store.put("files", fileId, linkedMapOf("bytes" to image))
            val blank = mapOf("value" to "", "confidence" to "low")
            val fields = listOf("firstName", "middleName", "lastName", "fullName", "dateOfBirth", "dateOfIssue", "dateOfExpiry",
                "type", "gender", "idNumber", "placeOfBirth", "placeOfIssue", "yearOfBirth", "age", "fatherName", "motherName",
                "husbandName", "spouseName", "nationality", "homeTown").associateWith { blank } +
                mapOf("countryCode" to mapOf("value" to c.parts["countryId"]?.text.orEmpty().uppercase(), "confidence" to "high"),
                    "address" to listOf("value", "houseNumber", "additionalInfo", "province", "district", "street", "zipCode").associateWith { "" },
                    "mrzString" to listOf("value", "idNumber", "fullName", "dateOfBirth", "dateOfExpiry", "gender", "nationality").associateWith { "" })
            val no = mapOf("value" to "no", "confidence" to "high")
            Reply.ok(mapOf("status" to "success", "statusCode" to "200", "result" to mapOf("details" to listOf(mapOf(
                "idType" to c.parts["documentId"]?.text.orEmpty(), "fieldsExtracted" to fields,
                "croppedImageUrl" to "${c.base}files/$fileId",
                "qualityChecks" to mapOf("glare" to no, "blur" to if (image.size < 1024) mapOf("value" to "yes", "confidence" to "high") else no,
                    "blackAndWhite" to no, "faceNotDetected" to no, "capturedFromScreen" to no))))))
        }
        s.route("GET", "/files/(.+)") { c ->
            val file = store.get("files", c.params[0]) ?: return@route Reply.notFound("file", c.params[0])
            Reply(200, file["bytes"], "image/jpeg")
        }
        s.route("GET", "/v1/people.json") { c ->
            Reply.ok(store.list("survey_people").filter { c.q("email") == null || it["email"] == c.q("email") })
        }
        s.route("POST", "/v1/people.json") { c ->
            Reply.ok(store.put("survey_people", c.str("email") ?: store.newId("person"), LinkedHashMap(c.json)))
        }
        s.route("POST", "/api/v1/s") { c ->
            store.put("pulse_events", store.newId("event"), LinkedHashMap(c.json))
            Reply.ok(emptyMap<String, Any?>())
        }
    }
}

// Join: com.razorpay.PayloadHelper is Kotlin, so its Java-style setters and getJson() (as the decompiled callers name them) are reached through these
package com.razorpay

import org.json.JSONObject

fun PayloadHelper.setPrefillName(value: String?) { prefillName = value }
fun PayloadHelper.setPrefillContact(value: String?) { prefillContact = value }
fun PayloadHelper.setPrefillEmail(value: String?) { prefillEmail = value }
fun PayloadHelper.setColor(value: String?) { color = value }
val PayloadHelper.json: JSONObject get() = getJson()

package format

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val expiryFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

/** A gift's validity line: "Used" once redeemed, else the last day it can be used. */
fun formatExpiry(expiresAt: LocalDate, used: Boolean): String =
    if (used) "Used" else "Valid till " + expiresAt.format(expiryFormatter)

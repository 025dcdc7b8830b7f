// Join: reads com.squareup.moshi.JsonWriter.promoteValueToName (package-private) for Ce.E_2.h
package com.squareup.moshi

fun promotesValueToName(writer: JsonWriter): Boolean = writer.promoteValueToName

// Join: mapping.JsonMapper is com.squareup.moshi.Moshi, JsonMapperBuilder(0) is Moshi.Builder()
package mapping

fun JsonMapper(builder: com.squareup.moshi.Moshi.Builder): com.squareup.moshi.Moshi = builder.build()

@Suppress("UNUSED_PARAMETER")
fun JsonMapperBuilder(flags: Int): com.squareup.moshi.Moshi.Builder = com.squareup.moshi.Moshi.Builder()

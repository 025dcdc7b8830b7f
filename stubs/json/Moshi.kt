// Join: json.Moshi, json.JsonAdapter, json.JsonReader, json.JsonWriter are com.squareup.moshi
package json

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter

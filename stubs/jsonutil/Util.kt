// Join: jsonutil.Util is com.squareup.moshi.internal.Util
package jsonutil

typealias Util = com.squareup.moshi.internal.Util

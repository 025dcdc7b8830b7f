// Join: Fl.b_2 is okhttp3.logging.HttpLoggingInterceptor; b is its level (1 = NONE ... 4 = BODY)
package Fl

import okhttp3.logging.HttpLoggingInterceptor

typealias b_2 = HttpLoggingInterceptor

var HttpLoggingInterceptor.b: Int
    get() = level.ordinal + 1
    set(value) { level = HttpLoggingInterceptor.Level.entries[value - 1] }

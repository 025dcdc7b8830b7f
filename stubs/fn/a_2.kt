// Join: fn.a_2 is retrofit2.converter.moshi.MoshiConverterFactory (d = create, c = asLenient)
package fn

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

object a_2 {
    @JvmStatic fun d(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)
}

fun MoshiConverterFactory.c(): MoshiConverterFactory = asLenient()

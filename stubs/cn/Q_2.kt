// Join: cn.Q_2 is retrofit2.Retrofit (b = create)
package cn

import retrofit2.Retrofit

typealias Q_2 = Retrofit

fun <T> Retrofit.b(service: Class<T>): T = create(service)

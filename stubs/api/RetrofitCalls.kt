// Join: api.* are retrofit2's Call, Callback and Response of any body and its Invocation tag (raw, body, service, method read as properties)
package api

import okhttp3.Request
import retrofit2.Invocation

typealias ApiCall = retrofit2.Call<Any?>
typealias ApiCallback = retrofit2.Callback<Any?>
typealias ApiResponse = retrofit2.Response<Any?>
typealias CallInvocation = Invocation

val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()
val <T> retrofit2.Response<T>.body: T? get() = body()
fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful
val Invocation.service: Class<*> get() = service()
val Invocation.method: java.lang.reflect.Method get() = method()

// okhttp keeps Request.tags internal; the one tag read here is retrofit's Invocation
val Request.tags: Map<Class<*>, Any?> get() = java.util.Collections.singletonMap(Invocation::class.java, tag(Invocation::class.java))

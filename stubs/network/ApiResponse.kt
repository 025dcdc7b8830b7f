// Join: network.ApiResponse is retrofit2.Response, its body the body()
package network

typealias ApiResponse = retrofit2.Response<Any?>

val retrofit2.Response<*>.body: Any? get() = body()

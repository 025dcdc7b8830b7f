// Join: app.network.ApiResponse is retrofit2.Response
package app.network

typealias ApiResponse<T> = retrofit2.Response<T>

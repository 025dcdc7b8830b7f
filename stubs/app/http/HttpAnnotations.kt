// Join: app.http.HttpGet and app.http.QueryParam are retrofit2.http.GET and retrofit2.http.Query
package app.http

typealias HttpGet = retrofit2.http.GET

typealias QueryParam = retrofit2.http.Query

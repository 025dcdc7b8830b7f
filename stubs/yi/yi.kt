// Join: yi.b_2 is ktor-client-core's HttpResponse
package yi

typealias b_2 = io.ktor.client.statement.HttpResponse

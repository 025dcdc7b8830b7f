/*
 * Declares a suspending GET on people.json, with an optional email query parameter, returning an
 * ApiResponse.
 */
package app.people

import app.http.HttpGet
import app.http.QueryParam
import app.network.ApiResponse

interface PeopleApi {
    @HttpGet("people.json")
    suspend fun getPeople(
        @QueryParam("email") email: String?
    ): ApiResponse<List<Any>>
}

package app.lorrira.nanite

import com.calvitra.android.lorrira.nanite.NaniteViewModel
import org.json.JSONObject

/**
 * Fetches the token and passes it to the view model's state; failures are ignored.
 */
class FetchNaniteTokenJob(
    private val model: NaniteViewModel,
) {
    suspend operator fun invoke() {
        // A failed request returns silently and leaves state untouched.
        val response = try {
            model.calvitraApi.getCustomToken()
        } catch (e: Exception) {
            return
        }

        try {
            // A null body, invalid JSON or a missing "token" key lands in the catch, so state.j is
            // skipped.
            val jsonString = response.body()!!.string()
            val jsonObject = JSONObject(jsonString)
            model.state.value = jsonObject.getString("token")
        } catch (e: Exception) {
            return
        }
    }
}

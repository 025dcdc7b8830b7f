// Join: responses.GenericResponse is okhttp3.ResponseBody
package responses

typealias GenericResponse = okhttp3.ResponseBody

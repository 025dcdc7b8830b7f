// Stand-in: remote.RemoteService is the retrofit service a merged SDK's request job calls; config.AppConfig and scope.AppScope are the job's other constructor arguments
package remote

interface RemoteService {
    suspend fun fetch(key: String): retrofit2.Response<*>
}

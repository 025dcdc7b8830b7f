package app.chatsdk

import android.content.Context
import androidx.appcompat.widget.C1_2
import app.core.CountryRepository
import app.dispatch3.TaggedHolder
import app.input.TaggedHandler
import app.network.CalvitraApiService
import app.session.SessionHelper
import app.work.ClientHolder
import kotlinx.coroutines.CoroutineScope

/** Keeps together what application syncing works with, as the component hands it over. */
class ApplicationSyncManager(
    val context: Context,
    val scope: CoroutineScope,
    val sessionHelper: SessionHelper,
    val auth: TaggedHandler,
    val appRepository: CountryRepository,
    val storageRepository: TaggedHolder,
    val cardTransferManager: C1_2,
    val authRepository: CountryRepository,
    val httpService: ClientHolder,
    val api: CalvitraApiService,
)

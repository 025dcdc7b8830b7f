package app.visa.state

import app.chatsdk.ReqStatus
import app.visa.session.ApplicationSessionLoader
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.domain.model.VisaApplication

/** Combines the host's trigger, application and requirement status into the state it shows. */
fun VisaStateCombiner(vm: VisaApplicationViewModel, continuation: Any?): suspend (Boolean, Any?, Any?) -> Any =
    { trigger, application, reqStatus -> ApplicationSessionLoader(vm, trigger, application as VisaApplication?, reqStatus as ReqStatus) }

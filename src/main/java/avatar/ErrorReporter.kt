package avatar

import androidx.compose.runtime.Composer
import app.team.SupportMember
import com.calvitra.android.ui.contactSupport.ContactSupportContent
import e0.compose

/** The contact-support content of one roster member, called with an explicit composer. */
object ErrorReporter {
    fun ImageContent(member: Any?, onBack: () -> Unit, onEmail: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ContactSupportContent(member as SupportMember, onBack, onEmail) }
}

/*
 * Holds no-op handlers for a visa application and a user document, plus two constraint blocks.
 * constrainHeader ties an element to the parent's top and both sides; constrainTail ties it to the
 * parent's bottom and both sides.
 */
package documents

import androidx.constraintlayout.compose.ConstrainScope
import com.calvitra.android.domain.model.VisaApplication
import app.model.UserDocument

internal object ItemConstraintLambda {
    val itemAction: (VisaApplication) -> Unit = {
    }
    val documentAction: (UserDocument) -> Unit = {
    }
    val constrainHeader: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    val constrainTail: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}

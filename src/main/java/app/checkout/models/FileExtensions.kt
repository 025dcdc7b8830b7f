package app.checkout.models

import android.content.Context
import java.io.File

/** [createTempPdfFile] and [saveBase64ToFile] in the receiver form the packet upload calls them by. */
fun Context.createTempPdfFile(): File = createTempPdfFile(this)

fun File.saveBase64ToFile(base64: String) = saveBase64ToFile(this, base64)

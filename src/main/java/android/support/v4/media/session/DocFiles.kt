package android.support.v4.media.session

import app.navigation3.DocFileInfo
import app.navigation3.DocFilePathInfo
import java.io.File

/** The cached document's files, opened from the paths the cache stored. */
fun DocFilePathInfo.toLocalFile(): DocFileInfo =
    DocFileInfo(File(originalFilePath), File(firstPageFilePath), totalPages)

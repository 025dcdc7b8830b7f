/*
 * Looks up a page by the file path and the page's document config key.
 */
package app.download

import app.navigation3.DocItem

suspend fun loadPageCoroutine(
  filePath: String,
  loadDocumentInfo: suspend (String?, String?) -> DocItem?,
  pageNumber: DocItem
): DocItem? = loadDocumentInfo(filePath, pageNumber.documentConfig.key)

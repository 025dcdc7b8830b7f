/*
 * Holds visa applications and user documents; either list may be null.
 */
package documents

import app.model.UserDocument

data class DocumentState(val visaApplications: List<visaItems.Dashboard>?, val userDocuments: List<UserDocument>?)

/*
 * Each read yields the DocumentType::value property reference, usable as a getter function.
 */
package app.explore.countrydetail

import app.chatsdk.DocumentType

inline val KeyPropertyRef get() = DocumentType::value

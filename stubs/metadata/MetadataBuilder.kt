// Stand-in: metadata.MetadataBuilder is firebase-storage's StorageMetadata.Builder (not served): each field a com.google.firebase.storage.g_2 value
package metadata

class MetadataBuilder {
    @JvmField var contentType: Any? = null
    @JvmField var cacheControl: Any? = null
    @JvmField var contentDisposition: Any? = null
    @JvmField var contentEncoding: Any? = null
    @JvmField var contentLanguage: Any? = null
    @JvmField var customMetadata: Any? = null
}

// Stand-in: transcoding.ResourceTranscoder is glide's ResourceTranscoder (transcode) under the name its callers use
package transcoding

import engine.Resource
import options.DecodeOptions

interface ResourceTranscoder {
    fun wrapResource(resource: Resource?, options: DecodeOptions): Resource?
}

// Join: transcode.ResourceTranscoder is glide's ResourceTranscoder (here from an animation decoder to its first frame's Bitmap)
package transcode

typealias ResourceTranscoder = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.github.penfeizhou.animation.decode.f_2, android.graphics.Bitmap>

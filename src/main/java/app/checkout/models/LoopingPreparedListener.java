/*
 * MediaPlayer callback that turns on looping for whichever player reports that it is prepared.
 */
package app.checkout.models;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}

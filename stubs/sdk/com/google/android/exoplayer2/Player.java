// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served here. It decodes
// and renders nothing: the player only keeps its state, and the view shows its background.
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void release();
}

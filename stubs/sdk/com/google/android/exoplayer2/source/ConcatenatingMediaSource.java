// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served here. It decodes
// and renders nothing: the player only keeps its state, and the view shows its background.
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = Arrays.asList(sources);
    }

    public List<MediaSource> getSources() {
        return sources;
    }
}

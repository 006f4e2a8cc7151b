// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served here. It decodes
// and renders nothing: the player only keeps its state, and the view shows its background.
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class Mp4Extractor {
    public static final ExtractorsFactory FACTORY = new ExtractorsFactory() {
    };

    private Mp4Extractor() {
    }
}

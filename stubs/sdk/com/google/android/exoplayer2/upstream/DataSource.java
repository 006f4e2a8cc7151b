// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served here. It decodes
// and renders nothing: the player only keeps its state, and the view shows its background.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}

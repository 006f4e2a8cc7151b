// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served here. It decodes
// and renders nothing: the player only keeps its state, and the view shows its background.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a raw resource named by a "rawresource:///<id>" uri.
 */
public class RawResourceDataSource implements DataSource {

    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    private final Context context;
    private InputStream inputStream;

    public RawResourceDataSource(Context context) {
        this.context = context;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        try {
            int id = Integer.parseInt(dataSpec.uri.getLastPathSegment());
            inputStream = context.getResources().openRawResource(id);
            return inputStream.available();
        } catch (NumberFormatException | Resources.NotFoundException e) {
            throw new RawResourceDataSourceException("Not a raw resource: " + dataSpec.uri);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return inputStream == null ? -1 : inputStream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) inputStream.close();
        inputStream = null;
    }
}

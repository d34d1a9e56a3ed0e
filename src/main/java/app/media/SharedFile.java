/*
 * Pairs a Uri with a file name. Both are set once in the constructor and never checked for null.
 */
package app.media;

import android.net.Uri;

public final class SharedFile {
    private final String fileName;
    private final Uri uri;

    public SharedFile(Uri uri, String fileName) {
        this.uri = uri;
        this.fileName = fileName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final Uri getUri() {
        return this.uri;
    }
}

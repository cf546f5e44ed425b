/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated disk cache in a directory; a() makes the
 * directory.
 */
package com.google.android.gms.internal;

import java.io.File;

public final class fh {
    final File directory;

    public fh(File directory) {
        this.directory = directory;
    }

    void a() {
        directory.mkdirs();
    }
}

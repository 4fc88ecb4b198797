/*
 * Opens the file and passes the stream to ChecksumUtils.calculateCompleteChecksum, closing it once
 * that returns or throws.
 */
package com.ericsson.lwac.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    public static String calculateCompleteChecksum(final File file) throws IOException {
        try (final FileInputStream inputStream = new FileInputStream(file);) {
            return ChecksumUtils.calculateCompleteChecksum(inputStream);
        }
    }

}

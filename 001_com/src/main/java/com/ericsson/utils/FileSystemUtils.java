package com.ericsson.utils;

import com.ericsson.utils.designbycontract.Preconditions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for various file system methods.
 */
public final class FileSystemUtils {

    private static final int BUFFERSIZE = 16384;

    private static final Logger mLogger = LoggerFactory.getLogger(FileSystemUtils.class);

    private FileSystemUtils() {
        // Avoid instantiation
    }

    /**
     * Creates the whole path for directory.
     *
     * @param directoryFile directory file.
     *
     * @throws IOException if directory could not be created.
     */
    public static void mkdirs(final File directoryFile) throws IOException {
        mLogger.trace("Creating directory {}", directoryFile);
        // An existing directory is accepted. An existing regular file falls through, mkdirs fails,
        // and an IOException is thrown.
        if (directoryFile.exists() && directoryFile.isDirectory()) {
            return;
        }
        if (!directoryFile.mkdirs()) {
            throw new IOException(String.format("Could not create %s", directoryFile.getAbsolutePath()));
        }
    }

    /**
     * Deletes a file, or a directory, if the file exists. If this is a
     * directory, all content, including sub directories and files, is
     * recursively deleted.
     *
     * @param file File or directory to delete.
     * @throws IOException If file or directory could not be deleted.
     */
    public static void delete(final File file) throws IOException {
        if (!file.exists()) {
            return;
        }

        mLogger.trace("Deleting file {}", file);
        // A symbolic link to a directory is not followed, so only the link itself is removed and
        // the target's contents stay intact.
        if (file.isDirectory() && isNotSymbolicLink(file)) {

            /*
             * Let's recursively delete the content of the folder
             */
            final File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory.
            Preconditions.assertThat(listFiles != null);
            for (final File child : listFiles) {
                delete(child);
            }
        }

        // Uses NIO rather than File.delete so that failures, such as a non-empty directory,
        // surface as IOException.
        Files.deleteIfExists(Paths.get(file.getAbsolutePath()));
    }

    private static boolean isNotSymbolicLink(final File file) {
        return !Files.isSymbolicLink(Paths.get(file.getAbsolutePath()));
    }


    public static void copy(final File source, final File target) throws IOException {
        mLogger.trace("Copying {} to {}", source, target);
        // The stream opened here is closed by the stream-taking copy through try-with-resources.
        copy(new FileInputStream(source), target);
    }

    public static void rename(final File source, final File target) throws IOException {
        mLogger.trace("Renaming {} to {}", source, target);
        createTargetParentDirectory(target);
        // File.renameTo gives no reason for failure and may fail across file systems, so only a
        // generic IOException is thrown.
        if (!source.renameTo(target)) {
            throw new IOException(String.format("Can not rename %s to %s", source.getPath(), target.getPath()));
        }
    }


    public static void copy(final InputStream is, final File target) throws IOException {
        createTargetParentDirectory(target);

        // The target is truncated if it exists. The caller's stream is closed when bis closes.
        try (final FileOutputStream fos = new FileOutputStream(target)) {
            try (final BufferedInputStream bis = new BufferedInputStream(is)) {
                int bytesRead;
                final byte[] bytes = new byte[BUFFERSIZE];
                do {
                    bytesRead = bis.read(bytes);
                    // A read may return 0 bytes; only -1 ends the loop.
                    if (bytesRead > 0) {
                        fos.write(bytes, 0, bytesRead);
                    }
                } while (bytesRead != -1);
            }
        }
    }

    private static void createTargetParentDirectory(final File target) throws IOException {
        final File parentDirectory = target.getParentFile();
        // A target with no parent path needs no directory creation.
        if (parentDirectory != null && !parentDirectory.exists() && !parentDirectory.mkdirs()) {
            throw new IOException("Can not create directory " + target.getParent());
        }
    }
}

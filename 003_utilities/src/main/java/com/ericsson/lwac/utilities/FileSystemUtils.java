/*
 * Static file-system helpers over java.io.File that create directories, delete trees, copy and
 * rename files, and list or test directory contents. Copy and rename first create any missing
 * parent directories of the target through createTargetParentDirectory. Failures surface as
 * IOException, while the listing methods turn an unreadable or non-directory path into an empty
 * list.
 */
package com.ericsson.lwac.utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FileSystemUtils {

    private static final Logger logger = LoggerFactory.getLogger(FileSystemUtils.class);

    private FileSystemUtils() {

    }

    /**
     * Chunk size for the stream copy, 16 KiB.
     */
    private static final int BUFFERSIZE = 16 * 1024;

    public static void mkdirs(final File file) throws IOException {
        logger.trace("Creating directory {}", file);

        // Does nothing when a directory is already there. If a plain file sits at the path, mkdirs
        // fails and IOException follows.
        if (!file.exists() || !file.isDirectory()) {
            if (!file.mkdirs()) {
                throw new IOException(String.format("Could not create %s", file.getAbsolutePath()));
            }
        }
    }

    public static void delete(final File file) throws IOException {

        if (!file.exists()) {
            return;
        }

        logger.trace("Deleting file {}", file);

        // Recurses only into real directories. A symbolic link to a directory is removed as a
        // link, and its target's contents are left alone.
        if (file.isDirectory() && isNotSymbolicLink(file)) {
            final List<File> listFiles = listFiles(file);

            for (File f : listFiles) {
                delete(f);
            }
        }

        // Children are deleted first because a directory must be empty before deletion.
        // deleteIfExists tolerates the file vanishing in between.
        Files.deleteIfExists(Paths.get(file.getAbsolutePath()));
    }

    private static boolean isNotSymbolicLink(final File file) {
        return !Files.isSymbolicLink(Paths.get(file.getAbsolutePath()));
    }

    public static void copy(final File source, final File target) throws IOException {
        logger.trace("Copying {} to {}", source, target);

        // The stream opened here is closed by the copy it is handed to.
        copy(new FileInputStream(source), target);
    }

    public static void rename(final File source, final File target) throws IOException {
        logger.trace("Renaming {} to {}", source, target);
        createTargetParentDirectory(target);

        // File.renameTo reports failure by returning false, which is turned into IOException here.
        if (!source.renameTo(target)) {
            throw new IOException(String.format("Can not rename %s to %s", source.getPath(), target.getPath()));
        }
    }

    public static void copy(final InputStream inputStream, final File target) throws IOException {

        createTargetParentDirectory(target);

        // Closing the BufferedInputStream also closes the caller's stream, so this method takes
        // ownership of it. FileOutputStream truncates any existing target.
        try (FileOutputStream fos = new FileOutputStream(target); BufferedInputStream bis = new BufferedInputStream(inputStream);) {
            final byte[] buffer = new byte[BUFFERSIZE];
            int read;

            do {
                read = bis.read(buffer);
                // read returns -1 at end of stream, and only positive counts are written.
                if (read > 0) {
                    fos.write(buffer, 0, read);
                }
            } while (read != -1);

        }
    }

    private static void createTargetParentDirectory(final File target) throws IOException {

        final File parentDirectory = target.getParentFile();

        // A target with no parent part, such as a bare file name, needs no directory.
        if (parentDirectory != null && !parentDirectory.exists() && !parentDirectory.mkdirs()) {
            throw new IOException("Can not create directory " + target.getParent());
        }
    }

    public static List<File> listFiles(final File directory, final FileFilter filter) {
        Objects.requireNonNull(directory);
        Objects.requireNonNull(filter);

        final File[] files = directory.listFiles(filter);
        // File.listFiles returns null when the path is not a directory or cannot be read, and that
        // becomes an empty list. The Arrays.asList result has a fixed size, and the empty list
        // cannot be changed.
        if (files != null) {
            return Arrays.asList(files);
        }
        return Collections.emptyList();
    }

    public static List<File> listFiles(final File directory) {
        Objects.requireNonNull(directory);

        final File[] files = directory.listFiles();
        if (files != null) {
            return Arrays.asList(files);
        }
        return Collections.emptyList();
    }

    /**
     * Returns true if the directory exists but is empty (no children).
     * 
     * @return true if the directory is empty
     */
    public static boolean isDirectoryEmpty(final File directory) {
        Objects.requireNonNull(directory);

        final File[] objects = directory.listFiles();
        // A missing path or a plain file gives null here, and so false.
        return objects != null && objects.length == 0;
    }

}

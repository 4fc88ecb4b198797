package com.ericsson.ere.io;

import ericsson.ere.integration.util.FileHandling;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;

/**
 * Useful input and output methods.
 * 
 * 
 */
public final class IOUtil {

    /**
     * Prevent instances of IOUtil being created.
     */
    private IOUtil() {
    }
    
    /**
     * Read contents of a Reader until EOF into a String.
     * @param r The Reader
     * @return contents of Reader as String, If any IO errors occur during reading, exception is propagated.
     * @throws IOException Any occuring IO errors during reading.
     * @Throws NullPointerException if arguments is null
     */
    public static String readAll(Reader r) throws IOException {
        StringBuilder buf = new StringBuilder();
        readAll(r, buf);
        return buf.toString();
    }

    /**
     * Read contents of a Reader until EOF into a String, will always close Reader.
     * @param r The Reader
     * @return contents of Reader as String, If any IO errors occur during reading,
     * or close, exception is propagated.
     * @throws IOException Any occuring IO errors during reading, or close. 
     * @Throws NullPointerException if arguments is null
     */
    public static String readAllAndClose(Reader r) throws IOException {
        StringBuilder buf = new StringBuilder();
        readAllAndClose(r, buf);
        return buf.toString();
    }

    /**
     * Read contents of a Reader until EOF into an Appendable.
     * @param r The Reader
     * @param appendable The Appendable
     * @throws IOException Any occuring IO errors during reading.
     * @Throws NullPointerException if arguments is null
     */
    public static void readAll(Reader r, Appendable appendable) throws IOException {
        BufferedReader reader = new BufferedReader(r);
        String line;
        while ((line = reader.readLine()) != null) {
            // Line endings come out as '\n' whatever the input used. A final line with no
            // terminator still gains a '\n'.
            appendable.append(line).append('\n');
        } 
    }

    /**
     * Read contents of a Reader until EOF into an Appendable, will always close Reader.
     * @param r The Reader
     * @param appendable The Appendable
     * @throws IOException Any occuring IO errors during reading, or close. 
     * @Throws NullPointerException if arguments is null
     */
    public static void readAllAndClose(Reader r, Appendable appendable) throws IOException {
        try {
            readAll(r, appendable);
        }
        finally {
            // The reader is closed even when reading throws. An exception from close can replace
            // the read exception.
            r.close();
        }
    }

    /**
     * Creates and returns a temporary copy of a file. This file has the parameter as
     * prefix.
     * @param fileToCopy The file to copy
     * @param prefix Prefix for the temporary file
     * @return The new temporary file
     * @Throws NullPointerException if arguments is null
     */
    public static File makeTemporaryCopy(File fileToCopy, String prefix)
    throws IOException {
        File tmp = File.createTempFile(prefix, ".tmp");
        FileHandling.copyFile(fileToCopy, tmp);
        return tmp;
    }

    /**
     * Checks if given file can be created. Creates if needed. File is deleted after check.
     * @param file to be checked
     * @return true if file can be created, false otherwise
     */
    public static boolean canCreateFile(File file) {
        // A null file gives false. A file that already exists counts as creatable and is not
        // touched.
        boolean canCreate = file != null;
        // If file already exists then creation is OK
        if ((file != null) && !file.exists()) {
            try {
                boolean created = file.createNewFile();
                if (created) {
                    // Only a file made by this check is deleted, so existing files are never
                    // removed.
                    file.delete();
                }
            }
            catch (IOException ex) {
                canCreate = false;
            }
        }
        return canCreate;
    }
}

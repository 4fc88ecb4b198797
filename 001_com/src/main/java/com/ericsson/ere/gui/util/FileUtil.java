package com.ericsson.ere.gui.util;

import java.io.File;

/**
 * File name helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The file's name without its extension, e.g. "cases" for "/tmp/cases.xml". */
    public static String getFileName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name such as ".profile" whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

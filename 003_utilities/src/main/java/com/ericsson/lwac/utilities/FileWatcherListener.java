/*
 * Listener whose set-based callbacks default to calling the per-file callbacks once per file, all
 * doing nothing unless overridden.
 */
package com.ericsson.lwac.utilities;

import java.io.File;
import java.util.Set;

public interface FileWatcherListener {

	default void onFileModified(File file) {
	}

	default void onFileDeleted(File file) {
	}

	default void onFilesModified(Set<File> files) {
		files.forEach(this::onFileModified);
	}

	default void onFilesDeleted(Set<File> files) {
		files.forEach(this::onFileDeleted);
	}

}

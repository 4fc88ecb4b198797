/*
 * Contract for migrating a file: isFileValid checks a candidate file, and migrateFile converts it
 * using a MigrationContext and returns a File.
 */
package com.ericsson.ere.migration;

import java.io.File;
import java.io.IOException;

public interface MigrationManager {

	public boolean isFileValid(final File fileToMigrate) throws IOException;

	public File migrateFile(final File fileToMigrate, final MigrationContext ctx) throws MigrationException, IOException;
}

/*
 * Maps a MigrationManagerType to a MigrationManager; only NAVIGATOR_TREE_MIGRATION_MANAGER yields
 * an instance, a new MigrationManagerImpl on each call, while the other two types return null.
 */
package com.ericsson.ere.migration;

public final class MigrationManagerFactory {

	public static enum MigrationManagerType {
		TDF_MIGRATION_MANAGER, SERVICE_MIGRATION_MANAGER, NAVIGATOR_TREE_MIGRATION_MANAGER
	}

	public static final MigrationManager getImportManager(MigrationManagerType type) {
		MigrationManager mgr = null;
		switch (type) {
		case TDF_MIGRATION_MANAGER:
			return null;
		case SERVICE_MIGRATION_MANAGER:
			return null;
		case NAVIGATOR_TREE_MIGRATION_MANAGER:
			mgr = new MigrationManagerImpl();
			break;
		default:
			break;
		}
		return mgr;
	}

}

package com.ericsson.ere.exportmanager;

/**
 * <p>
 * Title: NonExportable
 * </p>
 * <p>
 * Description: Marker interface for non exportable navigator nodes.
 * </p>
 */

public interface NonExportable {}

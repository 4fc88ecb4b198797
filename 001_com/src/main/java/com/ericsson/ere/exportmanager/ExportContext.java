package com.ericsson.ere.exportmanager;

/**
 * <p>
 * Title: ExportContext
 * </p>
 * <p>
 * Description: interface for specifying an export context according to the export type.
 * </p>
 */

public abstract interface ExportContext {

}

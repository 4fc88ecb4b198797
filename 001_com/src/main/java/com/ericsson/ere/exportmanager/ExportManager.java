package com.ericsson.ere.exportmanager;

/**
 * <p>
 * Title: ExportManager
 * </p>
 * <p>
 * Description: abstract interface for export manager classes.
 * </p>
 */

public abstract interface ExportManager {
  
  /**
   * The context is expected to match the manager's export type; the navigator node manager casts
   * it to NavigatorNodeExportContext.
   */
  public void doExport(ExportContext theContext) throws ExportFailedException;
  
}

/*
 * Maps an ExportType to a newly created ExportManager. Each call builds a fresh instance, so the
 * fields a NavigatorNodeExportManager keeps for one export run are never shared between callers.
 */
package com.ericsson.ere.exportmanager;

/**
 * <p>
 * Title: ExportManagerFactory
 * </p>
 * <p>
 * Description: factory to create export managers.
 * </p>
 */

public class ExportManagerFactory {
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Enums
  ////////////////////////////////////////////////////////////////////////////////////////////////

  public enum ExportType {NAVIGATOR_NODE_EXPORT}

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Public methods
  ////////////////////////////////////////////////////////////////////////////////////////////////

  public static ExportManager getExportManager(
      ExportType theType) {
    // A null type makes the switch throw NullPointerException; the default branch only fires for a
    // constant added to ExportType without a matching case here.
    switch (theType) {
    case NAVIGATOR_NODE_EXPORT:
      return new NavigatorNodeExportManager();
    default:
      throw new IllegalArgumentException("ExportManagerFactory:getExportManager - Unknown export type.");
    }
  }
}

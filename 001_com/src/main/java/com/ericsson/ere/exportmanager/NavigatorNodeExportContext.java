/*
 * Carries the input for one navigator node export: the proxies to write, the target file and an
 * optional progress visualizer. NavigatorNodeExportManager.doExport casts its ExportContext
 * argument to this type, so any other context type fails there. The fields are final, but the
 * Vector reference is stored and returned as given, so a caller that changes it afterwards changes
 * what the getter returns.
 */
package com.ericsson.ere.exportmanager;

import com.ericsson.ere.proxy.AbstractEreProxy;

import ericsson.ere.progress.ProgressVisualizer;

import java.io.File;
import java.util.Vector;

/**
 * <p>
 * Title: NavigatorNodeExportContext
 * </p>
 * <p>
 * Description: class representing an export context for service or selection tree export from navigator nodes.
 * </p>
 */

public class NavigatorNodeExportContext implements ExportContext {

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Private fields
  ////////////////////////////////////////////////////////////////////////////////////////////////
  
  private final Vector<AbstractEreProxy> myProxiesToExport;
  private final File myExportFile;
  private final ProgressVisualizer myVisualizer;
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////////////////////////
  
  public NavigatorNodeExportContext(
      Vector<AbstractEreProxy> theProxiesToExport,
      File theExportFile,
      ProgressVisualizer theVisualizer) {
    // Order matters: the manager expects each container proxy to be followed directly by its
    // children, as built by NavigatorNodeExportManager.extractProxyVector.
    myProxiesToExport = theProxiesToExport;
    myExportFile = theExportFile;
    // May be null; the manager then creates no progress indicator and skips every progress call.
    myVisualizer = theVisualizer;
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Public methods
  ////////////////////////////////////////////////////////////////////////////////////////////////

  public Vector<AbstractEreProxy> getProxiesToExport(){
    return myProxiesToExport;
  }
  
  public File getExportFile(){
    return myExportFile;
  }
  
  public ProgressVisualizer getVisualizer(){
    return myVisualizer;
  }
  
}

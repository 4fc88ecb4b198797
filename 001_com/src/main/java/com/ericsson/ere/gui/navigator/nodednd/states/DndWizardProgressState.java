/*
 * Runs the drag-and-drop copy as one wizard state. On activation a background SwingWorker exports
 * the source node's exportable descendants to a temporary file, then imports that file under the
 * target node. The panel is built on the event dispatch thread and serves as the progress view for
 * both the export and the import. Cancelling stops the worker, which checks for it between steps.
 * When the work ends, done() switches the buttons to finished and shows an error dialog if the
 * work did not succeed.
 */
package com.ericsson.ere.gui.navigator.nodednd.states;

import com.ericsson.ere.exportmanager.ExportFailedException;
import com.ericsson.ere.exportmanager.NavigatorNodeExportContext;
import com.ericsson.ere.exportmanager.NavigatorNodeExportManager;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodednd.DndWizardModel;
import com.ericsson.ere.gui.navigator.nodednd.panels.DndProgressPanel;
import com.ericsson.ere.gui.navigator.nodeimport.ImportPreprocessor;
import com.ericsson.ere.gui.navigator.nodeimport.ProxiedNavigatorTreeImporter;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.swing.EDT;

import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

/**
 * Exporting selected node and importing it to target node
 * 
 * 
 */
public class DndWizardProgressState extends AbstractWizardState {

    private DndProgressPanel myPanel = null;
    /**
     * Set on each activation and null before the first one, which is why cancelStateActions checks
     * it.
     */
    private SwingWorker<Boolean, Void> myDndWorker = null;

    /**
     * Constructor
     */
    public DndWizardProgressState(DndWizardModel model) {
        super(model);
        createPanel();
    }

    private void createPanel() {
        // The panel is a Swing component, so it is built on the event dispatch thread; runAndWait
        // ensures myPanel is set before the constructor returns.
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel = new DndProgressPanel();
            }
        });
    }

    @Override
    public void activate() {
        myModel.setStandardStartNavigationButtonMode();
        clearPanelsInfoText();
        
        // A new worker is made on every activation because a SwingWorker can run only once; the
        // previous reference is replaced.
        myDndWorker = new SwingWorker<Boolean, Void>() {

            @Override
            protected Boolean doInBackground() throws Exception {
                //create ExportProxyVector from list of nodes
                Vector<AbstractEreProxy> exportProxies = new Vector<AbstractEreProxy>();
                // Collects the exportable nodes under the source node and turns them into proxies
                // for the export.
                Vector<DefaultMutableTreeNode> selectedNodes = NavigatorTreeUtil
                    .getAllDescendantExportableNodesAsVector(((DndWizardModel) myModel)
                        .getSourceNavigatorTreeNode());
                exportProxies.addAll(NavigatorNodeExportManager.createProxyVector(selectedNodes));
                //create a temporary file
                File tmpFile = createTemporaryFile();
                try {
                    // Checked after each long step so that a cancel from cancelStateActions stops
                    // the work before the next step starts; returning false records the stop.
                    if (isCancelled()) {
                        return false;
                    }
                    //export to temporary file
                    handleExport(exportProxies, tmpFile);
                    if (isCancelled()) {
                        return false;
                    }
                    handleImport(tmpFile);
                } finally {
                    //make sure that the file is removed from temp dir
                    tmpFile.delete();
                }

                return true;
            }

            @Override
            protected void done() {
            	// Runs on the event dispatch thread once doInBackground ends, whether it returned
            	// or threw.
            	myModel.setFinishedNavigationButtonMode();
            	boolean isSuccess;
            	try {
					// get() rethrows any exception from doInBackground as an ExecutionException.
					// An export or import exception and an interruption therefore both count as
					// failure and lead to the error dialog.
					isSuccess = get();
				} catch (InterruptedException ex) {
					isSuccess = false;
				} catch (ExecutionException ex) {
					isSuccess = false;
				}
            	if(!isSuccess) {
            		myPanel.handleDnDFailure("Import failed!");
            	}
            }

        };

        myDndWorker.execute();


    }
    
    /**
     * Clears the myInfoText from the panel.
     */
    private void clearPanelsInfoText() {
        // Clears text left from an earlier run before the new worker starts; waiting ensures the
        // clear happens before any new text arrives.
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel.clearInfoText();
            }
        });
    }

	/**
	 * Handles exporting 
	 * 
	 * @param exportProxies
	 * @param tmpFile
	 * @throws ExportFailedException
	 */
	private void handleExport(Vector<AbstractEreProxy> exportProxies, File tmpFile)  throws ExportFailedException{
		((DndWizardModel) myModel).doExport(new NavigatorNodeExportContext(exportProxies, tmpFile,
		    myPanel));
	}
	
	/**
	 * Handles import
	 * 
	 * @param tmpFile
	 * @throws Exception
	 */
	private void handleImport(File tmpFile) throws Exception {
		//pre-import
		ImportPreprocessor preprocessor = new ImportPreprocessor(tmpFile);

		// An invalid file is skipped without an exception, so the worker still returns true.
		if (preprocessor.isValidFile()) {
			Element rootElement = preprocessor.getRootElement();
			// The importer receives this count of importable elements from the preprocessor
			// together with the root element and the target node.
			int totalNumberOfElements = preprocessor.importableElements;
			
			//real import
			ProxiedNavigatorTreeImporter importer = new ProxiedNavigatorTreeImporter(myPanel);
			importer.importXML(rootElement, ((DndWizardModel) myModel).getTargetNavigatorTreeNode(),
			    totalNumberOfElements);
		}
	}

    private File createTemporaryFile() throws IOException {
        // A null suffix makes Java use ".tmp". The file is created in the default temporary
        // directory and is deleted in the worker's finally block.
        return File.createTempFile("ERE_DnDWizardProgressState", null);
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }

    @Override
    public void cancelStateActions() {
        if (myDndWorker != null) {
            // Passing true allows the worker thread to be interrupted, so blocking export or
            // import calls can stop as well as the isCancelled checks.
            myDndWorker.cancel(true);
        }
    }
}

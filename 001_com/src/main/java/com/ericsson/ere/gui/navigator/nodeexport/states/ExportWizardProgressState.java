/*
 * Final wizard step that carries out the export. Activation clears the panel's text on the event
 * dispatch thread and sets the start button mode. It then starts a SwingWorker whose background
 * thread turns the model's selected tree nodes into proxies. The worker passes those proxies, the
 * target file and the panel to the model's doExport. When the worker ends, done switches to
 * finished mode on success; otherwise it only re-enables Back so earlier choices can be changed.
 */
package com.ericsson.ere.gui.navigator.nodeexport.states;

import com.ericsson.ere.exportmanager.ExportFailedException;
import com.ericsson.ere.exportmanager.NavigatorNodeExportContext;
import com.ericsson.ere.exportmanager.NavigatorNodeExportManager;
import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.navigator.nodeexport.panels.ExportProgressPanel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.swing.EDT;

import java.util.Vector;

import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;

public class ExportWizardProgressState extends AbstractWizardState {

    private ExportProgressPanel myPanel;

    public ExportWizardProgressState(ExportWizardModel model) {
        super(model);
        createPanel();
    }

    private void createPanel() {
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel = new ExportProgressPanel();
            }
        });

    }

    @Override
    public void activate() {
        // runAndWait blocks, so the old text is gone before the worker starts writing to the
        // panel.
        clearPanelsInfoText();
        myModel.setStandardStartNavigationButtonMode();

        SwingWorker<Void, Void> exportWorker = new SwingWorker<Void, Void>() {

            // Written by doInBackground and read by done, which SwingWorker runs after
            // doInBackground has ended. Any exception other than ExportFailedException, for
            // example one thrown while extracting proxies, leaves it false, so done re-enables
            // Back.
            boolean success = false;

            @Override
            protected Void doInBackground() throws Exception {
                Vector<AbstractEreProxy> exportProxies = new Vector<AbstractEreProxy>();
                
                Vector<DefaultMutableTreeNode> selectedNodes = ((ExportWizardModel) myModel).getNodesSelected();
                boolean isServiceNeeded = ((ExportWizardModel)myModel).isExportRequiringService();
                // The model decides whether the extracted proxies must include services; the flag
                // is passed through to the extraction unchanged.
                exportProxies.addAll(NavigatorNodeExportManager.extractProxyVector(selectedNodes, isServiceNeeded));
                
                // The panel is part of the export context, so the export itself can report into
                // it.
                try {
                    ((ExportWizardModel) myModel).doExport(new NavigatorNodeExportContext(exportProxies, ((ExportWizardModel) myModel).getSelectedTargetFile(),
                            myPanel));
                    success = true;
                } catch (ExportFailedException eFE) {
                    // Only ExportFailedException is caught here; its message is handed to the
                    // panel and success stays false.
                    myPanel.handleExportFailure(eFE.getMessage());
                }
                return null;
            }

            @Override
            protected void done() {
                // done runs on the event dispatch thread after the background work, whether that
                // work succeeded or threw.
                if (success) {
                    myModel.setFinishedNavigationButtonMode();
                } else {
                    setBackEnabled(true);
                }
            }

        };
        exportWorker.execute();
    }

    /**
     * Blocks the caller until the panel's info text is cleared on the event dispatch thread.
     */
    private void clearPanelsInfoText() {
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel.clearInfoText();
            }
        });
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }

}

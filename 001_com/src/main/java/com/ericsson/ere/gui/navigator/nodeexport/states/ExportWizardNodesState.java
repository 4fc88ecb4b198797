/*
 * Wizard step where the user picks which navigator nodes to export. Each notification from the
 * panel revalidates the step: an exportable selection replaces the model's selected nodes and
 * enables Next. For Service and RatingPeriod source nodes the step fills the model and then passes
 * itself over. A toggle flag makes it move forward when entered from the previous step and
 * backward when entered again from the next step.
 */
package com.ericsson.ere.gui.navigator.nodeexport.states;

import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.navigator.nodeexport.panels.ExportNodesPanel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.EDT;

import java.util.Observable;
import java.util.Observer;

public class ExportWizardNodesState extends AbstractWizardState implements Observer {

    private ExportNodesPanel myPanel;
    /**
     * Toggles on every skip. Example for a Service source: the first activation skips forward and
     * sets it true; Back from the next step reactivates this state, which skips backward and
     * resets it to false.
     */
    private boolean hasSkipped = false;

    public ExportWizardNodesState(ExportWizardModel model) {
        super(model);
        createPanel();
        myPanel.addObserver(this);
    }

    private void createPanel() {
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel = new ExportNodesPanel((ExportWizardModel) myModel);
                myPanel.setName("ExportWizardNodesState.ExportNodesPanel");
            }
        });
    }

    @Override
    public void activate() {
        // Skipping is decided on every activation, so a skippable source never shows this panel.
        if (isPossibleToSkipThisState()) {
            setNextSelectedStateWhenSkippingState();
        } else {
            // Validating before enabling Back makes Next reflect the panel's current selection on
            // arrival.
            validateState();
            setBackEnabled(true);
        }
    }

    private void setNextSelectedStateWhenSkippingState() {
        if (hasSkipped) {
            hasSkipped = false;
            selectPreviousState();
        } else {
            hasSkipped = true;
            selectNextState();
        }
    }

    public void update(Observable o, Object arg) {
        validateState();
    }

    private void validateState() {
        // When nothing exportable is selected, only Next is disabled and the model's previously
        // selected nodes are left as they were. Otherwise the model's list is cleared before the
        // panel's nodes are added, so it is replaced rather than extended.
        boolean hasExportableSelection = myPanel.hasExportableSelection();
        if (hasExportableSelection) {
            ((ExportWizardModel) myModel).clearSelectedNodes();
            ((ExportWizardModel) myModel).addAllNodesToSelectedNodes(myPanel.getAllNodesToExport());
            setNextEnabled(true);
        } else {
            setNextEnabled(false);
        }
    }

    /*
     * Convenient shortcut: for Service and RatingPeriod nodes, this step of the wizard can be skipped.
     */
    private boolean isPossibleToSkipThisState() {
        // Besides answering the question, this runs validateState for skippable sources, so the
        // model gets its selected nodes even though the user never sees the panel.
        boolean couldSkip = false;
        AbstractNavigatorNode sourceNode = ((ExportWizardModel) myModel).getSourceNavigatorTreeNode();
        if (sourceNode instanceof ServiceNode || sourceNode instanceof RatingPeriodNode) {
            validateState();
            couldSkip = true;
        }
        return couldSkip;
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }
}

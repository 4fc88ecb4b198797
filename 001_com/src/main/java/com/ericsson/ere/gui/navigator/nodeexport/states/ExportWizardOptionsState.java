/*
 * Wizard step that shows the export options panel. It is passed over when the source navigator
 * node, or the proxy behind it, is a service or a service list. A toggle flag alternates the
 * direction of each skip, first forward and then backward when returned to. In every other case
 * both Back and Next are enabled. Unlike the file and nodes steps, this state does not observe its
 * panel.
 */
package com.ericsson.ere.gui.navigator.nodeexport.states;

import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.navigator.nodeexport.panels.ExportOptionsPanel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

public class ExportWizardOptionsState extends AbstractWizardState {

    private ExportOptionsPanel myPanel;

    /**
     * Set true by a forward skip and false by a backward skip. The next activation of a skippable
     * source therefore goes the opposite way.
     */
    private boolean hasSkipped = false;

    public ExportWizardOptionsState(ExportWizardModel model) {
        super(model);
        createPanel();
    }

    private void createPanel() {
        EDT.runAndWait(new Runnable() {

            public void run() {
                myPanel = new ExportOptionsPanel((ExportWizardModel) myModel);
            }
        });
    }

    @Override
    public void activate() {
        if (isPossibleToSkipThisState()) {
            setNextSelectedStateWhenSkippingState();
        } else {
            setBackAndNextEnabled(true, true);
        }
    }

    private boolean isPossibleToSkipThisState() {
        boolean couldSkip = false;
        AbstractNavigatorNode sourceNode = ((ExportWizardModel) myModel).getSourceNavigatorTreeNode();
        // The source node is dereferenced before any type test, so the model must hold a source
        // node before this state is activated.
        AbstractEreProxy sourceProxy = sourceNode.getProxy();
        // Node types and proxy types are both tested, so a source matching either one is enough to
        // skip.
        if (sourceProxy instanceof ServiceProxy || sourceProxy instanceof ServiceListProxy || sourceNode instanceof ServiceListNode || sourceNode instanceof ServiceNode) {
            couldSkip = true;
        }
        return couldSkip;
    }

    /**
     * If the last skip went forward, the state was reached by pressing Back from the next step, so
     * it continues backward; otherwise it moves forward.
     */
    private void setNextSelectedStateWhenSkippingState() {
        if (hasSkipped) {
            hasSkipped = false;
            selectPreviousState();
        } else {
            hasSkipped = true;
            selectNextState();
        }
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }

}

/*
 * Wizard step where the user picks the file to export to. The panel is built on the event dispatch
 * thread, and this state observes it. Each file the panel reports is written to the export model
 * and decides whether Next is enabled. Going back clears the chosen file, so the step is
 * re-entered with no file selected.
 */
package com.ericsson.ere.gui.navigator.nodeexport.states;

import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.navigator.nodeexport.panels.ExportFilePanel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.EDT;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

public class ExportWizardFileState extends AbstractWizardState implements Observer {

    private ExportFilePanel myPanel;

    /**
     * createPanel must finish before addObserver; EDT.runAndWait blocks until the runnable has
     * assigned myPanel, so the field is set by then.
     */
    public ExportWizardFileState(ExportWizardModel model) {
        super(model);
        createPanel();
        myPanel.addObserver(this);
    }

    private void createPanel() {
        EDT.runAndWait(new Runnable() {
            public void run() {
                myPanel = new ExportFilePanel((ExportWizardModel) myModel);
            }
        });
    }

    @Override
    public void activate() {
        // If no file has been chosen yet, the model's standard start button mode applies.
        // Otherwise Back is disabled and Next is enabled.
        if (((ExportWizardModel) myModel).getSelectedTargetFile() == null) {
            myModel.setStandardStartNavigationButtonMode();
        } else {
            setBackAndNextEnabled(false, true);
        }
    }

    @Override
    public void selectPreviousState() {
        // Nothing happens when no previous state is linked. Otherwise the move back comes first
        // and then the model's target file is cleared.
        if (myPreviousState != null) {
            myModel.setCurrentState(myPreviousState);
            ((ExportWizardModel) myModel).setSelectedTargetFile(null);
        }
    }

    /**
     * The argument is cast to File, so the panel must notify with a File or null. A null argument
     * disables Next and also clears the model's target file.
     */
    public void update(Observable o, Object arg) {
        File selectedTargetFile = (File) arg;
        boolean newNextStatus = (selectedTargetFile != null);

        setNextEnabled(newNextStatus);
        ((ExportWizardModel) myModel).setSelectedTargetFile(selectedTargetFile);
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }

}

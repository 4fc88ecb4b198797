/*
 * Handles the wizard step that chooses the export target file. The file panel reports a chosen
 * File to this state as an Observer, the file is stored in the model, and the next state can only
 * be entered once a target file is set.
 */
package com.ericsson.ere.selectiontree.tdfexport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFilePanel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFileView;
import com.ericsson.ere.swing.EDT;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

public class TDFExportWizardFileState extends AbstractWizardState implements Observer {

    private TDFExportFileView myView;

    public TDFExportWizardFileState(TDFExportWizardModel model) {
        super(model);
        myModel = model;
        myView = createView();
    }
    
    protected TDFExportFileView createView() {
        EDT.runAndWait( new Runnable() {
            @Override
            public void run() {               
                myView = createPanel();
            }
        });  
        return myView;
    }

    private TDFExportFilePanel createPanel() {
        TDFExportFilePanel panel = new TDFExportFilePanel();
        panel.addObserver(this);
        return panel;
    }

    /**
     * With no file yet, the model's standard start button mode applies; coming back to this step
     * with a file already chosen disables Back and enables Next.
     */
    @Override
    public void activate() {
        File selectedTargetFile = ((TDFExportWizardModel) myModel).getTargetFile();
        if (selectedTargetFile == null) {
            myModel.setStandardStartNavigationButtonMode();
        } else {
            setBackAndNextEnabled(false, true);
        }
    }

    @Override
    public WizardStateView getPanel() {
        return myView;
    }

    @Override
    public void selectNextState() {
        // Without a next state or a target file the call does nothing, so the wizard stays on this
        // step.
        if (myNextState != null && ((TDFExportWizardModel) myModel).getTargetFile() != null) {
            myModel.setCurrentState(myNextState);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only File arguments are acted on; any other notification from the panel is ignored.
        if (arg instanceof File) {
            File selectedFile = (File) arg;
            ((TDFExportWizardModel) myModel).setTargetFile(selectedFile);
            myModel.setNextEnabled(true);
            myModel.setControlButtonEnabled(true);
        }
    }
}

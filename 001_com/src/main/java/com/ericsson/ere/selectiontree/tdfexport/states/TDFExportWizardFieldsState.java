/*
 * Drives the wizard step where the user picks which TDFs to export. It builds the fields panel,
 * listens to it as an Observer, and keeps the Next button in step with whether anything is
 * selected. On activation the view prepares its data and the buttons are checked, and each panel
 * notification checks them again. Moving on copies the selected names into the model before
 * switching to the next state.
 */
package com.ericsson.ere.selectiontree.tdfexport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFieldsPanel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFieldsView;
import com.ericsson.ere.swing.EDT;

import java.util.Observable;
import java.util.Observer;

public class TDFExportWizardFieldsState extends AbstractWizardState implements Observer {

    private TDFExportWizardModel myModel;
    private TDFExportFieldsView myView;

    public TDFExportWizardFieldsState(TDFExportWizardModel model) {
        super(model);
        myModel = model;
        myView = createView();
    }
    
    /**
     * The panel is built inside the Runnable handed to EDT.runAndWait, which sets myView, and the
     * method then returns that field.
     */
    protected TDFExportFieldsView createView() {
        EDT.runAndWait( new Runnable() {
            @Override
            public void run() {               
                myView = createFieldsPanel();
            }
        });  
        return myView;
    }

    private TDFExportFieldsPanel createFieldsPanel() {
        TDFExportFieldsPanel panel = new TDFExportFieldsPanel(myModel);
        panel.addObserver(this);
        return panel;
    }

    @Override
    public void activate() {
        myView.prepareModel();

        validateState();
    }

    @Override
    public void selectNextState() {
        // The names must be stored before the state change, because the progress state reads them
        // from the model through getTDFsToExport when its export starts.
        myModel.setTDFsToExport(myView.getSelectedTDFNames());
        myModel.setCurrentState(myNextState);
    }

    /**
     * Next is set on both this state and the model so the two agree, while Back stays enabled
     * either way.
     */
    private void validateState() {
        if (myView.hasSelections()) {
            setNextEnabled(true);
            myModel.setNextEnabled(true);
        } else {
            setNextEnabled(false);
            myModel.setNextEnabled(false);
        }
        setBackEnabled(true);
    }

    @Override
    public WizardStateView getPanel() {
        return myView;
    }

    @Override
    public void update(Observable o, Object arg) {
        validateState();
    }

}

/*
 * Runs the actual TDF export when its wizard step is entered. The chosen TDFs are written as one
 * XML file on a background SwingWorker, while a progress visualizer and the info text on the
 * progress panel report each field. When the worker ends, its done step switches the model's
 * navigation buttons to finished mode on success, or back to standard start mode on failure. The
 * outcome passes between the two phases through the myExportSuccess field.
 */
package com.ericsson.ere.selectiontree.tdfexport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportProgressPanel;
import com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportProgressView;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedField;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.swing.SwingWorker;

public class TDFExportWizardProgressState extends AbstractWizardState {

    private TDFExportWizardModel myModel;
    private TDFExportProgressView myView;
    private SwingWorker<Void, Void> myExportWorker;
    /**
     * Set only inside the worker: false when the writer cannot be opened, and true once the
     * closing tag has been written.
     */
    private boolean myExportSuccess;

    public TDFExportWizardProgressState(TDFExportWizardModel model) {
        super(model);
        myModel = model;
        myView = createView();
    }
    
    protected TDFExportProgressView createView() {
        EDT.runAndWait( new Runnable() {
            @Override
            public void run() { 
                myView = new TDFExportProgressPanel();
            }
        });  
        return myView;
    }

    @Override
    public void activate() {
        // Standard start mode is applied before the export starts, and done() replaces it once the
        // worker ends.
        myModel.setStandardStartNavigationButtonMode();
        doExport();
    }

    private void doExport() {
        // Progress updates go through a visualizer wrapping the view, and the indicator taken from
        // the handler drives the start, increment and finish calls.
        ProgressVisualizer visualizer = new SynchronizedEDTProgressVisualizer( myView );
        final ProgressIndicatorHandler progressHandler = new ProgressIndicatorHandler( visualizer );
        final ProgressIndicator progressIndicator = progressHandler.getProgressIndicator();
                
        myView.setInfoText("Export started...");
        myExportWorker = new SwingWorker<Void, Void>() {
            

            @Override
            protected Void doInBackground() throws Exception {
                PrintWriter writer = null;
                try {
                    // If the file cannot be opened or UTF-8 is refused, the error is shown, writer
                    // stays null and nothing is written.
                    writer = new PrintWriter(myModel.getTargetFile(), "UTF-8");
                } catch(FileNotFoundException e) {
                    myExportSuccess = false;
                    myView.handleError(e, "File Error!");
                } catch(UnsupportedEncodingException e) {
                    myExportSuccess = false;
                    myView.handleError(e, "Encoding Error!");
                }
                if(writer != null) {
                    writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>");
                    writer.println("<!DOCTYPE Fields SYSTEM \"./tdf-import.dtd\">");
                    writer.flush();
                    writer.println("<Fields>");
                    List<String> tdfNames = myModel.getTDFsToExport();
                    // The goal is the number of names, so each increment marks one field; with
                    // three names the text runs from 1 of 3 to 3 of 3.
                    visualizer.setProgressGoal( tdfNames.size() );
                    progressIndicator.progressStart();
                    for(int i = 0; i < tdfNames.size(); i++) {
                        String tdfName = tdfNames.get(i);
                        // Fields are written in list order, one getXML() result per line, and
                        // flushed after each one so partial output reaches the file.
                        TreeDefinedField field = myModel.getTreeDefinedField(tdfName);
                        writer.println(field.getXML());
                        writer.flush();
                        progressIndicator.progressIncrement();
                        myView.setInfoText("Exported TDF '" + tdfName + "' (" + (i + 1) + " of " + tdfNames.size() + ")...");
                    }
                    writer.println("</Fields>");
                    writer.flush();
                    writer.close();
                    myExportSuccess = true;                    
                }
                return null;
            }

            @Override
            protected void done() {
                // Runs after doInBackground returns or throws; the visualizer is filled before the
                // outcome decides the button mode.
                visualizer.setValue(100);              
                if(myExportSuccess) {
                    myView.setInfoText("Export done.");
                    myModel.setFinishedNavigationButtonMode();
                }
                else {
                    myView.setInfoText("Export failed.");
                    myModel.setStandardStartNavigationButtonMode();
                }
                progressIndicator.progressFinished();
            }
        };
        myExportWorker.execute();

    }

    @Override
    public WizardStateView getPanel() {
        return myView;
    }
}

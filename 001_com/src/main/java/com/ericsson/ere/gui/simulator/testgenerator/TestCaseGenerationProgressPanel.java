/*
 * A wizard page that runs test case generation on a background SwingWorker and shows progress as a
 * counter and a bar from 0 to 100. One button both starts and stops. When the last run finished or
 * was stopped, a click launches a new worker; otherwise it only sets the shared isStopped flag and
 * relabels the button. The constructor registers this panel in the options and passes it to
 * TestCaseGenerator. The generator is given the package-private setProgress, increaseProgress and
 * setGenerationFinished for reporting back. Moving on is allowed only after a run finished without
 * being stopped.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

/**
 * The wizard panel for the test case generation.<BR>
 * Each new SwingWorker is started as a thread entirely from this panel. 
 */
public class TestCaseGenerationProgressPanel extends DefaultWizardPanel {
    TestCaseGenerationWizardOptions myWizardOptions;
    JLabel myCounterLabel;
    JProgressBar myProgressBar;
    JButton myStartButton;

    /**
     * The bar spans 0 to this value, so the bar shows a percentage.
     */
    private int PROGRESS_BAR_MAX = 100;
    /**
     * The expected case count copied from the options; it is the divisor for the bar and the "of"
     * value in the label.
     */
    private long myMaxValue;
    private boolean isFinished = false;
    private TestCaseGenerator myTestCaseGenerator;
    private SwingWorker<Void, Void> myWorker;

    /**
     * Creates a new instance of TestCaseGenerationProgressPanel
     */
    public TestCaseGenerationProgressPanel(TestCaseGenerationWizardOptions wizardOptions) {
        myWizardOptions = wizardOptions;
        myWizardOptions.myProgressPanel = this;
        myTestCaseGenerator = new TestCaseGenerator(this, wizardOptions);
        myCounterLabel = new JLabel();
        myProgressBar = new JProgressBar(0, PROGRESS_BAR_MAX);
        myStartButton = new JButton("Start generation");
        myStartButton.setIcon(RmaDefs.getImageIcon("gear_run16.png"));
        myStartButton.setName("TestCaseGenerationProgressPanel.JButton.myStartButton");
        myStartButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // isStopped defaults to true in the options, so the first click takes this start
                // branch; the else branch means a run is active.
                if ((isFinished) || (myWizardOptions.isStopped)) {
                    // A worker that is still running after a stop request makes clicks do nothing
                    // until it is done, so two runs never share the options at once.
                    if (myWorker != null && !myWorker.isDone()) {
                        return;
                    }
                    // If no entry in mySelectedValidationFields is true, including when the map is
                    // empty, the user is asked to confirm; answering no aborts the start.
                    if (myWizardOptions.isManualValidationPossible) {
                        boolean isValidationVariableSelected = false;
                        Iterator<String> forWarningMessage = myWizardOptions.mySelectedValidationFields.keySet().iterator();
                        while (forWarningMessage.hasNext()) {
                            String variable = forWarningMessage.next().toString();
                            boolean selected = myWizardOptions.mySelectedValidationFields.get(variable);
                            if (selected) {
                                isValidationVariableSelected = true;
                            }
                        }
                        if (!isValidationVariableSelected) {
                            if (!DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA",
                                    "No validation fields have been set for this generation. Do you want to contine?"))
                                return;
                        }
                    }

                    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                        @Override
                        protected Void doInBackground() throws Exception {
                            try {
                                // Each run resets its state before generating. The count goes to
                                // zero and the maximum is re-read from the options. isStopped is
                                // cleared so the next click takes the stop branch, the button
                                // shows Stop, and the wizard returns to standard mode.
                                isFinished = false;
                                myMaxValue = myWizardOptions.myNumberOfTestCases;
                                myWizardOptions.myActualNumberOfTestCases = 0;
                                myProgressBar.setValue(0);
                                myCounterLabel.setText("Simulation cases generated: 0 of " + myMaxValue);
                                myWizardOptions.isStopped = false;
                                myStartButton.setText("Stop generation");
                                myStartButton.setIcon(RmaDefs.getImageIcon("gear_stop16.png"));
                                myWizardOptions.wizardState.setStandardMode();
                                //Main method to generate TestCases.
                                myTestCaseGenerator.generate();
                            } catch (Exception e) {
                                // Any exception, from the resets or from generate, is passed to
                                // ExceptionUtil; done still runs afterwards.
                                ExceptionUtil.handleException(e, "generation", 1, "Generation failed", true);
                            }
                            return null;
                        }

                        // Notifies observers once the run ends, whether it finished, was stopped
                        // or failed.
                        protected void done() {
                            triggerObservers();
                            super.done();
                        }
                    };
                    // Kept so a later click can check isDone before starting another run.
                    myWorker = worker;
                    worker.execute();
                } else {
                    // Only a request: the worker keeps running until the generator returns, and
                    // isFinished is not changed here.
                    myWizardOptions.isStopped = true;
                    myStartButton.setText("Restart generation");
                    myStartButton.setIcon(RmaDefs.getImageIcon("gear_run16.png"));
                }
            }
        });

        this.setLayout(new GridBagLayout());

        this.add(myCounterLabel, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(50, 40, 8, 40), 0, 0));
        this.add(myProgressBar, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(8, 40, 8, 40), 0, 0));
        this.add(myStartButton, new GridBagConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(20, 40, 8, 40), 0, 0));

        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
    }

    /**
     * Sets the absolute count, whereas increaseProgress adds one; both refresh the bar and the
     * label.
     */
    void setProgress(int value) {
        myWizardOptions.myActualNumberOfTestCases = value;
        myProgressBar.setValue(calculateProgressValue());
        myCounterLabel.setText("Simulation cases generated: " + myWizardOptions.myActualNumberOfTestCases + " of " + myMaxValue);
    }

    void increaseProgress() {
        myWizardOptions.myActualNumberOfTestCases++;
        myProgressBar.setValue(calculateProgressValue());
        myCounterLabel.setText("Simulation cases generated: " + myWizardOptions.myActualNumberOfTestCases + " of " + myMaxValue);
    }

    /*
     * Progress as a share of the expected maximum, capped at the bar's maximum.
     */
    private int calculateProgressValue() {
        // Example: 37 of 200 gives 0.185 × 100 = 18.5, truncated to 18. An overrun such as 250 of
        // 200 gives 125 and is capped at 100. With a maximum of 0, 0/0 is NaN and casts to 0,
        // while n/0 is Infinity, casts to Integer.MAX_VALUE and is capped at 100.
        int retVal = (int)((((double)myWizardOptions.myActualNumberOfTestCases) / (double)myMaxValue) * PROGRESS_BAR_MAX);
        return (retVal > PROGRESS_BAR_MAX) ? PROGRESS_BAR_MAX : retVal;
    }

    int getProgress() {
        return myWizardOptions.myActualNumberOfTestCases;
    }

    /**
     * Setting isFinished enables the start branch again. isStopped is left alone, so a run that
     * was stopped still fails hasNeededData.
     */
    void setGenerationFinished() {
        isFinished = true;
        myStartButton.setText("Restart generation");
        myStartButton.setIcon(RmaDefs.getImageIcon("gear_run16.png"));
        //The counterlabel is updated in case the value is incorrect.
        if (myWizardOptions.myActualNumberOfTestCases != myMaxValue) {
            myCounterLabel.setText("Simulation cases generated: " + myWizardOptions.myActualNumberOfTestCases + " of " + myMaxValue + " (Maximum value is only an approximation)");
            myProgressBar.setValue(PROGRESS_BAR_MAX);
        }
    }

    public String getPanelDescription() {
        return "Wait while the generator is working...";
    }

    public String getPanelIdentifier() {
        return "Progress";
    }

    public boolean hasNeededData() {
        return isFinished && !myWizardOptions.isStopped; //Only true if the generation has finished without being stopped
    }

    public void panelIsVisible() {

        // The maximum is refreshed from the options only while nothing has been counted, so
        // returning to this page after a run keeps that run's figures.
        int currentValue = getProgress();
        if (currentValue == 0) {
            myMaxValue = myWizardOptions.myNumberOfTestCases;
            myCounterLabel.setText("Simulation cases generated: " + currentValue + " of " + myMaxValue);
        }
    }

    public void wizardCanceled() {
    }

}

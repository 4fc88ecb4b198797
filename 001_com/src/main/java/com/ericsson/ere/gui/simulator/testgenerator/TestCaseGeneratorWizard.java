/*
 * Sets up the options for the selection tree test tool and shows it in a wizard dialog. Five
 * panels are appended to those options (setup, default values, naming, progress, presentation),
 * and the dialog is created, sized and made visible inside the constructor.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.wizard.WizardDialog;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Sets up and shows the Test Tool wizard dialog.
 */
public final class TestCaseGeneratorWizard {

	/**
	 * Kept for older callers: the serviceName argument is ignored, because the other constructor
	 * reads the service name from the repository.
	 */
	@Deprecated
	public TestCaseGeneratorWizard(RatingRuleFrame ratingRuleFrame, JTree ratingRuleeTree, TreePath[] pathToRoot, SimulatorPanel simPanel, String serviceName,
			ClassRepository repository) throws Exception {
		this(ratingRuleFrame, ratingRuleeTree, pathToRoot, simPanel, repository);
	}

	public TestCaseGeneratorWizard(RatingRuleFrame ratingRuleFrame, JTree ratingRuleeTree, TreePath[] pathToRoot, SimulatorPanel simPanel,
			ClassRepository repository) throws Exception {
		// This service name goes to the setup panel together with the repository.
		String serviceName = repository.getServiceName();
		TestCaseGenerationWizardOptions wizardOptions = new TestCaseGenerationWizardOptions(repository, ratingRuleFrame, ratingRuleeTree, pathToRoot, simPanel);

		wizardOptions.wizardTitle = "Selection Tree Test Tool";
		wizardOptions.wizardIcon = RmaDefs.getImageIcon("factory16.png");
		// Each panel gets the same options object, so all steps share one set of settings.
		wizardOptions.wizardPanels.add(new TestCaseGenerationSetupPanel(wizardOptions, serviceName, repository));
		wizardOptions.wizardPanels.add(new TestCaseGenerationDefaultValuesPanel(wizardOptions));
		wizardOptions.wizardPanels.add(new TestCaseGenerationNamingPanel(wizardOptions));
		wizardOptions.wizardPanels.add(new TestCaseGenerationProgressPanel(wizardOptions));
		wizardOptions.wizardPanels.add(new TestCaseGenerationPresentationPanel(wizardOptions));

		WizardDialog wizard = new WizardDialog(GuiServiceCenter.getInstance().getDesktopPane(), wizardOptions);
		// The size is set before the dialog is shown.
		wizard.setSize(560, 500);
		wizard.setVisible(true);
	}
}

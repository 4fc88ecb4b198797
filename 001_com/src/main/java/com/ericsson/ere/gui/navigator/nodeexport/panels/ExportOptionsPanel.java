/*
 * Offers one export option, whether required Services are included, as a checkbox kept in step
 * with ExportWizardModel. The constructor builds the components first and then copies the model's
 * current value into the checkbox. After that, each user click writes the new state back to the
 * model and calls triggerObservers. The checkbox sits in an inner GridBagLayout panel that stays
 * at the top-left of the outer one.
 */
package com.ericsson.ere.gui.navigator.nodeexport.panels;

import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A panel, for the wizard used in exporting of nodes, that handles options
 * for the export.
 */
public class ExportOptionsPanel extends AbstractWizardPanel implements WizardStateView {
	private ExportWizardModel myModel;
	private JPanel jPanel = null;
	/**
	 * Created by createJCheckBox during initialize; it is null before then.
	 */
	private JCheckBox exportServiceCheckBox = null;

	public ExportOptionsPanel(ExportWizardModel model) {
		myModel = model;
		initialize();
		// This must follow initialize, which creates the checkbox. setSelected fires no action
		// event, so this first sync neither writes back to the model nor notifies observers.
		setServiceCheckBox(myModel.isExportRequiringService());
	}

	private void setServiceCheckBox(boolean isSet) {
		exportServiceCheckBox.setSelected(isSet);
	}

	private void initialize() {

		// The inner panel fills the width; weighty 1.0 with a NORTHWEST anchor keeps it at the
		// top-left when the step is taller than it needs.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(12, 12, 11, 11);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(413,300));
		this.add(createJPanel(), gridBagConstraints);

	}

	@Override
	public String getPanelDescription() {
		return "Change the options for the export.";
	}

	@Override
	public String getPanelIdentifier() {

		return "OptionsPanel";
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel createJPanel() {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.insets = new Insets(12, 12, 11, 11);
		gridBagConstraints1.gridy = 0;
		jPanel = new JPanel();
		jPanel.setLayout(new GridBagLayout());
		jPanel.add(createJCheckBox(), gridBagConstraints1);


		return jPanel;
	}

	/**
	 * This method initializes jCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox createJCheckBox() {
		exportServiceCheckBox = new JCheckBox();
		exportServiceCheckBox.setText("Include required Services in export");
		exportServiceCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// isSelected already holds the state after the click, so the model receives the
				// new value.
				myModel.setExportRequiringService(exportServiceCheckBox.isSelected());
				triggerObservers();
			}
		});
		return exportServiceCheckBox;
	}

	@Override
	public void wizardCanceled() {
	}

}

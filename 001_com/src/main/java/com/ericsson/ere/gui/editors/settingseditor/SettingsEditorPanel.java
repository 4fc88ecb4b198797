package com.ericsson.ere.gui.editors.settingseditor;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class SettingsEditorPanel extends JPanel implements TreeSelectionListener {
	private JInternalFrame myParentFrame;
	private SettingsPanel mySettingsPanel;
	private SettingsHandler mySettingsHandler;

	private static String ICON_FILE = "settings_icon16.png";

	/**
	 * Creates the Settings editor pane with no preselected settings view.
	 * 
	 * @param parentFrame
	 *            The parent frame
	 */
	public SettingsEditorPanel(JInternalFrame parentFrame) {
		this(parentFrame, null);
	}

	/**
	 * Creates the Settings editor pane.
	 * 
	 * @param parentFrame
	 *            The parent frame
	 * @param activeViewInRmaSettings
	 *            Identifier for the selected node in the settings-tree, or null for none
	 */
	public SettingsEditorPanel(JInternalFrame parentFrame, String activeViewInRmaSettings) {
		initSettingEditorPanel(parentFrame, activeViewInRmaSettings);
	}

	/**
	 * Do the rest of the initialization of the settings editor pane
	 * 
	 */
	private void initSettingEditorPanel(JInternalFrame parentFrame, String activeViewInRmaSettings) {
		myParentFrame = parentFrame;
		myParentFrame.setFrameIcon(RmaDefs.getImageIcon(ICON_FILE));
		mySettingsHandler = new SettingsHandler();

		JSplitPane splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setDividerSize(8);
		splitPane.setDividerLocation(150);
		// A weight of 0.5 shares extra width equally between tree and panel once the divider
		// starts at 150 pixels.
		splitPane.setResizeWeight(0.5);
		splitPane.setOneTouchExpandable(false);

		// The right component is built first because building the tree may select a row, which
		// uses mySettingsPanel.
		splitPane.setRightComponent(buildSettingsPanel());
		splitPane.setLeftComponent(buildSettingsTree(activeViewInRmaSettings));

		setLayout(new GridBagLayout());
		add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER,
			GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(buildButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.EAST,
			GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}


	/** Sets up the jtree to display the rma settings */
	private JPanel buildSettingsTree(String activeViewInRmaSettings) {
		TreeNode theRoot = buildTreeRoot();
		JTree settingsTree = new JTree(new DefaultTreeModel(theRoot));
		settingsTree.setCellRenderer(new SettingsTreeRenderer());
		settingsTree.setRootVisible(true);
		settingsTree.setName("SettingWindow.JTree.RmaSettings");
		settingsTree.addTreeSelectionListener(this);

		JPanel treePanel = new JPanel(new GridBagLayout());
		treePanel.setBackground(Color.WHITE);
		treePanel
			.add(settingsTree, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(3, 0, 0, 0), 0, 0));

		// Selecting a row fires valueChanged, so the settings panel must already exist;
		// initSettingEditorPanel builds it before the tree for this reason.
		if (activeViewInRmaSettings != null) {
			setActiveViewInRmaSettings(settingsTree, activeViewInRmaSettings);
		}
		return treePanel;
	}

	private void setActiveViewInRmaSettings(JTree settingsTree, String activeViewInRmaSettings) {
		// Relies on the row in the tree matching the position in the identifier array, which holds
		// only while every node is visible; an unknown identifier selects nothing.
		for (int settingIdentifier = 0; settingIdentifier < SettingsHandler.SETTINGS_IDETIFIER_ARRAY.length; settingIdentifier++) {
			if (SettingsHandler.SETTINGS_IDETIFIER_ARRAY[settingIdentifier].equals(activeViewInRmaSettings)) {
				settingsTree.setSelectionRow(settingIdentifier);
				break;
			}
		}
	}


	/** @return a SettingsPanel which is the right component in the splitPane in "initSettingEditorPanel()" */
	private SettingsPanel buildSettingsPanel() {
		mySettingsPanel = new SettingsPanel(mySettingsHandler.getSettingsPanels());
		return mySettingsPanel;
	}


	/** Creates the OK and Cancel-buttons panel */
	private JPanel buildButtonPanel() {
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		final JButton okButton = new JButton("Ok");
		okButton.setName("SettingWindow.JButton.OkButton");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The config is saved before closing, so it is written even when a veto keeps the
				// frame open.
				mySettingsHandler.saveConfig();
				try {
					myParentFrame.setClosed(true);
				} catch (PropertyVetoException veto) {
					// ok, stop closing then
				}

			}
		});

		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					myParentFrame.setClosed(true);
				} catch (PropertyVetoException veto) {
					// ok, stop closing then
				}
			}
		});
		// empty label takes the spare width so the buttons sit on the right
		buttonPanel.add(new JLabel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
			GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
		buttonPanel.add(okButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
			GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
		buttonPanel.add(cancelButton, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.EAST,
			GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

		return buttonPanel;
	}


	/** Builds the Tree-Root which will hold all the setting nodes. */
	private TreeNode buildTreeRoot() {
		String[] settingIdentifiers = SettingsHandler.getSettingsArray();
		SettingsNode rootNode = new SettingsNode();
		// Index 0 is taken by the root node itself, so children start at 1; the tree rows then
		// line up with the identifier array indexes.
		for (int i = 1; i < settingIdentifiers.length; i++) {
			rootNode.add(new SettingsNode(i));
		}
		return rootNode;
	}


	/** Called when a different settings-panel in the tree gets chosen */
	public void valueChanged(TreeSelectionEvent e) {
		// Every node in this tree is a SettingsNode, so the cast cannot fail here.
		int settingsIdentifier = ((SettingsNode) e.getPath().getLastPathComponent()).getSettingsIdentifier();
		if (mySettingsPanel != null) {
			mySettingsPanel.setActivePanel(settingsIdentifier);
		}
	}
}

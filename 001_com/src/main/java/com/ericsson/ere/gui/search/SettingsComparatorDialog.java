/*
 * Modal dialog that stacks one SettingsComparatorDialogPanel per data source, from one to three,
 * in a vertical scrolled column. Each panel is also stored under its source's priority. The OK
 * button only disposes the dialog. After the modal call returns, callers use hasSettingsForPrio
 * and getDataSourceForPrio, which read the panels' live state and build a new data container from
 * it. That container's settings map always comes from the first data source in the list.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter;
import com.ericsson.ere.selectiontree.search.Branch;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SettingsComparatorDialog extends JDialog {
	private JButton myOkButton;
	private List<SettingsComparatorDataSource> myDataSources;
	/**
	 * If two sources share a priority, the later panel replaces the earlier one in this map, while
	 * both stay on screen.
	 */
	private Map<BranchSearchResultPresenter.SortingPriority, SettingsComparatorDialogPanel> myPanels;

	public SettingsComparatorDialog(JComponent owner, List<SettingsComparatorDataSource> dataSources) {
      // An empty list or one with more than three sources throws before any component is built.
      if (dataSources.size() == 0 || dataSources.size() > 3) {
		  throw new IllegalArgumentException("Invalid number of data sources (1-3).");
	  }
	  myDataSources = dataSources;
      setLayout(new GridBagLayout());
      // init creates the OK button, so it must run before setComponentNames, which names that
      // button.
      init();
      setModal(true);
      // init has already called pack, so the dialog is placed relative to the owner using its
      // packed size.
      setLocationRelativeTo(owner);
      setMinimumSize(new Dimension(300, 230));
      setComponentNames();
	}

	private void setComponentNames() {
		setName("BranchSearch.BranchSearchSettingDialog");
		myOkButton.setName("BranchSearch.OkButton");
	}

	private void init() {
		setTitle("Define parameter to sort by");
		buildPanels();
		buildButton();
		pack();
	}

	private void buildPanels() {
		myPanels = new HashMap<>();
		JPanel contentPane = new JPanel(new GridBagLayout());
		int verticalindex = 0;
		for (SettingsComparatorDataSource dataSource: myDataSources) {
			SettingsComparatorDialogPanel panel = new SettingsComparatorDialogPanel(dataSource);
			   // Each panel takes the next grid row, so panels appear top to bottom in list order.
			   contentPane.add(panel, new GridBagConstraints(0, verticalindex, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
			   myPanels.put(dataSource.getPriority(), panel);
		  verticalindex++;
		}
		JScrollPane contentScroll = new JScrollPane(contentPane);
		contentScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		contentScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		contentScroll.setBorder(null);

		// The scroll pane fills row 0 and takes all extra space; buildButton places the OK button
		// in row 1 below it.
		add(contentScroll, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 10, 0), 0, 0));
	}

	private void buildButton() {
	    myOkButton = new JButton("OK");
		myOkButton.setEnabled(true);
		myOkButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			  SettingsComparatorDialog.this.dispose();
			}
		});
		add(myOkButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 10, 10), 0,  0));
	}

	/**
	 * True only when a data source has this priority and its panel can build a comparator now,
	 * which needs one of its element type buttons to be selected.
	 */
	public boolean hasSettingsForPrio(BranchSearchResultPresenter.SortingPriority prio) {
		boolean result = false;
		for (SettingsComparatorDataSource dataSource: myDataSources) {
			if (dataSource.getPriority().equals(prio)) {
			  result = myPanels.get(prio).getComparator() != null;
			  break;
			}
		}
		return result;
	}

	/**
	 * Reads the panel's current type, name, parameter and direction and wraps them in a new
	 * container that reports hasData() true.
	 */
	public SettingsComparatorDataSource getDataSourceForPrio(BranchSearchResultPresenter.SortingPriority prio) {
		SettingsComparatorDialogPanel panel = myPanels.get(prio);
		Comparator<Branch> comp = panel.getComparator();
		String param = panel.getSelectedParameter();
		String elemName = panel.getSelectedElementName();
		int elementType = panel.getSelectedElementType();
		boolean isDescending = panel.getIsDescendingOrder();
		return SettingsComparatorDataSource.createDataContainer(comp, elemName, param, elementType, prio, isDescending, myDataSources.get(0).getAllParameterSettings());
	}
}

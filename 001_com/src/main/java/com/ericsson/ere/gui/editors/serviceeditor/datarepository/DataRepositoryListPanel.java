/*
 * Swing view for the data repository editor's element list: a labelled, single-selection list over
 * the supplied ListModel, above a toolbar with Add and Delete buttons. User actions are not
 * handled here. They are passed on through three event sources (add, delete, selection) that a
 * presenter subscribes to. The presenter drives the view back through getSelectedIndex,
 * setSelectedIndex and setDeleteEnabled. The Delete button's enabled state also gates the Delete
 * key, so whoever calls setDeleteEnabled controls both ways of deleting.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.gui.mvp.AbstractViewPanel;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * This class makes up the view part of the MVP (Model View Presenter) pattern and takes care of presentation of the
 * elements in the data repository. What is displayed by this panel is managed by the DataRepositoryListPresenter.
 * 
 * 
 */
@SuppressWarnings("serial")
public class DataRepositoryListPanel extends AbstractViewPanel implements DataRepositoryListView {

	/**
	 * Each event source is created with the panel and returned as the same instance by its
	 * accessor, so listeners can subscribe at any time after construction.
	 */
	private EventSource myAddEvent = new EventSource();
	private EventSource myDeleteEvent = new EventSource();
	/**
	 * Registered directly as the JList's selection listener, and also fired by hand from
	 * setSelectedIndex.
	 */
	private EventSource myListSelectionEvent = new EventSource();

	private JButton myAddButton;
	private JButton myDeleteButton;

	private ListModel myListModel;

	private JList myElementList;

	/**
	 * Private key object linking the Delete keystroke in the input map to its action in the action
	 * map; being a private instance, no other entry can share it.
	 */
	private static final Object DELETE_KEY = new Object();

	/**
	 * Creates a data repository list panel using the specified model.
	 * 
	 * @param listModel
	 */
	public DataRepositoryListPanel(ListModel listModel) {
		super(new GridBagLayout(), "Element edit", "service");
		myListModel = listModel;
		// init needs myListModel to be set first, because buildListPanel hands it to the JList.
		init();
	}

	private void init() {
		// The list area in row 0 takes all extra space (weights 1.0); the toolbar in row 1 has
		// zero weights and keeps its preferred height.
		add(buildListPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(buildButtonToolBar(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	@SuppressWarnings("unchecked")
	private Component buildListPanel() {
		JPanel returnValue = new JPanel();
		returnValue.setLayout(new GridBagLayout());
		JLabel label = new JLabel("Data Elements");
		returnValue.add(label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));

		myElementList = new JList(myListModel);
		myElementList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myElementList.setLayoutOrientation(JList.VERTICAL);
		myElementList.setVisibleRowCount(-1);
		// Font.decode(null) yields the JDK default font (Dialog, plain, 12 point) in place of the
		// look-and-feel list font.
		myElementList.setFont(Font.decode(null));
		myElementList.addListSelectionListener(myListSelectionEvent);
		// Bound with WHEN_IN_FOCUSED_WINDOW, so pressing Delete anywhere in the window, not only
		// in the list, reaches DeleteActionListener.
		myElementList.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
				DELETE_KEY);
		myElementList.getActionMap().put(DELETE_KEY, new DeleteActionListener());

		JScrollPane scrollPane = new JScrollPane(myElementList);
		returnValue.add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return returnValue;
	}

	@SuppressWarnings("serial")
	private class DeleteActionListener extends AbstractAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Fires only while the Delete button is enabled, so the key follows the state that
			// setDeleteEnabled sets. The button is created later in init, but this code runs only
			// on a keypress after construction.
			if (myDeleteButton.isEnabled()) {
				myDeleteEvent.fire(e);
			}
		}
	};

	private JToolBar buildButtonToolBar() {
		JToolBar returnValue;

		myAddButton = myAddEvent.createButton("Add", RmaDefs.getImageIcon("add2.png"), "Add Data Element.");
		myDeleteButton = myDeleteEvent.createButton("Delete", RmaDefs.getImageIcon("delete2_16.png"),
				"Delete Data Element.");
		// Starts disabled because nothing is selected yet; enabling it is left to
		// setDeleteEnabled.
		myDeleteButton.setEnabled(false);

		returnValue = new JToolBar();
		returnValue.setFloatable(false);
		returnValue.addSeparator(new Dimension(4, 0));
		returnValue.add(myAddButton);
		returnValue.add(myDeleteButton);

		return returnValue;
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#addElementEvent()
	 */
	@Override
	public EventSource addElementEvent() {
		return myAddEvent;
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#deleteElementEvent()
	 */
	@Override
	public EventSource deleteElementEvent() {
		return myDeleteEvent;
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#listSelectionEvent()
	 */
	@Override
	public EventSource listSelectionEvent() {
		return myListSelectionEvent;
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#getSelectedIndex()
	 */
	@Override
	public int getSelectedIndex() {
		return myElementList.getSelectedIndex();
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#setDeleteEnabled(boolean)
	 */
	@Override
	public void setDeleteEnabled(boolean enabled) {
		// Focus ownership is read before the change, because it decides where focus goes once the
		// button is disabled.
		boolean deleteHadFocus = myDeleteButton.isFocusOwner();
		myDeleteButton.setEnabled(enabled);
		// Moves focus to the Add button when the focused Delete button becomes disabled.
		if (deleteHadFocus && !enabled) {
			myAddButton.requestFocusInWindow();
		}
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryListView#setSelectedIndex(int)
	 */
	@Override
	public void setSelectedIndex(int index) {
		// A negative index, for example -1 from a lookup that found nothing or from an emptied
		// list, clears the selection.
		if (index < 0) {
			myElementList.clearSelection();
		} else if (index == myElementList.getSelectedIndex()) {
			// JList reports no selection change when the index is already selected, yet the
			// element at that index may differ (after a deletion the next element moves into the
			// same slot). The selection event is therefore fired by hand with a null event so that
			// listeners re-read the state.
			myListSelectionEvent.fire(null);
			myElementList.ensureIndexIsVisible(index);
		} else {
			// A new index makes the JList raise its own selection event through
			// myListSelectionEvent.
			myElementList.setSelectedIndex(index);
			myElementList.ensureIndexIsVisible(index);
		}
	}
}

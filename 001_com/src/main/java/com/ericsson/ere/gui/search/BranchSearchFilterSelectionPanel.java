/*
 * Builds the filter selection screen for branch search: a list of all filters on the left, a
 * column of arrow buttons in the middle, and include and exclude lists stacked on the right. Each
 * button only fires its own EventSource. The view getters hand out those sources and the current
 * selections to whoever drives the panel, and that caller supplies the list models through the
 * set...Model methods. Listeners placed on those models keep selection and tooltip in step with
 * model changes, and include/exclude model events are also relayed to listeners added through
 * addIncludeExcludeFilterModelListener. Import and export share one file chooser, created on first
 * use.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.view.BranchSearchFilterSelectionView;
import com.ericsson.ere.swing.EventSource;
import com.ericsson.ere.swing.WeightedSingleLineLayoutManager;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.FileFilterImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class BranchSearchFilterSelectionPanel extends AbstractViewPanel implements BranchSearchFilterSelectionView
{
	private static final String ADD_NEW_ICON = "cube_blue_add_16.png";
	private static final String DELETE_ICON = "cube_blue_delete_16.png";
	private static final String EDIT_ICON = "cube_blue_preferences.png";
	private static final String EXPORT_ICON = "export1_16.png";
	private static final String IMPORT_ICON = "import1_16.png";
	
	/**
	 * Extension used by the chooser's file filter, and appended by getExportFile to new export
	 * names that contain no dot.
	 */
	private static final String FILE_EXTENSION = "bsx";

	private static final String SELECT_ICON = "arrow_right_green_16.png";
	private static final String DESELECT_ICON = "arrow_left_green_16.png";
	
	/**
	 * The main list's tooltip switches between these two depending on whether its model has any
	 * entries; see updateMainFilterListToolTip.
	 */
	private static final String MAIN_FILTER_EMPTY_LIST_TOOLTIP = "Manage filters using buttons below";
	private static final String MAIN_FILTER_LIST_TOOLTIP = "Double-click on a filter to start editing it";
	private static final String NEW_FILTER_TOOLTIP = "Create a new filter";
	private static final String DELETE_FILTERS_TOOLTIP = "Delete selected filters";
	private static final String EXPORT_FILTERS_TOOLTIP = "Export selected filters to file";
	private static final String IMPORT_FILTERS_TOOLTIP = "Import filters from file";
	private static final String EDIT_FILTER_TOOLTIP = "Edit selected filter";
	
	private static final String EXCLUDE_FILTER_LIST_TITLE = "Exclude list";
	private static final String INCLUDE_FILTER_LIST_TITLE = "Include list";
	private static final String MAIN_FILTER_LIST_TITLE = "All filters";
	/**
	 * One event source per button, with the buttons created from these sources, so the panel holds
	 * no click handlers of its own for them; only myEditFilterEvent is also fired directly, on a
	 * double-click in the main list.
	 */
	private EventSource mySelectIncludeEvent = new EventSource();
	private EventSource myDeselectIncludeEvent = new EventSource();
	private EventSource mySelectExcludeEvent = new EventSource();
	private EventSource myDeselectExcludeEvent = new EventSource();
	private EventSource myExportFiltersEvent = new EventSource();
	private EventSource myImportFiltersEvent = new EventSource();
	private EventSource myDeleteFiltersEvent = new EventSource();
	private EventSource myNewFilterEvent = new EventSource();
	private EventSource myEditFilterEvent = new EventSource();
	private JList myMainFilterList;
	private JList myIncludedFilterList;
	private JList myExcludedFilterList;
	/**
	 * Created on the first import or export and then reused, so later dialogs open in whatever
	 * directory the previous one was left in.
	 */
	private JFileChooser myImportExportChooser = null;
	/**
	 * Receives every data event from the include and exclude models via SubListHandler, notified
	 * in reverse order of registration.
	 */
	private List<ListDataListener> myIncludeExcludeListeners = new ArrayList<ListDataListener>();
	
	public BranchSearchFilterSelectionPanel()
	{
		initComponents();
	}
	
	private void initComponents()
	{
		// The three weights match the three children added below, in order: the main list view,
		// the arrow buttons and the include/exclude column.
		setLayout(new WeightedSingleLineLayoutManager(new int[]{50, 0, 50}, 
				WeightedSingleLineLayoutManager.Orientation.Horizontal, 10));
		
		myMainFilterList = createList("BranchSearchFilterSelectionPanel.JList.AllFilters");
		myIncludedFilterList = createList("BranchSearchFilterSelectionPanel.JList.IncludeFilters");
		myExcludedFilterList = createList("BranchSearchFilterSelectionPanel.JList.ExcludeFilters");
		// This instance only serves the double-click-to-edit gesture; a separate instance is
		// attached as data listener to each main model in setMainFilterModel.
		myMainFilterList.addMouseListener(new MainFilterListHandler());
		// The list starts with an empty default model, so this sets the hint that points to the
		// buttons below.
		updateMainFilterListToolTip();
		
		add(createListView(myMainFilterList, MAIN_FILTER_LIST_TITLE, createFilterToolbar()));
		add(createButtonPanel());
		add(createIncludeExcludeListPanel());
	}

	private JPanel createIncludeExcludeListPanel()
	{
		// Two equal rows, include above exclude, which the two halves of createButtonPanel line up
		// against.
		JPanel p = new JPanel(new GridLayout(2, 1, 0, 10));
		
		p.add(createListView(myIncludedFilterList, INCLUDE_FILTER_LIST_TITLE, null));
		p.add(createListView(myExcludedFilterList, EXCLUDE_FILTER_LIST_TITLE, null));
		
		return p;
	}

	private JPanel createButtonPanel()
	{
		Icon selectIcon = RmaDefs.getImageIcon(SELECT_ICON);
		Icon deselectIcon = RmaDefs.getImageIcon(DESELECT_ICON);
		
		// Buttons carry icons and empty text; each pair has a right-arrow select button and a
		// left-arrow deselect button, one pair per target list.
		JComponent selectIncludeButton = mySelectIncludeEvent.createButton(
			"", selectIcon);
		JComponent deselectIncludeButton = myDeselectIncludeEvent.createButton(
			"", deselectIcon);
		JComponent selectExcludeButton = mySelectExcludeEvent.createButton(
			"", selectIcon);
		JComponent deselectExcludeButton = myDeselectExcludeEvent.createButton(
			"", deselectIcon);
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Each pair sits in a cell with weighty 0.5 and no fill, so the two pairs centre in the
		// top and bottom halves, beside the include and exclude rows of the two-row grid.
		panel.add(createVerticalButtonPanel(selectIncludeButton, 
			deselectIncludeButton), 
			new GridBagConstraints(0, 0, 1, 1, 0.0, 0.5, GridBagConstraints.CENTER, 
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		panel.add(createVerticalButtonPanel(selectExcludeButton, 
			deselectExcludeButton), 
			new GridBagConstraints(0, 1, 1, 1, 0.0, 0.5, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		selectIncludeButton.setName("BranchSearchFilterSelectionPanel.JButton.SelectIncludeFilter");
		deselectIncludeButton.setName("BranchSearchFilterSelectionPanel.JButton.DeselectIncludeFilter");
		selectExcludeButton.setName("BranchSearchFilterSelectionPanel.JButton.SelectExcludeFilter");
		deselectExcludeButton.setName("BranchSearchFilterSelectionPanel.JButton.DeselectExcludeFilter");
		
		return panel;
	}
	
	private JList createList(String name)
	{
		JList list = new JList();
		
		// All three lists allow several separate ranges, so the getSelected...Filters methods can
		// return any number of values.
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list.setName(name);
		
		return list;
	}
	
	private JComponent createFilterToolbar()
	{
		// One row of five equal cells with 5 pixels between them, filled in the order new, edit,
		// delete, import, export.
		JPanel toolbar = new JPanel(new GridLayout(1, 5, 5, 0));
		
		toolbar.add(namedButton(myNewFilterEvent.createButton("", RmaDefs.getImageIcon(ADD_NEW_ICON), 
				NEW_FILTER_TOOLTIP), "BranchSearchFilterSelectionPanel.JButton.AddFilter"));
		toolbar.add(namedButton(myEditFilterEvent.createButton("", RmaDefs.getImageIcon(EDIT_ICON), 
				EDIT_FILTER_TOOLTIP), "BranchSearchFilterSelectionPanel.JButton.EditFilter"));
		toolbar.add(namedButton(myDeleteFiltersEvent.createButton("", RmaDefs.getImageIcon(DELETE_ICON), 
				DELETE_FILTERS_TOOLTIP), "BranchSearchFilterSelectionPanel.JButton.DeleteFilter"));
		toolbar.add(namedButton(myImportFiltersEvent.createButton("", RmaDefs.getImageIcon(IMPORT_ICON), 
				IMPORT_FILTERS_TOOLTIP), "BranchSearchFilterSelectionPanel.JButton.ImportFilters"));
		toolbar.add(namedButton(myExportFiltersEvent.createButton("", RmaDefs.getImageIcon(EXPORT_ICON), 
			EXPORT_FILTERS_TOOLTIP), "BranchSearchFilterSelectionPanel.JButton.ExportFilters"));
		
		// Anchored north-west with no fill, so the buttons keep their preferred size instead of
		// widening with the list column.
		JPanel holder = new JPanel(new GridBagLayout());
		
		holder.add(toolbar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		return holder;
	}
	
	private JButton namedButton(JButton btn, String name)
	{
		btn.setName(name);
		return btn;
	}
	
	/**
	 * Stacks a title label, the list in a vertical-only scroll pane, and an optional extra
	 * component. Only the scroll pane takes spare space, and it gets a 10 pixel bottom gap only
	 * when something sits below it.
	 */
	private JComponent createListView(JList list, String title, JComponent extra)
	{
		JPanel p = new JPanel(new GridBagLayout());
		
		final Insets FIRST = new Insets(0, 0, 5, 0);
		final Insets NOT_LAST = new Insets(0, 0, 10, 0);
		final Insets LAST = new Insets(0, 0, 0, 0);
		
		p.add(new JLabel(title), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, FIRST, 0, 0));
		p.add(new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), 
			new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, extra != null ? NOT_LAST : LAST, 0, 0));
		
		if (extra != null)
		{
			p.add(extra, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, LAST, 0, 0));
		}
		
		return p;
	}

	/**
	 * Vertical toolbar that cannot float and has no border, used only to stack the arrow buttons.
	 */
	private JComponent createVerticalButtonPanel(JComponent ...buttons)
	{
		JToolBar toolbar = new JToolBar(SwingConstants.VERTICAL);
		
		toolbar.setFloatable(false);
		toolbar.setOpaque(false);
		toolbar.setBorder(BorderFactory.createEmptyBorder());
		toolbar.setBorderPainted(false);
		
		for (JComponent c : buttons)
		{
			toolbar.add(c);
		}
	
		return toolbar;
	}
	
	/**
	 * The three selection getters return the selected values of their list in index order, or an
	 * empty array when nothing is selected.
	 */
	@Override
	public Object[] getSelectedExcludeFilters()
	{
		return myExcludedFilterList.getSelectedValues();
	}

	@Override
	public Object[] getSelectedIncludeFilters()
	{
		return myIncludedFilterList.getSelectedValues();
	}

	@Override
	public Object[] getSelectedMainFilters()
	{
		return myMainFilterList.getSelectedValues();
	}

	/**
	 * These accessors return the same EventSource instances that back the buttons, so subscribers
	 * are told of each button press.
	 */
	@Override
	public EventSource deselectExcludeEvent()
	{
		return myDeselectExcludeEvent;
	}

	@Override
	public EventSource deselectIncludeEvent()
	{
		return myDeselectIncludeEvent;
	}

	@Override
	public EventSource selectExcludeEvent()
	{
		return mySelectExcludeEvent;
	}

	@Override
	public EventSource selectIncludeEvent()
	{
		return mySelectIncludeEvent;
	}

	@Override
	public EventSource exportFiltersEvent()
	{
		return myExportFiltersEvent;
	}

	@Override
	public EventSource importFiltersEvent()
	{
		return myImportFiltersEvent;
	}

	@Override
	public EventSource deleteFiltersEvent()
	{
		return myDeleteFiltersEvent;
	}
	
	@Override
	public File getExportFile()
	{
		// Export uses a save dialog, which, unlike the open dialog used for import, accepts the
		// name of a file that does not exist yet.
		File f = getFileFromFileChooser(
			"Export filters", true);
		
		// Only a new file whose name has no dot gets the extension: 'filters' becomes
		// 'filters.bsx', while 'filters.xml', or an existing file named 'filters', is returned
		// unchanged. Null means the dialog was not approved.
		if (f != null && !f.exists())
		{
			String path = f.getPath();
			// Checks the file name only, so a dot in a directory, as in 'my.dir/filters', does not
			// stop the extension being added.
			int dot = f.getName().lastIndexOf('.');
			
			if (dot < 0)
			{
				path += '.' + FILE_EXTENSION;
				f = new File(path);
			}
		}
		
		return f;
	}

	@Override
	public File getImportFile()
	{
		return getFileFromFileChooser("Import filters", false);
	}
	
	/**
	 * Shows a save or open dialog on the shared chooser and returns the chosen file only on
	 * approval; cancel, close or an error gives null.
	 */
	private File getFileFromFileChooser(String title, boolean isExport)
	{
		ensureFileChooserIsCreated();
		
		myImportExportChooser.setDialogTitle(title);
		
		int result;
		
		if (isExport)
		{
			result = myImportExportChooser.showSaveDialog(this);
		}
		else
		{
			result = myImportExportChooser.showOpenDialog(this);
		}
		
		File file = null;
		
		if (result == JFileChooser.APPROVE_OPTION)
		{
			file = myImportExportChooser.getSelectedFile();
		}
		
		return file;
	}
	
	private void ensureFileChooserIsCreated()
	{
		if (myImportExportChooser == null)
		{
			myImportExportChooser = new JFileChooser();
			myImportExportChooser.addChoosableFileFilter(new FileFilterImpl(
				FILE_EXTENSION, "Branch Search Filter Files"));
			// Starts in the user's home directory; later dialogs reuse whatever directory the
			// chooser was left in.
			myImportExportChooser.setCurrentDirectory(
				new File(System.getProperty("user.home")));
			myImportExportChooser.setMultiSelectionEnabled(false);
		}
	}

	@Override
	public void setExcludeFilterModel(ListModel model)
	{
		// The handler is bound to this list, so it selects rows in this list when the model adds
		// them. Each call adds one more listener to the given model.
		myExcludedFilterList.setModel(model);
		model.addListDataListener(new SubListHandler(myExcludedFilterList));
	}

	@Override
	public void setIncludeFilterModel(ListModel model)
	{
		myIncludedFilterList.setModel(model);
		model.addListDataListener(new SubListHandler(myIncludedFilterList));
	}

	/**
	 * Each listener added here receives events from both the include and the exclude model, before
	 * the handler changes that list's selection.
	 */
	void addIncludeExcludeFilterModelListener(ListDataListener listener)
	{
		myIncludeExcludeListeners.add(listener);
	}

	private void updateMainFilterListToolTip()
	{
		// A non-empty model gets the double-click hint; a missing or empty model gets the hint to
		// use the buttons.
		ListModel model = myMainFilterList.getModel();
		
		if (model != null && model.getSize() > 0)
		{
			myMainFilterList.setToolTipText(MAIN_FILTER_LIST_TOOLTIP);
		}
		else
		{
			myMainFilterList.setToolTipText(MAIN_FILTER_EMPTY_LIST_TOOLTIP);
		}
	}
	
	@Override
	public void setMainFilterModel(ListModel model)
	{
		// The tooltip is refreshed at once for the new model's size; the listener then keeps
		// selection and tooltip in step with later changes.
		myMainFilterList.setModel(model);
		updateMainFilterListToolTip();
		model.addListDataListener(new MainFilterListHandler());
	}

	@Override
	public EventSource newFilterEvent()
	{
		return myNewFilterEvent;
	}
	
	@Override
	public EventSource startEditFilterEvent()
	{
		return myEditFilterEvent;
	}
	
	/**
	 * Sets the selected main filter index: if {@code index} is negative, 
	 * clears the list selection, otherwise it selects the specified index.
	 * 
	 * @param index		index to set selection to
	 */
	void setSelectedMainIndex(int index)
	{
		if (index < 0)
		{
			myMainFilterList.clearSelection();
		}
		else
		{
			myMainFilterList.setSelectedIndex(index);
		}
	}
	
	private class SubListHandler implements ListDataListener
	{
		/**
		 * Adds within 5 ms of the previous add count as one batch. With an add at 1000 ms that
		 * replaces the selection, an add at 1003 ms extends it, and a further add at 1010 ms
		 * starts a fresh selection.
		 */
		private final int SAME_ADD_EVENT_THRESHOLD_MS = 5;
		/**
		 * -1 means no add has happened yet, so the first add always replaces the selection.
		 */
		private long myLastAddTime = -1L;
		private JList myList;
		
		SubListHandler(JList list)
		{
			myList = list;
		}
		
		@Override
		public void contentsChanged(ListDataEvent e)
		{
			// Relays the event to the registered listeners, from last to first.
			for (int i = myIncludeExcludeListeners.size() - 1; i >= 0; --i)
			{
				myIncludeExcludeListeners.get(i).contentsChanged(e);
			}
		}

		@Override
		public void intervalAdded(ListDataEvent e)
		{
			for (int i = myIncludeExcludeListeners.size() - 1; i >= 0; --i)
			{
				myIncludeExcludeListeners.get(i).intervalAdded(e);
			}
			
			// Runs after the listeners are notified, so the newly added rows end up selected in
			// this list.
			selectAddedEntries(e);
		}
		
		private void selectAddedEntries(ListDataEvent e)
		{
			long now = System.currentTimeMillis();
			
			if (myLastAddTime != -1L && (now - myLastAddTime) <= SAME_ADD_EVENT_THRESHOLD_MS)
			{
				myList.addSelectionInterval(e.getIndex0(), e.getIndex1());
			}
			else
			{
				myList.setSelectionInterval(e.getIndex0(), e.getIndex1());
			}
			
			myLastAddTime = now;
		}

		@Override
		public void intervalRemoved(ListDataEvent e)
		{
			for (int i = myIncludeExcludeListeners.size() - 1; i >= 0; --i)
			{
				myIncludeExcludeListeners.get(i).intervalRemoved(e);
			}
		}
	}
	
	/**
	 * Serves two roles: as a mouse listener it turns a double-click on a row into an edit request,
	 * and as a model listener it moves the main selection after changes.
	 */
	private class MainFilterListHandler extends MouseAdapter implements ListDataListener
	{
		/**
		 * Row under the first click of a possible double-click, or -1 when no click is pending or
		 * the click missed every row.
		 */
		private int myFirstClickIndex = -1;
		
		@Override
		public void mouseClicked(MouseEvent e)
		{
			if (SwingUtilities.isLeftMouseButton(e))
			{
				switch (e.getClickCount())
				{
				case 1:
					myFirstClickIndex = getClickedItemIndex(e);
					break;
					
				case 2:
					int clickIndex = getClickedItemIndex(e);
					
					// Fires only when both clicks hit the same real row. Clicks on row 2 and then
					// row 2 fire; row 1 then row 2 do not, and neither does a double-click in the
					// empty space below the rows.
					if (myFirstClickIndex == clickIndex && clickIndex >= 0)
					{
						myEditFilterEvent.fire(myMainFilterList);
					}
					
					// Cleared after every double-click, so the next double-click needs a fresh
					// first click.
					myFirstClickIndex = -1;
					break;
					
				default:
					break;
				}
			}
		}

		private int getClickedItemIndex(MouseEvent e)
		{
			Point p = e.getPoint();
			// locationToIndex returns the nearest row even for a point below the last row, so the
			// cell bounds check turns such misses into -1.
			int index = myMainFilterList.locationToIndex(p);
			
			if (index >= 0)
			{
				Rectangle rect = myMainFilterList.getCellBounds(index, index);
				
				if (!rect.contains(p))
				{
					index = -1;
				}
			}
			
			return index;
		}
		
		@Override
		public void contentsChanged(ListDataEvent e)
		{
			// A change or an add selects the first affected row; adding at index 4 selects row 4.
			setSelectedMainIndex(e.getIndex0());
			updateMainFilterListToolTip();
		}

		@Override
		public void intervalAdded(ListDataEvent e)
		{
			setSelectedMainIndex(e.getIndex0());
			updateMainFilterListToolTip();
		}

		@Override
		public void intervalRemoved(ListDataEvent e)
		{
			// Selects the row above the removed range: a removal starting at index 3 selects row
			// 2, and one starting at index 0 selects row 0, the row that moved up into that place.
			int index = e.getIndex0() - 1;
			
			if (index < 0 && myMainFilterList.getModel().getSize() >= 0)
			{
				index = 0;
			}
			
			setSelectedMainIndex(index);
			updateMainFilterListToolTip();
		}
	}
}

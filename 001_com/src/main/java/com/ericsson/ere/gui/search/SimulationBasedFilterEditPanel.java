/*
 * Swing view for editing a filter made of named fields: a single-selection list of fields with add
 * and remove buttons on the left, and an area on the right that shows the editor of the field
 * being edited. Callers drive it through setParameterModel, editParameter, stopEditingParameter,
 * setParametersLeft and chooseParameter. The panel reports user actions through three EventSource
 * objects, one per action. A listener on the list model raises a "filter-is-modified" property
 * change on every change and moves the selection to the added row, or to the row before a removed
 * one. chooseParameter opens a dialog that groups field names by the text before their first '>'.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.gui.search.presenter.SimulationBasedFilterEditPresenter;
import com.ericsson.ere.gui.search.view.SimulationBasedFilterEditView;
import com.ericsson.ere.gui.util.ClosableVarPanel;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class SimulationBasedFilterEditPanel extends JPanel implements SimulationBasedFilterEditView {
    /**
     * Event sources behind the add and remove buttons and the list selection; the getters below
     * hand them out so a caller can subscribe.
     */
    private EventSource myAddParameterEvent = new EventSource();
    private EventSource myRemoveParameterEvent = new EventSource();
    private EventSource myEditParameterEvent = new EventSource();
    private JList myParameterList;
    private JLabel myEditParameterLabel;
    /**
     * Holds at most one editor at a time; editParameter and stopEditingParameter empty it before
     * changing it.
     */
    private JPanel myEditParameterArea;
    private JButton myAddButton;
    private JButton myDeleteButton;

    private static final String ADD_PARAMETER_TOOLTIP = "Add new field";
    private static final String REMOVE_PARAMETER_TOOLTIP = "Remove selected field";
    private static final String PARAMETER_LABEL = "Field";
    private static final String CONTEXT_LABEL = "Context";
    private static final String SELECT_PARAMETER = "Select Field";
    private static final String EDITING_PARAMETER_FMT = "Editing value for field '%s'.";

    private static final String DELETE_PARAMETER_ICON = "new_tableDeleteRow.gif";
    private static final String ADD_PARAMETER_ICON = "new_tableAddRowBelow.gif";

    public SimulationBasedFilterEditPanel() {
        initComponents();
    }

    /**
     * Order matters: the list, label and edit area must exist before createListView and
     * createEditArea wrap them, or those builders would add null components.
     */
    private void initComponents() {
        createParameterList();
        myEditParameterLabel = new JLabel();
        myEditParameterArea = new JPanel(new GridBagLayout());

        setLayout(new BorderLayout(10, 10));
        add(createListView(), BorderLayout.WEST);
        add(createEditArea(), BorderLayout.CENTER);
    }

    private void createParameterList() {
		myParameterList = new JList();
		myParameterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The edit event source is the list's selection listener, so every selection change
		// reaches it, including those made later by ParameterListSelector.
		myParameterList.addListSelectionListener(myEditParameterEvent);
		myParameterList.setCellRenderer(new ParameterListRenderer());
	}

    private Component createListView() {
        JPanel panel = new JPanel(new GridBagLayout());
        // The scrolled list gets all spare space (weights 1.0, fill BOTH) and a 10-pixel gap below
        // it.
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0);

        JScrollPane scroller = new JScrollPane(myParameterList);
        scroller.setPreferredSize(new Dimension(200, 100));
        panel.add(scroller, gbc);

        // The toolbar row has weighty 0 and horizontal fill, so it keeps its own height under the
        // list.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.weighty = 0;
        panel.add(createToolbar(), gbc);

        return panel;
    }

	private Component createEditArea() {
        JPanel panel = new JPanel(new GridBagLayout());
        // The label row has weighty 0; the editor row below takes all extra height.
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0);

        panel.add(myEditParameterLabel, gbc);

        gbc.gridy++;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        panel.add(myEditParameterArea, gbc);

        // Wrapping the whole edit column in a borderless scroll pane keeps large editors reachable
        // without a visible frame.
        JScrollPane scroll = new JScrollPane(panel);
        scroll.setBorder(BorderFactory.createEmptyBorder());
        return scroll;
    }

    private Component createToolbar() {
        // One row, two columns with a 5-pixel gap, so both icon buttons get the same width.
        JPanel toolbar = new JPanel(new GridLayout(1, 2, 5, 0));

        myAddButton = myAddParameterEvent.createButton("", RmaDefs.getImageIcon(ADD_PARAMETER_ICON),
                ADD_PARAMETER_TOOLTIP);
        myAddButton.setName("SimulationBasedFilterEditPanel.JButton.AddField");
        toolbar.add(myAddButton);

        myDeleteButton = myRemoveParameterEvent.createButton("", RmaDefs.getImageIcon(DELETE_PARAMETER_ICON),
                REMOVE_PARAMETER_TOOLTIP);
        myDeleteButton.setName("SimulationBasedFilterEditPanel.JButton.RemoveField");
        myDeleteButton.setEnabled(false);
        toolbar.add(myDeleteButton);

        // Fill NONE in the holder keeps the toolbar at its preferred size, anchored top-left,
        // instead of stretching across the list width.
        JPanel holder = new JPanel(new GridBagLayout());
        holder.add(toolbar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        return holder;
    }

	public EventSource addParameterEvent() {
        return myAddParameterEvent;
    }

    /**
     * Returns null when no row is selected, as JList does.
     */
    public Object getSelectedParameter() {
        return myParameterList.getSelectedValue();
    }

    public EventSource removeParameterEvent() {
        return myRemoveParameterEvent;
    }

    /**
     * Returns the chosen full field name, or null on Cancel or when the dialog is closed.
     */
    public String chooseParameter(String[] parameters) {
        ParameterSelector selector = new ParameterSelector(parameters);
        
        int result = JOptionPane.showOptionDialog(this, selector, SELECT_PARAMETER,
                JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                null,		//null for no icon
                new Object[] { "OK", "Cancel" }, //places buttons in this order
                "OK"); //sets best default
        // showOptionDialog returns the index of the pressed option, so "OK" at index 0 equals
        // OK_OPTION (0); "Cancel" gives 1 and closing the window gives CLOSED_OPTION (-1), both
        // mapped to null.
        return result == JOptionPane.OK_OPTION ? selector.getSelectedParameter() : null;
    }

    /**
     * Swaps the edit area to the editor of the given variable and titles it with the field name.
     */
    public void editParameter(String name, Variable variable) {
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

        myEditParameterLabel.setText(String.format(EDITING_PARAMETER_FMT, name));
        // The area is emptied first, so only one editor is ever shown; revalidate and repaint are
        // needed because the children changed after layout.
        myEditParameterArea.removeAll();
        myEditParameterArea.add(getEditor(variable), gbc);
        revalidate();
        repaint();
    }

    /**
     * Only the add button follows this flag; the delete button is driven by the model size.
     */
    public void setParametersLeft(boolean enabled) {
        myAddButton.setEnabled(enabled);
    }

    /**
     * Uses the variable's editor as it stands, unless a ClosableVarPanel wrapping a single
     * component is found, in which case that inner component is shown instead.
     */
    private Component getEditor(Variable variable) {
        Component editor = variable.getEditor();
        ClosableVarPanel closablePanel = findClosableVarPanel(editor);
        if (closablePanel != null) {
            editor = getComponentFromClosableVarPanel(closablePanel);
        }
        return editor;
    }

    /**
     * Walks down only through containers with exactly one child; a container with zero or several
     * children ends the search with null.
     */
    private ClosableVarPanel findClosableVarPanel(Component comp) {
		if (comp instanceof ClosableVarPanel) return (ClosableVarPanel) comp;
        
        if (comp instanceof Container) {
            Container cont = (Container) comp;
            int cc = cont.getComponentCount();
            // For example, a panel holding one panel that holds a ClosableVarPanel returns that
            // ClosableVarPanel after two steps.
            if (cc == 1) {
                return findClosableVarPanel(cont.getComponent(0));
            }
        }

        return null;
    }

    /**
     * Falls back to the panel itself unless it holds exactly one closable component.
     */
    private Component getComponentFromClosableVarPanel(ClosableVarPanel comp) {
        Component ret = comp;
        
        List<JComponent> components = comp.getClosableComponents();
        // The single component is made visible because it is shown on its own, outside its
        // closable panel.
        if (components.size() == 1) {
            ret = components.get(0);
            ret.setVisible(true);
        }
        
        return ret;
    }

    public EventSource editParameterEvent() {
        return myEditParameterEvent;
    }

    /**
     * Enables delete only when the new model already has rows, and attaches a listener that tracks
     * later changes.
     */
    public void setParameterModel(ListModel model) {

		myParameterList.setModel(model);
		myDeleteButton.setEnabled(model.getSize() > 0);
		// A new listener is added on each call, so each model passed in reports its changes to
		// this panel.
		model.addListDataListener(new ParameterChangeHandler());
    }

    /**
     * Every model change marks the filter modified; additions and removals also move the selection
     * and update the delete button.
     */
    private class ParameterChangeHandler implements ListDataListener {
        public void contentsChanged(ListDataEvent e) {
            updateModified(true);
        }

        public void intervalAdded(ListDataEvent e) {
            updateModified(true);
            // Selecting later, via invokeLater, lets the current model event reach all its
            // listeners, the JList among them, before the new row is selected.
            SwingUtilities.invokeLater(new ParameterListSelector(e.getIndex0()));
            myDeleteButton.setEnabled(true);
        }

        public void intervalRemoved(ListDataEvent e) {
            updateModified(true);
            // Selects the row before the removed one, clamped to 0: removing row 3 selects row 2,
            // removing row 0 selects row 0.
            int newIdx = Math.max(0, e.getIndex0() - 1);
            SwingUtilities.invokeLater(new ParameterListSelector(newIdx));
            // The delete button stays enabled only while rows remain; it starts disabled in
            // createToolbar and is enabled by a non-empty model or the first added row.
            myDeleteButton.setEnabled(myParameterList.getModel().getSize() > 0);
        }
    }

    /**
     * Deferred task that selects a fixed index once the event queue reaches it.
     */
    private class ParameterListSelector implements Runnable {
        private int myIndex;

        ParameterListSelector(int index) {
            myIndex = index;
        }

        public void run() {
            myParameterList.setSelectedIndex(myIndex);
        }
    }

    /**
     * Clears both the title and the editor, leaving the edit area empty.
     */
    public void stopEditingParameter() {
        myEditParameterLabel.setText("");
        myEditParameterArea.removeAll();
        revalidate();
        repaint();
    }

    /**
     * Dialog content with two dropdowns: picking a context rebuilds the field dropdown with that
     * context's fields only.
     */
    @SuppressWarnings("unchecked")
    private static class ParameterSelector extends JPanel {
        private Map<String, List<String>> myParametersByContext;
        /**
         * Kept in step with the field dropdown's value; it is reset to the first field each time
         * the field dropdown is rebuilt.
         */
        protected String mySelectedParameter;
        private TypedDropDownVariable<String> myContextVariable;
        private TypedDropDownVariable<String> myParameterVariable;
        private JPanel myParameterSelectorHolder;

        /**
         * Order matters: the map feeds createVariables, and initComponents reads the variables it
         * creates; at least one parameter is needed, since the first context and first field are
         * read.
         */
        ParameterSelector(String[] parameters) {
            myParametersByContext = createContextMap(parameters);
            
            createVariables();
            
            initComponents();
        }

        String getSelectedParameter() {
            return mySelectedParameter;
        }

        private void initComponents() {
            JLabel contextLabel = new JLabel(CONTEXT_LABEL);
            JLabel parameterLabel = new JLabel(PARAMETER_LABEL);
            
            Component contextSelector = myContextVariable.getEditor();
            contextSelector.setName("SimulationBasedFilterEditPanel.JComboBox.ContextSelector");
            myParameterSelectorHolder = new JPanel(new BorderLayout());
            // Must run after the holder is created, since it fills that holder.
            replaceParameterSelector();

            setLayout(new GridBagLayout());
            add(contextLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.5, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 8, 10), 0, 0));
            add(contextSelector, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.5, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 8, 0), 0, 0));
            
            add(parameterLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.5, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
            add(myParameterSelectorHolder, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.5, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }

        /**
         * The holder lets the field dropdown be replaced without redoing the GridBag layout of the
         * whole dialog.
         */
        private void replaceParameterSelector() {
            myParameterSelectorHolder.removeAll();
            
            Component parameterSelector = myParameterVariable.getEditor();
            parameterSelector.setName("SimulationBasedFilterEditPanel.JComboBox.ParameterSelector");
            
            myParameterSelectorHolder.add(parameterSelector, BorderLayout.CENTER);
            
            revalidate();
            repaint();
        }

        private void createVariables() {
			// Contexts are sorted case-insensitively and the first one is preselected; the empty
			// context sorts first when present.
			List<String> contexts = new ArrayList<String>(myParametersByContext.keySet());
			Collections.sort(contexts, new IgnoreCaseStringComparator());
			String acontexts[] = contexts.toArray(new String[contexts.size()]);
            myContextVariable = new TypedDropDownVariable<String>("", acontexts, acontexts[0], new ContextLabeler());
            myParameterVariable = createParameterVariable(acontexts[0]);

            // When the context changes, a new field dropdown is built for it and swapped in, which
            // also resets the selected field.
            myContextVariable.setDataItem(new DataItemAdapter() {
                public void setDataItem(Object reference, Object object) {
                    String selectedContext = (String)((Variable)object).getValueObject();
                    myParameterVariable = createParameterVariable(selectedContext);
                    replaceParameterSelector();
                }
            });
        }

		private TypedDropDownVariable<String> createParameterVariable(String context) {
			// Sorts the map's own list in place, so later lookups of the same context return it
			// already sorted.
			List<String> params = (List<String>)((List)myParametersByContext.get(context));
			Collections.sort(params, new IgnoreCaseStringComparator());
			String aparams[] = params.toArray(new String[params.size()]);
			TypedDropDownVariable<String> variable = new TypedDropDownVariable<String>("", aparams, aparams[0], new ParameterLabeler());
			variable.setDataItem(new DataItemAdapter() {
			    public void setDataItem(Object reference, Object object) {
			        mySelectedParameter = (String)((Variable)object).getValueObject();
			    }
			});
			// Preselects the first sorted field, so pressing OK without touching the dropdowns
			// returns it.
			mySelectedParameter = aparams[0];
			return variable;
		}

        /**
         * Groups full field names by the text before their first '>': "Sub>Amount" goes under
         * "Sub", while "Amount" goes under the empty context; the stored names stay whole.
         */
        private Map<String, List<String>> createContextMap(String[] parameters) {
            Map<String, List<String>> map = new HashMap<String, List<String>>();

            for (String param : parameters) {
                String context = "";
                int idx = param.indexOf(">");
                if (idx >= 0) {
                    context = param.substring(0, idx);
                }
                
                // Duplicate names are kept, each added to its context's list.
                List<String> list = map.get(context);
                if (list == null) {
                    list = new ArrayList<String>();
                    map.put(context, list);
                }
                list.add(param);
            }
            
            return map;
        }

        /**
         * Shows the empty context as "None".
         */
        private static class ContextLabeler implements TypedDropDownVariable.ItemLabeler<String> {
            public String getDisplayStringFor(String context, int index) {
                return "".equals(context) ? "None" : context;
            } 
        }

        private static class ParameterLabeler implements TypedDropDownVariable.ItemLabeler<String> {

            /**
             * Shows only the text after the first '>', so "Sub>Amount" reads "Amount"; names
             * without '>' are shown whole.
             */
            public String getDisplayStringFor(String parameter, int index) {
                String display = parameter;
                
                int idx = display.indexOf(">");
                if (idx >= 0) {
                    display = display.substring(idx + 1);
                }
                
                return display;
            }
        }
    }

    /**
     * Renders rows that are SimulationBasedFilterEditPresenter.Parameter values, showing invalid
     * ones in bold red.
     */
    private static class ParameterListRenderer extends DefaultListCellRenderer {
        
        private Font myInvalidFont;
        
        ParameterListRenderer() {
            myInvalidFont = getFont().deriveFont(Font.BOLD);
        }
     
        public Component getListCellRendererComponent(JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
            // The super call resets colors and font from the list for each cell, so red bold
            // styling from an invalid row does not carry over to the next row.
            super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
            
            SimulationBasedFilterEditPresenter.Parameter parameter = (SimulationBasedFilterEditPresenter.Parameter) value;
            if (!parameter.isValid()) {
                setForeground(Color.red);
                setFont(myInvalidFont);
            }

            return this;
        }
    }
    
	/**
	 * The old value is always the opposite of the new one, so the property change is never skipped
	 * as unchanged: passing true fires false to true.
	 */
	void updateModified(boolean modified) {
        firePropertyChange("filter-is-modified", !modified, modified);
	}
	
	/**
	 * Orders contexts and fields alphabetically regardless of case, so "alpha" sorts before
	 * "Beta".
	 */
	private static class IgnoreCaseStringComparator implements Comparator<String> {
		public int compare(String o1, String o2) {
			return o1.compareToIgnoreCase(o2);
		}
	}

}

/*
 * Holds one named set of simulation cases shown as rows in a sortable table, and builds the
 * actions, shortcuts, toolbars and popup menu that add, clone, delete, filter and run those cases.
 * It also switches between a file data source and a database data source. Edits made in a case
 * panel flow back into the selected model rows and trigger a validity check of every row. Running
 * cases fires a starting event that listeners may cancel, then hands the work to a SwingWorker
 * that rates each case against the current tariff structure, stores its status in the model and
 * streams trace text to the trace area. Finished or failed events are fired on the event thread
 * once the worker completes, and the step-trace tree is filled from the worker through a blocking
 * hand-off to that thread.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.executor.DefaultTreeExecutor;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionController;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel.SimulationStatus;
import com.ericsson.ere.gui.simulator.SimulationExecutionEvent.SimulationFailedEvent;
import com.ericsson.ere.gui.simulator.SimulationExecutionEvent.SimulationFinishedEvent;
import com.ericsson.ere.gui.simulator.SimulationExecutionEvent.SimulationStartingEvent;
import com.ericsson.ere.gui.simulator.input.FileSimulationSource;
import com.ericsson.ere.gui.simulator.input.SimulationDataSource;
import com.ericsson.ere.gui.simulator.input.db.DatabaseSimulationSource;
import com.ericsson.ere.gui.simulator.search.SQLSimulationTool;
import com.ericsson.ere.gui.simulator.tree.ExecutorBasedTraceTreeNode;
import com.ericsson.ere.gui.simulator.tree.TraceNodeInterfaceBasedTraceTreeNode;
import com.ericsson.ere.gui.simulator.tree.TraceTreeGUI;
import com.ericsson.ere.gui.simulator.tree.TraceTreeNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.NoModifierFoundException;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.simulation.TreeDefinedFieldValidator;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.trace.GuiTraceTreeExecutor;
import com.ericsson.ere.trace.GuiTraceTreeExecutor.GuiTraceData;
import com.ericsson.ere.trace.TraceNodeTariffStructure;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.RatingRuleFrameJumper;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.RmaAction;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.DateUtil;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldPanelSupport;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * Acts as listener for field selection changes, panel edits and table selection, and answers
 * function-state queries using the rating period proxy of the tree owner.
 */
public class SimulationSet implements ChangeListener, SimulationDataPanelChangeListener, ListSelectionListener, FunctionController
{
    /**
     * View of mySimulationTableModel; its rows may be sorted differently from the model rows, so
     * selected indices pass through convertSortedRows before they reach the model.
     */
    private SimulationDataTable mySimulationTable;
    private SimulationDataTableModel mySimulationTableModel;
    private String myName;
    /**
     * Notified by setName; the simulator panel passed to the constructor is the first entry, and
     * addNameChangeListener ignores duplicates.
     */
    private List<ChangeListener> myNameChangeListeners = new ArrayList<ChangeListener>();
    /**
     * Receive starting, finished and failed events in the order they were added; a starting-event
     * listener can cancel a run before any work is done.
     */
    private List<SimulationExecutionListener> mySimulationExecutionListeners = new ArrayList<SimulationExecutionListener>();
    // refs
    private SimulatorPanel mySimulatorPanel;
    private ContextAwareServiceContainer myServiceContainer;
    private SimulatorTreeOwner myTreeOwner;
    private TraceTreeGUI myTraceTreeGUI;
    private JTextArea myTraceDestination;
    // actions
    private RmaAction myAddNewCallCaseAction, myCloneCallCaseAction, myDeleteCallCaseAction, myExecuteCallCasesAction, mySwitchFailedFilterAction;
    private RmaAction mySwitchViewAction;
    private RmaAction myCreateSetAction, myCloseSetAction, mySwitchSourceAction, myChooseColumnsAction;
    private RmaAction mySearchCallCasesAction;
    // GUI
    private JPopupMenu mySimulationSetPopupMenu;
    /**
     * Starts as a file source and is replaced, not reconfigured, by switchDataSourceAction; its
     * actions are merged into the key bindings, toolbars and popup menu.
     */
    private SimulationDataSource myDataSource;
    /**
     * The three toolbars are created once and refilled by initMenuAndToolbar, which empties them
     * first so repeated calls do not duplicate buttons.
     */
    private JToolBar mySimulationSetToolbar = new JToolBar();
    private JToolBar myCallCaseToolBar = new JToolBar();
    private JToolBar myMainToolBar = new JToolBar();
    /**
     * True while the failed-only filter is off; switchFailedFilter flips it together with the
     * model's filter so the two stay in step.
     */
    private boolean isShowingAllCases = true;
    /**
     * Last computed validity of all rows, written by simulationDataPanelChanged and by
     * isSetDataValid.
     */
    private boolean isDataValid = true;
    
    
    /**
     * Collects its collaborators from the simulator panel and registers that panel as a
     * name-change listener before anything else is built.
     */
    public SimulationSet(String a_Name, SimulatorPanel a_SimulatorPanel, boolean a_InsertInitialPanel)
    {
        mySimulatorPanel = a_SimulatorPanel;
        SimulationFactory factory = a_SimulatorPanel.getSimulationFactory();
        myServiceContainer = a_SimulatorPanel.getServiceAndContext();
        myTreeOwner = a_SimulatorPanel.getTreeOwner();
        myTraceTreeGUI = a_SimulatorPanel.getTraceTreeGUI();
        myTraceDestination = a_SimulatorPanel.getTraceDestination();
        addNameChangeListener(a_SimulatorPanel);
        myName = a_Name;
        mySimulatorPanel = a_SimulatorPanel;
        mySimulationTableModel = new SimulationDataTableModel(factory, myServiceContainer, this);
        // With a_InsertInitialPanel true the model gets one empty case before the table exists, so
        // the table shows that case from the start.
        if (a_InsertInitialPanel)
        {
            // Create the initial simulation panel.
            mySimulationTableModel.createNewSimulationDataPanel();
        }
        mySimulationTable = new SimulationDataTable(mySimulationTableModel);
        // The data source must exist before initMenuAndToolbar runs, because that method asks it
        // for its actions.
        myDataSource = new FileSimulationSource(mySimulatorPanel, this);
        // Both this set and the simulator panel listen to row selection: this set to enable or
        // disable the case actions, the panel for its own handling.
        mySimulationTable.getSelectionModel().addListSelectionListener(this);
        mySimulationTable.getSelectionModel().addListSelectionListener(mySimulatorPanel);
        mySimulationTable.addMouseListener(new PopupAdapter());
        
        mySimulationTable.setName("SimulationSet.JTable.SimulationDataTable");
        
        initMenuAndToolbar();
    }
    
    
    /**
     * Replaces the model in the field and in the table together, so later index lookups and
     * updates go to the same model the table shows.
     */
    public void setModel(SimulationDataTableModel a_Model)
    {
        mySimulationTableModel = a_Model;
        mySimulationTable.setModel(a_Model);
    }
    
    
    /**
     * Converts the selected view rows to the model's rows, since the user
     * might have specified a new sorting order in the table.
     *
     * @param a_Rows  the rows to convert
     * @return the converted rows
     */
    public int[] convertSortedRows(int[] a_Rows)
    {
        // With an empty table the indices are returned untouched. The array is converted in place
        // and also returned, so a caller that keeps the argument sees model indices too. A -1
        // entry is left as it is. Example: if sorting shows model row 4 first, view index 0
        // becomes 4.
        if (mySimulationTable.getRowCount() > 0)
        {
            for (int i = 0; i < a_Rows.length; i++)
            {
                int tableRow = a_Rows[i];
                if (tableRow != -1)
                {
                    a_Rows[i] = mySimulationTable.convertRowIndexToModel(tableRow);
                }
            }
        }
        
        return a_Rows;
    }
    
    
    /**
     * Updates the field selection of the selected rows when a variable or
     * simulation field changes its selection.
     *
     * @param a_Event Contains the variable or field that has been changed.
     */
    public void stateChanged(ChangeEvent a_Event)
    {
        // Applies the new selected flag of a Variable, by its label, or of a SimulationField, by
        // its name, to every selected model row; events from any other source are ignored.
        try
        {
            int[] a_Rows = mySimulationTable.getSelectedRows();
            a_Rows = convertSortedRows(a_Rows);
            
            if (a_Event.getSource() instanceof Variable)
            {
                Variable a_Var = (Variable)a_Event.getSource();
                mySimulationTableModel.updateFieldSelection(a_Rows, a_Var.getLabel(), a_Var.isSelected());
            }
            else if (a_Event.getSource() instanceof SimulationField)
            {
                SimulationField a_Field = (SimulationField)a_Event.getSource();
                mySimulationTableModel.updateFieldSelection(a_Rows, a_Field.getName(), a_Field.getSelected());
            }
        }
        catch (IndexOutOfBoundsException a_X)
        {
            // A row index outside the model is answered by refreshing all simulation sets instead
            // of updating the selection flags.
            mySimulatorPanel.updateSimulationSets(true);
        }
    }
    
    
    /**
     * The user has edited data in one of the SimulationDataPanels.
     *
     * @param a_Panel       The panel that has been edited.
     * @param a_ChangedColumnName The name of the column that has been changed.
     * @param a_NewValue         The new value that now exists in the column.
     */
    public void simulationDataPanelChanged(SimulationDataPanel a_Panel, String a_ChangedColumnName, Object a_NewValue)
    {
        // Starts true and is cleared by any invalid row; it is copied to isDataValid only after
        // every row has been checked.
        boolean allCasesValid = true;
        try
        {
            if (mySimulationTable != null)
            {
                // A null value skips writing to the rows but still runs the validity pass below.
                if (a_NewValue != null)
                {
                    int[] a_Rows = mySimulationTable.getSelectedRows();
                    a_Rows = convertSortedRows(a_Rows);
                    mySimulationTableModel.update(a_Rows, a_ChangedColumnName, a_NewValue);
                }
                
                // Every row is rechecked, not only the edited ones, because one edit can be
                // written to several selected rows at once; each row's result is stored in the
                // model so the table can show it.
                for (int i = 0; i < mySimulationTable.getRowCount(); i++)
                {
                    boolean valid = mySimulationTableModel.getSimulationDataPanel(i).isSimulationDataValid();
                    mySimulationTableModel.setDataValidity(i, valid);
                    mySimulationTable.repaint();
                    if (!valid)
                    {
                        allCasesValid = false;
                    }
                }
                // The simulator panel is told of the change with this set as the event source.
                mySimulatorPanel.stateChanged(new ChangeEvent(this));
                isDataValid = allCasesValid;
            }
        }
        catch (Exception a_X)
        {
            ExceptionUtil.handleException(a_X, "simulation", 1,
                                          "RMA failed to update the simulation field '" + a_ChangedColumnName + "' (value: " + a_NewValue + ")", true);
        }
    }
    
    /**
     * Stops at the first invalid panel, so isDataValid is left false; if every panel is valid it
     * ends true. With no rows the loop does not run, and the previous value of isDataValid is
     * returned.
     */
    boolean isSetDataValid()
    {
        for (int i = 0; i < mySimulationTableModel.getDataModelSize(); i++)
        {
            isDataValid = mySimulationTableModel.getSimulationDataPanel(i).isSimulationDataValid();
            if (!isDataValid)
            {
                break;
            }
        }
        return isDataValid;
    }
    
    
    /**
     * Shows an error dialog and returns false when any row is invalid, so a save is refused until
     * the data is corrected.
     */
    public boolean canSave()
    {
        if (!isSetDataValid())
        {
            DialogFactory.getErrorDialog("Invalid data...", "The simulation set contains invalid data. Please correct the errors and try again.");
            return false;
        }
        
        return true;
    }

    /**
     * Clone, delete and execute need at least one selected row, so they are enabled exactly when
     * the selection is not empty; no other action depends on the selection.
     */
    public void valueChanged(ListSelectionEvent a_ListSelectionEvent)
    {
        if (mySimulationTable.getSelectedRowCount() == 0)
        {
            myCloneCallCaseAction.setEnabled(false);
            myDeleteCallCaseAction.setEnabled(false);
            myExecuteCallCasesAction.setEnabled(false);
        }
        else
        {
            myCloneCallCaseAction.setEnabled(true);
            myDeleteCallCaseAction.setEnabled(true);
            myExecuteCallCasesAction.setEnabled(true);
        }
    }
    
    
    /**
     * Returns the editor for the current selection: the row's own panel for one row, a notice
     * above a shared multi-edit panel for several rows, or a clickable prompt that creates a case
     * when nothing is selected. The cursor is reset to the default in the finally block whichever
     * branch ran.
     */
    public JPanel loadSelectedSimulationCase()
    {
        JPanel a_CasePanel = null;
        try
        {
            // Only one is selected.
            if (mySimulationTable.getSelectedRowCount() == 1)
            {
                int a_Row = mySimulationTable.getSelectedRow();
                // The selected index is a view index and must be converted, because the model
                // keeps its panels in its own order.
                a_Row = mySimulationTable.convertRowIndexToModel(a_Row);
                SimulationDataPanel a_Panel = mySimulationTableModel.getSimulationDataPanel(a_Row);
                a_CasePanel = a_Panel;
            }
            // More than one is selected.
            else if (mySimulationTable.getSelectedRowCount() > 1)
            {
                a_CasePanel = new JPanel(new GridBagLayout());
                JLabel a_MultiEditLabel = new JLabel("<html>You have selected more than one simulation case.<p>Note that any change you make will affect all selected cases.</html>");
                // As the label warns, a change here is meant for all selected cases;
                // simulationDataPanelChanged writes a new value to every selected row.
                JPanel a_MultiEditDataPanel = mySimulationTableModel.getMultiSimulationDataPanel();
                
                a_CasePanel.add(a_MultiEditLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
                a_CasePanel.add(a_MultiEditDataPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
            // None selected.
            else
            {
                JPanel emptyPanel = new JPanel(new BorderLayout());
                final JLabel infoLabel = new JLabel("Click to create a new case");
                infoLabel.setName("RatingRuleFrame.Simulation.JLabel.CreateNewCallCase");
                infoLabel.addMouseListener(new MouseAdapter()
                {
                    // Hovering underlines the text by wrapping it in HTML tags, and mouseExited
                    // strips exactly those tags again to restore the plain text.
                    public void mouseEntered(MouseEvent a_E)
                    {
                        infoLabel.setText("<html><u>" + infoLabel.getText() + "</u></html>");
                    }

                    public void mouseExited(MouseEvent a_E)
                    {
                        String text = infoLabel.getText().replace("<html><u>", "");
                        text = text.replace("</u></html>", "");
                        infoLabel.setText(text);
                    }

                    public void mousePressed(MouseEvent a_E)
                    {
                        // addNewCallCaseAction does not read its event, so null is passed.
                        addNewCallCaseAction(null);
                    }
                });
                infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
                emptyPanel.add(infoLabel, BorderLayout.CENTER);
                a_CasePanel = emptyPanel;
            }
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        
        return a_CasePanel;
    }
    
    
    /**
     * Rebuilds every action and refills the three toolbars; it runs from the constructor and again
     * after the data source is switched. Actions go into the table's action map under fixed keys
     * and are bound in the WHEN_IN_FOCUSED_WINDOW input map, so their shortcuts work while any
     * component of the window has focus, not only the table.
     */
    void initMenuAndToolbar()
    {
        Action a_ToggleDebugModeAction = mySimulatorPanel.getToggleDebugModeAction();
        // The second argument matches the name of a public method that takes an ActionEvent on the
        // first argument, as addNewCallCaseAction on this set; the view and set actions use the
        // simulator panel, and the column action uses the table.
        myAddNewCallCaseAction = new RmaAction(this, "addNewCallCaseAction", "Add", "call_case_add24.png", "call_case_add16.png", "Adds a new case to the current set.",
                KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        myCloneCallCaseAction = new RmaAction(this, "cloneCallCasesAction", "Clone", "call_case_clone24.png", "call_case_clone16.png", "Clones the selected cases and adds them to the current set.",
                KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        myDeleteCallCaseAction = new RmaAction(this, "deleteCallCasesAction", "Delete", "call_case_delete24.png", "call_case_delete16.png", "Deletes the selected case from the set.",
                KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        myExecuteCallCasesAction = new RmaAction(this, "executeCallCasesAction", "Execute", "call_case_run24.png", "call_case_run16.png", "Executes the selected cases.",
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_MASK));
        mySwitchViewAction = new RmaAction(mySimulatorPanel, "switchViewAction", "Switch Simulator View", "table_view24.png",
                "table_view16.png", "Switches between showing a split and maximized simulator view.",
                KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.ALT_MASK));
        myCreateSetAction = new RmaAction(mySimulatorPanel, "createSetAction", "Add Set...", "index_add24.png",
                "index_add16.png",
                "Creates a new simulation set.",
                KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        myCloseSetAction = new RmaAction(mySimulatorPanel, "closeSetAction", "Close Set", "index_close24.png",
                "index_close16.png",
                "Closes the selected simulation set.",
                KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.ALT_MASK));
        mySwitchSourceAction = new RmaAction(this, "switchDataSourceAction", "Switch Data Source", "cabinet24.png",
                "cabinet16.png",
                "Switches simulation data source between file and database.",
                KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_MASK));
        myChooseColumnsAction = new RmaAction(mySimulationTable, "openSimulationColumnDialog", "Show/Hide table columns...", "column_preferences16.png",
                "column_preferences16.png", "Shows/Hides columns in the simulation table.", null);
        mySearchCallCasesAction  = new RmaAction(this, "searchToolAction", "Search Tool...", "call_case_search24.png",
                "call_case_search16.png", "Opens the Simulation Search Tool.", KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
        mySwitchFailedFilterAction = new RmaAction(this, "switchFailedFilter", "Show all/failed", "call_case_warning24.png",
                "call_case_warning16.png", "Switches between showing all cases in the set and only showing the failed ones.",
                KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK + InputEvent.ALT_MASK));
        // A SELECTED_KEY value makes the toggle buttons and the check box menu item built from
        // this action share one selected state, which starts unselected to match isShowingAllCases
        // being true.
        mySwitchFailedFilterAction.putValue(Action.SELECTED_KEY, Boolean.FALSE);
        
        ActionMap am = mySimulationTable.getActionMap();
        am.put("myAddNewCallCaseAction", myAddNewCallCaseAction);
        am.put("myCloneCallCaseAction", myCloneCallCaseAction);
        am.put("myDeleteCallCaseAction", myDeleteCallCaseAction);
        am.put("myExecuteCallCasesAction", myExecuteCallCasesAction);
        am.put("mySwitchViewAction", mySwitchViewAction);
        am.put("myCreateSetAction", myCreateSetAction);
        am.put("myCloseSetAction", myCloseSetAction);
        am.put("mySwitchSourceAction", mySwitchSourceAction);
        am.put("myChooseColumnsAction", myChooseColumnsAction);
        am.put("mySwitchFailedFilterAction", mySwitchFailedFilterAction);
        am.put("mySearchCallCasesAction", mySearchCallCasesAction);
        
        InputMap im = mySimulationTable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        im.put((KeyStroke)myAddNewCallCaseAction.getValue(Action.ACCELERATOR_KEY), "myAddNewCallCaseAction");
        im.put((KeyStroke)myCloneCallCaseAction.getValue(Action.ACCELERATOR_KEY), "myCloneCallCaseAction");
        im.put((KeyStroke)myDeleteCallCaseAction.getValue(Action.ACCELERATOR_KEY), "myDeleteCallCaseAction");
        im.put((KeyStroke)myExecuteCallCasesAction.getValue(Action.ACCELERATOR_KEY), "myExecuteCallCasesAction");
        im.put((KeyStroke)mySwitchViewAction.getValue(Action.ACCELERATOR_KEY), "mySwitchViewAction");
        im.put((KeyStroke)myCreateSetAction.getValue(Action.ACCELERATOR_KEY), "myCreateSetAction");
        im.put((KeyStroke)myCloseSetAction.getValue(Action.ACCELERATOR_KEY), "myCloseSetAction");
        im.put((KeyStroke)mySwitchSourceAction.getValue(Action.ACCELERATOR_KEY), "mySwitchSourceAction");
        im.put((KeyStroke)myChooseColumnsAction.getValue(Action.ACCELERATOR_KEY), "myChooseColumnsAction");
        im.put((KeyStroke)mySwitchFailedFilterAction.getValue(Action.ACCELERATOR_KEY), "mySwitchFailedFilterAction");
        im.put((KeyStroke)mySearchCallCasesAction.getValue(Action.ACCELERATOR_KEY), "mySearchCallCasesAction");
        
        // Data source actions are bound by their NAME value, which serves both as the action map
        // key and as the input map target.
        List<Action> a_DataSourceActions = myDataSource.getActions();
        
        // Add the datasource actions to the table to get the keyboard shortcuts
        for (Action action : a_DataSourceActions)
        {
            am.put(action.getValue(Action.NAME), action);
            im.put((KeyStroke)action.getValue(Action.ACCELERATOR_KEY), (String)action.getValue(Action.NAME));
        }
        
        // valueChanged only reacts to later selection changes, so the actions are set here to
        // match an empty selection at build time.
        if (mySimulationTable.getSelectedRowCount() == 0)
        {
            myCloneCallCaseAction.setEnabled(false);
            myDeleteCallCaseAction.setEnabled(false);
            myExecuteCallCasesAction.setEnabled(false);
        }
        
        // Clear the toolbars before adding the components again
        myCallCaseToolBar.removeAll();
        mySimulationSetToolbar.removeAll();
        myMainToolBar.removeAll();
        
        mySimulationSetToolbar.setName("SimulationSet.JToolbar.SimulationSetToolbar");
        
        // The same actions appear in more than one toolbar; the component names let each button be
        // looked up by name.
        myCallCaseToolBar.add(myAddNewCallCaseAction).setName("SimulationSet.JButton.AddCallCaseButton");
        myCallCaseToolBar.add(myCloneCallCaseAction).setName("SimulationSet.JButton.CloneCallCaseButton");
        myCallCaseToolBar.add(myDeleteCallCaseAction).setName("SimulationSet.JButton.DeleteCallCaseButton");
        myCallCaseToolBar.addSeparator();
        myCallCaseToolBar.add(myExecuteCallCasesAction).setName("SimulationSet.JButton.ExecuteCallCaseButton");
        myCallCaseToolBar.add(createActionToggleButton(mySwitchFailedFilterAction));
        myCallCaseToolBar.addSeparator();
        
        // The debug toggle is added only when the simulator panel supplies an action for it.
        mySimulationSetToolbar.add(mySwitchViewAction);
        if (a_ToggleDebugModeAction != null)
        {
            mySimulationSetToolbar.add(createActionToggleButton(a_ToggleDebugModeAction));
        }
        mySimulationSetToolbar.addSeparator();
        mySimulationSetToolbar.add(mySwitchSourceAction);
        mySimulationSetToolbar.addSeparator();
        mySimulationSetToolbar.add(myCreateSetAction).setName("SimulationSet.JButton.CreateSimulationSetButton");
        mySimulationSetToolbar.add(myCloseSetAction).setName("SimulationSet.JButton.CloseSimulationSetButton");
        
        // The main toolbar holds every action in one vertical bar; getToolBars returns it for any
        // view that is not split.
        myMainToolBar.add(mySwitchViewAction);
        if (a_ToggleDebugModeAction != null)
        {
            myMainToolBar.add(createActionToggleButton(a_ToggleDebugModeAction));
        }
        myMainToolBar.addSeparator();
        myMainToolBar.add(myAddNewCallCaseAction).setName("SimulationSet.JButton.AddCallCaseButton");
        myMainToolBar.add(myCloneCallCaseAction).setName("SimulationSet.JButton.CloneCallCaseButton");
        myMainToolBar.add(myDeleteCallCaseAction).setName("SimulationSet.JButton.DeleteCallCaseButton");
        myMainToolBar.add(myExecuteCallCasesAction).setName("SimulationSet.JButton.ExecuteCallCaseButton");
        myMainToolBar.add(createActionToggleButton(mySwitchFailedFilterAction));
        myMainToolBar.addSeparator();
        myMainToolBar.add(mySwitchSourceAction);
        myMainToolBar.addSeparator();
        myMainToolBar.add(myCreateSetAction);
        myMainToolBar.add(myCloseSetAction);
        
        // Remove the min size of the toolbars
        myCallCaseToolBar.setMinimumSize(new Dimension(0, 0));
        mySimulationSetToolbar.setMinimumSize(new Dimension(0, 0));
        
        // Each data source action gets a button on both the set toolbar and the main toolbar, and
        // a different prefix per toolbar keeps the two button names apart.
        for (Action action : a_DataSourceActions)
        {
            JButton btn1 = mySimulationSetToolbar.add(action);
            JButton btn2 = myMainToolBar.add(action);
            
            // Name the buttons after the action name, with spaces removed
            // and each word starting with a capital letter.
            Object name = action.getValue(Action.NAME);
            if (name != null)
            {
                String strName = convertActionNameToComponentNamePart(name);
                btn1.setName("SimulationSetTB.JButton." + strName);
                btn2.setName("SimulationSetMain.JButton." + strName);
            }
        }
        
        // validate and repaint are needed because the toolbars may already be on screen when this
        // method runs again after a source switch.
        myCallCaseToolBar.validate();
        mySimulationSetToolbar.validate();
        myMainToolBar.validate();
        myCallCaseToolBar.repaint();
        mySimulationSetToolbar.repaint();
        myMainToolBar.repaint();
        myCallCaseToolBar.setOrientation(JToolBar.HORIZONTAL);
        mySimulationSetToolbar.setOrientation(JToolBar.HORIZONTAL);
        myMainToolBar.setOrientation(JToolBar.VERTICAL);
        
        myCallCaseToolBar.setFloatable(false);
        mySimulationSetToolbar.setFloatable(false);
        myMainToolBar.setFloatable(false);
    }
    
    /**
     * Example: "Search Tool..." loses its dots, splits on whitespace into Search and Tool, gets
     * each first letter upper-cased and gives SearchTool; "open file" gives OpenFile.
     */
    private String convertActionNameToComponentNamePart(Object name)
    {
        // Ensure to handle Actions with "..." at the end of the name.
        String strName = String.valueOf(name);
        String[] parts = strName.replace("...", "").split("\\s+");
        
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++)
        {
            b.append(parts[i].substring(0, 1).toUpperCase());
            b.append(parts[i].substring(1));
        }
        return b.toString();
    }

    /**
     * Built from the actions that exist at call time, so it has to be rebuilt after
     * initMenuAndToolbar creates new ones; PopupAdapter caches it and switchDataSourceAction drops
     * the cache.
     */
    private JPopupMenu createPopupMenu()
    {
        JPopupMenu a_Menu = new JPopupMenu();
        
        a_Menu.add(mySwitchViewAction);
        a_Menu.addSeparator();
        a_Menu.add(myAddNewCallCaseAction);
        a_Menu.add(myCloneCallCaseAction);
        a_Menu.add(myDeleteCallCaseAction);
        a_Menu.add(myExecuteCallCasesAction);
        a_Menu.add(new JCheckBoxMenuItem(mySwitchFailedFilterAction));
        a_Menu.addSeparator();
        a_Menu.add(mySwitchSourceAction);
        a_Menu.addSeparator();
        a_Menu.add(myCreateSetAction);
        a_Menu.add(myCloseSetAction);
        a_Menu.addSeparator();
        a_Menu.add(myChooseColumnsAction);
        
        for (Action action : myDataSource.getActions())
        {
            a_Menu.add(action);
        }
        
        return a_Menu;
    }
    
    
    /**
     * The split view gets the case toolbar and the set toolbar, both horizontal; any other view
     * gets the single vertical main toolbar.
     */
    public JToolBar[] getToolBars(SimulatorPanel.SimulationView a_View)
    {
        JToolBar[] a_ToolBar = null;
        if (a_View == SimulatorPanel.SimulationView.VIEW_SPLIT)
        {
            a_ToolBar = new JToolBar[] { myCallCaseToolBar, mySimulationSetToolbar };
        }
        else
        {
            a_ToolBar = new JToolBar[] { myMainToolBar };
        }
        
        return a_ToolBar;
    }

    
    /**
     * Clones the selected model rows, then selects the last a_Rows.length rows of the table.
     * Example: cloning 2 of 10 rows gives 12 rows and selects rows 10 to 11. An exception is shown
     * in an error dialog naming the service id, and the cursor is reset in the finally block.
     */
    public void cloneCallCasesAction(ActionEvent a_E)
    {
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            int[] a_Rows = mySimulationTable.getSelectedRows();
            a_Rows = convertSortedRows(a_Rows);
            mySimulatorPanel.updateSimulationSets(true);
            mySimulationTableModel.cloneSimulationCase(a_Rows);
            mySimulationTable.getSelectionModel().setSelectionInterval(mySimulationTable.getRowCount() - a_Rows.length, mySimulationTable.getRowCount() - 1);
        }
        catch (Exception a_X)
        {
            DialogFactory.getErrorDialog("Error creating simulator data", "Could not create simulator data for " + myServiceContainer.getService().getId() + " due to :\n" + a_X.getMessage());
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    
    /**
     * Appends rows from another set to this one, skipping any whose row id already exists here, so
     * a second merge of the same set adds nothing. Example: this set has A and B, the other has B,
     * C and D with only C selected; a merge of selected rows adds C, and a full merge adds C and
     * D. Rows are added as plain value arrays.
     */
    public void mergeWithSimulationSet(SimulationSet a_MergeFromSet, boolean a_MergeOnlySelected)
    {
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // The maps act as sets of ids; only the presence of a key is checked.
            HashMap<String, Boolean> a_DataMap = new HashMap<String, Boolean>();
            Vector<?> a_Data = mySimulationTableModel.getDataVector();
            
            for (int i = 0; i < a_Data.size(); i++)
            {
                a_DataMap.put((String)((Vector<?>)a_Data.get(i)).get(SimulationDataTableModel.INDEX_OF_ROW_ID), true);
            }
            
            int[] a_SelectedRows = a_MergeFromSet.getSimulationDataTable().getSelectedRows();
            // Selected indices are converted with the other set's own sort order, since each table
            // is sorted on its own.
            a_SelectedRows = a_MergeFromSet.convertSortedRows(a_SelectedRows);
            HashMap<String, Boolean> a_SelectedRowsMap = new HashMap<String, Boolean>();
            
            for (int a_SelectedRow : a_SelectedRows)
            {
                a_SelectedRowsMap.put(a_MergeFromSet.getSimulationModel().getIdForRow(a_SelectedRow), new Boolean(true));
            }
            
            Vector<?> a_OtherData = a_MergeFromSet.getSimulationModel().getDataVector();
            
            for (int i = 0; i < a_OtherData.size(); i++)
            {
                Vector<?> a_OtherRow = ((Vector<?>)a_OtherData.get(i));
                String a_OtherId = (String)a_OtherRow.get(SimulationDataTableModel.INDEX_OF_ROW_ID);
                
                if (!a_MergeOnlySelected || a_SelectedRowsMap.get(a_OtherId) != null)
                {
                    if (a_DataMap.get(a_OtherId) == null)
                    {
                        mySimulationTableModel.addRow(a_OtherRow.toArray());
                    }
                }
            }
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    
    /**
     * Adds one empty case to the model and selects the table's last row, so that its panel is
     * loaded for editing; errors are shown in a dialog naming the service id.
     */
    public void addNewCallCaseAction(ActionEvent a_E)
    {
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            mySimulatorPanel.updateSimulationSets(true);
            mySimulationTableModel.createNewSimulationDataPanel();
            mySimulationTable.setSelectedRow(mySimulationTable.getRowCount() - 1);
        }
        catch (Exception a_X)
        {
            DialogFactory.getErrorDialog("Error creating simulator data", "Could not create simulator data for " + myServiceContainer.getService().getId() + " due to :\n" + a_X.getMessage());
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    
    public void deleteCallCasesAction(ActionEvent a_E)
    {
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            int a_Selected = 0;

            int[] a_Rows = mySimulationTable.getSelectedRows();
            a_Rows = convertSortedRows(a_Rows);
            // Model rows must be ascending for the index shift below
            Arrays.sort(a_Rows);

            // Ask the user once for confirmation before deleting.
            if (DialogFactory.getQuestionDialog(mySimulatorPanel, "RMA Simulation", "Are you sure you would like to delete the selected rows?"))
            {
                // Each earlier removal shifts the later rows down by one, so the i-th row in
                // ascending order sits at a_Rows[i] - i. Example: rows 2, 5 and 7 are removed at
                // indices 2, 4 and 5.
                for (int i = 0; i < a_Rows.length; i++)
                {
                    a_Selected = a_Rows[i] - i;
                    mySimulationTableModel.removeRow(a_Selected);    
                }
            
                // Selects the row that moved into the last removed position, or the new last row
                // when the removals reached the end. Example: with 10 rows, removing 8 and 9
                // removes index 8 twice and leaves 8 rows, so row 7 is selected.
                mySimulationTable.setSelectedRow(Math.min(a_Selected, mySimulationTable.getRowCount() - 1));
            }
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    /**
     * Switches between showing all cases and only the failed ones in this set.
     */
    public void switchFailedFilter(ActionEvent a_E)
    {
        // Each call flips the model's failed filter and isShowingAllCases together, so the two
        // always agree after it returns.
        mySimulatorPanel.updateSimulationSets(true);
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            
            if (isShowingAllCases)
            {
                mySimulationTableModel.setFailedFilterActive(true);
                isShowingAllCases = false;
            }
            else
            {
                mySimulationTableModel.setFailedFilterActive(false);
                isShowingAllCases = true;
            }
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    
    /**
     * Runs the selected cases on a SwingWorker behind a progress dialog. Listeners get the chance
     * to cancel first, and the trace area is cleared before the run starts.
     */
    public void executeCallCasesAction(ActionEvent a_ActionEvent)
    {
        SimulationStartingEvent sse = new SimulationStartingEvent(this, mySimulationTable.getSelectedRowCount());
        fireSimulationStartingEvent(sse);
        
        if (sse.isCanceled())
        {
            return;
        }
        
        JumperSupport jumper = myServiceContainer.getClassRepository().getJumperSupport();
        
        if (jumper instanceof RatingRuleFrameJumper)
        {
            ((RatingRuleFrameJumper)jumper).emptyRatingPlanCache();
        }
        
        mySimulatorPanel.updateSimulationSets(true);
        int num = 0;
        // A Ctrl modifier on the triggering event sets 50000 repetitions for the timed loop in
        // executePanel; otherwise the count is 0, and both the timed loop and the speed line are
        // skipped.
        if ((a_ActionEvent.getModifiers() & ActionEvent.CTRL_MASK) != 0)
        {
            num = 50000;
        }
        final int numOfTests = num;
        assert mySimulationTable.getSelectedRowCount() > 0 : "Should've been caught by a listener.";
        myTraceDestination.setText(""); // Clear trace text area
        // The bar is indeterminate and shows no percentage, since the run does not report how far
        // it has got.
        final ProgressDialog a_Dialog = new ProgressDialog("Simulation", "Simulating selection tree...", true);
        a_Dialog.setIndeterminate(true);
        a_Dialog.setStringPainted(false);
        a_Dialog.setName("Simulation.ProgressDialog.progress");
        
        final SimulationExecutor executor;
        
        // One selected row runs that row's own panel with trace output; several rows run without
        // trace through one reused temporary panel.
        if (mySimulationTable.getSelectedRowCount() == 1)
        {
            int row = mySimulationTable.getSelectedRow();
            final int selectedRow = mySimulationTable.convertRowIndexToModel(row);
            final SimulationDataPanel panel = mySimulationTableModel.getSimulationDataPanel(selectedRow);
            
            // An invalid single case fails at once through a failed event, before any worker is
            // created or the dialog is shown.
            if (!panel.isSimulationDataValid())
            {
                SimulationFailedEvent sfe = new SimulationFailedEvent(this, new SimulationErrorException("RMA cannot simulate the case until all data is valid!"));
                fireSimulationFailedEvent(sfe);
                return;
            }
            executor = new SimulationExecutor(a_Dialog)
            {
                // Runs on the worker thread; an exception is turned into a failed event instead of
                // escaping, so done receives an event from get.
                protected SimulationExecutionEvent doInBackground() throws Exception
                {
                    SimulationExecutionEvent sfe;
                    try
                    {
                        TariffStructure a_RStructure = myTreeOwner.getCurrentSelectionTree();
                        SimulationStatus[] a_Status = new SimulationStatus[mySimulationTable.getSelectedRowCount()];
                        SimulationStatus a_TestStatus = executePanel(a_RStructure, panel, numOfTests, true, this);
                        // The status is stored on the converted model row, so it stays with the
                        // right case under any sort order.
                        mySimulationTableModel.setSimulationStatus(selectedRow, a_TestStatus);
                        a_Status[0] = a_TestStatus;
                        sfe = new SimulationFinishedEvent(this, a_Status);
                    }
                    catch (Exception x)
                    {
                        sfe = new SimulationFailedEvent(this, x);
                    }
                    return sfe;
                }
            };
        }
        else if (mySimulationTable.getSelectedRowCount() > 1)
        {
            executor = new SimulationExecutor(a_Dialog)
            {
                protected SimulationExecutionEvent doInBackground() throws Exception
                {
                    SimulationExecutionEvent sfe;
                    try
                    {
                        int a_NumFailedTests = 0;
                        boolean allValid = true;
                        
                        Vector<?> a_Data = mySimulationTableModel.getDataVector();
                        SimulationStatus[] a_Status = new SimulationStatus[mySimulationTable.getSelectedRowCount()];
                        int[] a_RowsToExecute = mySimulationTable.getSelectedRows();
                        a_RowsToExecute = convertSortedRows(a_RowsToExecute);
                        TariffStructure a_RStructure = myTreeOwner.getCurrentSelectionTree();
                        SimulationDataPanel a_Panel = mySimulationTableModel.getTemporarySimulationDataPanel();
                        Object[] a_ColumnNames = mySimulationTableModel.getColumnNames(false).toArray();
                        
                        for (int a_RowIdx = 0; a_RowIdx < a_RowsToExecute.length; a_RowIdx++)
                        {
                            int a_Row = a_RowsToExecute[a_RowIdx];
                            // The row vector is cloned so that dropping its leading special fields
                            // leaves the model's data unchanged; one element is removed for each
                            // entry of SPECIAL_FIELDS, and the rest is paired with the column
                            // names from getColumnNames(false) in init.
                            Vector<?> a_RowData = (Vector<?>)((Vector<?>)a_Data.elementAt(a_Row)).clone();
                            
                            for (int i = 0; i < SimulationDataTableModel.SPECIAL_FIELDS.length; i++)
                            {
                                a_RowData.remove(0);
                            }
                            
                            // The selected-fields cell holds a string that
                            // SimulationCaseSelectedFields turns into the field list passed to
                            // init.
                            SimulationCaseSelectedFields a_SelectedFields = new SimulationCaseSelectedFields((String)mySimulationTableModel.getValueAt(a_Row, SimulationDataTableModel.INDEX_OF_SELECTED));
                            a_Panel.init(a_ColumnNames, a_RowData.toArray(), a_SelectedFields.getFields());
                            
                            // An invalid row gets STATUS_ERRONEOUS in the status array and is
                            // skipped without running; allValid records this for the summary.
                            if (!a_Panel.isSimulationDataValid())
                            {
                                a_Status[a_RowIdx] = SimulationStatus.STATUS_ERRONEOUS;
                                allValid = false;
                                continue;
                            }
                            
                            SimulationStatus a_TestStatus = executePanel(a_RStructure, a_Panel, numOfTests, false, this);
                            a_Status[a_RowIdx] = a_TestStatus;
                            mySimulationTableModel.setSimulationStatus(a_Row, a_TestStatus);
                            
                            if (a_TestStatus == SimulationStatus.STATUS_FAILED || a_TestStatus == SimulationStatus.STATUS_ERRONEOUS)
                            {
                                a_NumFailedTests++;
                            }
                        }
                        
                        // Example: 5 cases with 2 failures gives "3 of 5 simulation cases
                        // succeded."
                        int a_NumCases = mySimulationTable.getSelectedRowCount();
                        trace(a_NumCases - a_NumFailedTests + " of " + a_NumCases + " simulation cases succeded.");
                        trace(" \nExecute them one at a time to generate trace output.");
                        
                        if (a_NumFailedTests > 0)
                        {
                            trace(" \nYou can choose to show only the failed cases from the toolbar/popup menu.");
                        }
                        
                        if (!allValid)
                        {
                            trace(" \n\nAll cases couldn't be executed since they have invalid simulation data.");
                        }
                        
                        sfe = new SimulationFinishedEvent(this, a_Status);
                    }
                    catch (Exception x)
                    {
                        sfe = new SimulationFailedEvent(this, x);
                    }
                    
                    return sfe;
                }
            };
        }
        else
        {
            throw new AssertionError("Trying to simulate when no simulation case is selected.");
        }
        
        // cancel(false) marks the worker as cancelled without interrupting its thread; done then
        // sees isCancelled, fires no event and closes the dialog.
        a_Dialog.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                a_Dialog.setInfoText("Canceled, please wait...");
                executor.cancel(false);
            }
        });
        // The worker starts before the dialog is shown; done hides and disposes the dialog.
        executor.execute();
        a_Dialog.setVisible(true);
    }
    
    /**
     * Starts a simulation with the specified panel and tariff structure. If requested,
     * a detailed trace of the execution is printed in the trace tool view.
     * @param a_Plan            The tariff structure to rate with.
     * @param a_Panel           The panel to prepare the data set.
     * @param a_NumberOfTests   The number of times to execute the same case for stress testing.
     * @param a_WithTrace       True if the trace should be added to the trace view.
     * @param executor          The worker that receives the trace output.
     * @return                  The SimulationStatus of the run.
     */
    protected SimulationStatus executePanel(TariffStructure a_Plan, SimulationDataPanel a_Panel, int a_NumberOfTests, boolean a_WithTrace, SimulationExecutor executor)
    {
        // Filled only when an unexpected throwable makes the status erroneous.
        String a_Error = "";
        boolean a_BranchWasFound = false;
        // Starts as success and is lowered by failed validation, by no modifier being reached, or
        // by a throwable.
        SimulationStatus a_Status = SimulationStatus.STATUS_SUCCESS;
        long duration = 0;
        List<String> a_ValidString = new ArrayList<String>();
        GuiTraceTreeExecutor traceExecutor = null;
        TraceNodeTariffStructure traceStructure = null;
        DataSet originalDataSet = null;
        DataSet dataSet = null;
        TraceTreeNode wrappedRoot = null;
        // The previous step-trace tree is cleared before anything runs, so an error path leaves an
        // empty tree rather than the tree of the previous run.
        cleanStepTraceGui();
        ClassRepository classRepository = myServiceContainer.getClassRepository();
        // The jumper support in place now is kept so that it can be set back on the repository
        // once rating is done.
        JumperSupport originalJumperSupport = classRepository.getJumperSupport();
        
        try
        {
            // look for grouped arrays so we can stop any cell editing
            // that might take place
            if (a_Panel instanceof AbstractGroupedSimulationDataPanel)
            {
                searchForGroupedArrayPanels((AbstractGroupedSimulationDataPanel)a_Panel);                    
            }
            
            // 1. Execute without trace
            dataSet = a_Panel.createDataSet();
            a_Panel.preProcessDataSet(dataSet);
            long start = System.nanoTime();
            
            for (int i = 0, len = a_NumberOfTests; i < len; i++)
            {
                a_Plan.execute((DataSet)dataSet.clone());
            }
            long stop = System.nanoTime();
            // Nanoseconds are divided by 1000000 to give whole milliseconds, truncated.
            duration = (stop - start) / 1000000L;
            a_Panel.postExecutionProcessDataSet(dataSet);
            a_Panel.postProcessDataSet(dataSet);
            // A fresh data set from the panel serves later as the before state in the trace tree
            // and in the full trace.
            originalDataSet = a_Panel.createDataSet();
            
            
            // 2. Execute again, with trace if requested
            dataSet = a_Panel.createDataSet();
            a_Panel.preProcessDataSet(dataSet);
            
            if (a_WithTrace)
            {
                // If we don't have our own TreeExecutor
                // we will collect our trace info from
                // the interface implementation
                // otherwise we will read it from our TreeExecutor
                
                TreeExecutor oldExec = dataSet.getTreeExecutor();
                // The check is on the exact class, so a subclass of DefaultTreeExecutor also
                // counts as a custom executor. A custom executor is wrapped by a
                // GuiTraceTreeExecutor that records trace data, and the original is restored in
                // finally even when rating throws; exceptions are dropped here, and validation and
                // modifier detection below decide the status.
                if (oldExec.getClass() != DefaultTreeExecutor.class)
                {
                    traceExecutor = new GuiTraceTreeExecutor(dataSet.getTreeExecutor());
                    dataSet.setTreeExecutor(traceExecutor);
                    try
                    {
                        TreeExecutorHelper.executeTariffStructure(a_Plan, dataSet);
                        a_Panel.postExecutionProcessDataSet(dataSet);
                    }
                    catch (Exception e)
                    {
                        // no need to do anything
                        // errors should be handled later on
                    }
                    finally
                    {
                        dataSet.setTreeExecutor(oldExec);
                    }
                }
                else
                {
                    // With the default executor, the tariff structure builds a tree of trace
                    // nodes, and the data set runs against that tree.
                    traceStructure = (TraceNodeTariffStructure)a_Plan.createTraceNode(0, null);
                    dataSet.executeWithTrace(traceStructure);
                    a_Panel.postExecutionProcessDataSet(dataSet);
                }
            }
            else
            {
                // A missing modifier is not treated as an error here; the hasModifierBeenExecuted
                // check below decides the outcome.
                try
                {
                    a_Plan.execute(dataSet);
                }
                catch (NoModifierFoundException exc)
                {
                    // No op, error will be handled below
                }
                a_Panel.postExecutionProcessDataSet(dataSet);
            }
            
            a_Panel.postProcessDataSet(dataSet);
            
            // Now it is safe to set back original jumper
            classRepository.setJumperSupport(originalJumperSupport);
            
            // Validation
            try
            {
                // Messages about each difference are collected in a_ValidString; they are printed
                // only for a traced run that failed.
                boolean a_IsValid = a_Panel.validate(dataSet, a_ValidString);
                
                // Panels with tree-defined fields get a second check: only selected fields that
                // also have an output field definition are compared, by name, through
                // TreeDefinedFieldValidator. A failure there turns a_IsValid false, but a success
                // never overrides an earlier failure.
                if (a_Panel instanceof TreeDefinedFieldPanelSupport)
                {
                    Map<String, Object> outMap = new HashMap<String, Object>();
                    List<SimulationField> fields = a_Panel.getSimulationDataVariables();
                    ClassRepository repository = myServiceContainer.getClassRepository();
                    Map<String, FieldDefinition> outputFields = repository.getOutputFieldDefinitionMap();
                    
                    for (SimulationField field : fields)
                    {
                        // Only add selected fields and that exists as a field definition.
                        if (outputFields.get(field.getName()) != null && field.getSelected())
                        {
                            outMap.put(field.getName(), field.getValueObject());
                        }
                    }
                    
                    TreeDefinedFieldValidator validator = new TreeDefinedFieldValidator(repository);
                    if (!validator.validate(dataSet, outMap, a_ValidString))
                    {
                        a_IsValid = false;
                    }
                }
                
                a_Status = a_IsValid ? SimulationStatus.STATUS_SUCCESS : SimulationStatus.STATUS_FAILED;
            }
            catch (DataSetValueNotFoundException a_X)
            {
                // A field missing from the data set fails the case; with tracing, the collected
                // messages are replaced by a single note that names the field.
                a_Status = SimulationStatus.STATUS_FAILED;
                
                if (a_WithTrace)
                {
                    a_ValidString = new ArrayList<String>();
                    a_ValidString.add("Field '" + a_X.getFieldName() + "' was not found in the data set!\n No further comparison will be made.");
                }
            }
            
            // Find out if any modifier was executed at all
            if (dataSet.hasModifierBeenExecuted())
            {
                a_BranchWasFound = true;
            }
            else
            {
                // Even a run whose fields all matched is marked failed when no modifier ran.
                a_Status = SimulationStatus.STATUS_FAILED;
            }
            
            // Now that the comparison part is done we
            // can also create our trace if necessary.
            if (a_WithTrace)
            {
                // With a wrapper executor the tree is built from its recorded trace data, using
                // the optimized step trace setting; otherwise the trace node structure from phase
                // two is wrapped directly.
                if (traceExecutor != null)
                {
                    boolean useOptimizedStepTrace = RmaDefs.getInstance().getUseOptimizedStepTrace();
                    ExecutorBasedTraceTreeNode.ExecutorBasedTraceTreeBuilder a_Builder =
                        ExecutorBasedTraceTreeNode.createBuilder((GuiTraceData)traceExecutor.getTraceData(), executor, useOptimizedStepTrace);
                    wrappedRoot = a_Builder.buildTraceTreeForNode((AbstractDAGNode)a_Plan);
                }
                else
                {
                    wrappedRoot = new TraceNodeInterfaceBasedTraceTreeNode(traceStructure);
                }
                
                if (wrappedRoot != null)
                {
                    // The data sets are copied to final locals so the callable can read them;
                    // runAndWait blocks the worker until the tree and its before and after data
                    // are in place.
                    final DataSet pre = originalDataSet;
                    final DataSet post = dataSet;
                    final TraceTreeNode finalNode = wrappedRoot;
                    // the trace tree is set on the EDT
                    EDT.runAndWait(new Callable<Void>()
                    {
                        public Void call() throws Exception
                        {
                            myTraceTreeGUI.setTree(finalNode, pre, post);
                            myTraceTreeGUI.repaint();
                            return null;
                        }
                    });
                }
            }
        }
        catch (Throwable a_X)
        {
            // check if the internal trace executor didn't find a modifier
            if (a_X instanceof NoModifierFoundException || a_X.getCause() instanceof NoModifierFoundException)
            {
                a_Status = SimulationStatus.STATUS_FAILED;
            }
            else
            {
                a_Status = SimulationStatus.STATUS_ERRONEOUS;
                StringBuffer buf = new StringBuffer(a_X.getClass().getName());
                if (a_X.getMessage() != null)
                    buf.append(" : ").append(a_X.getMessage());
                else if (a_X.getCause() != null && a_X.getCause().getMessage() != null)
                    buf.append(" : ").append(a_X.getCause().getMessage());
                
                a_Error = buf.toString();
            }
            
            ExceptionUtil.handleException(a_X, "simulation", 1, "Simulation failed!", false);
        }
        
        try
        {
            // Were there any problems during rating?
            if (a_Status == SimulationStatus.STATUS_ERRONEOUS)
            {
                if (a_WithTrace)
                {
                    executor.trace("There was an error during simulation!:\n" + a_Error + "\n");
                }
            }
            else
            {
                // Now trace everything
                if (a_WithTrace)
                {
                    executor.trace("=================== [" + a_Panel.getTitle() + "] ===================\n");
                    if (a_NumberOfTests > 0)
                    {
                        // Example: 50000 rates in 2500 ms gives 50000 * 1000 / 2500 = 20000 req/s,
                        // in integer arithmetic.
                        executor.trace(a_NumberOfTests + " rates took: " + duration + "ms - " + (a_NumberOfTests * 1000 / duration)
                                       + " req/s\n");
                    }
                    printSimulationData(executor);
                    if (wrappedRoot != null)
                    {
                        executor.trace(wrappedRoot.getFullTrace(originalDataSet, dataSet));
                    }
                }
            }
            
            // A traced failed run adds the collected differences and, when no modifier was
            // reached, a note saying so.
            if (a_WithTrace && a_Status == SimulationStatus.STATUS_FAILED)
            {
                // Print the content of the differences message.
                if (a_ValidString.size() > 0)
                {
                    executor.trace("Differences found:\n");
                    for (String current : a_ValidString)
                    {
                        executor.trace(current + "\n");
                    }
                }
                
                if (!a_BranchWasFound)
                {
                    executor.trace("No modifier was reached during the execution!");
                }
            }
        }
        catch (Exception a_X)
        {
            // Errors while writing the trace are reported on their own and do not change the
            // returned status.
            ExceptionUtil.handleException(a_X, "simulation", 1,
                                          "Error while printing trace!", true, new Object[] { String.valueOf(a_X.getMessage()) });
        }
        
        return a_Status;
    }
    
    /**
     * Blocks the calling thread until the event thread has cleared and repainted the trace tree,
     * since executePanel runs on the worker thread.
     */
    private void cleanStepTraceGui()
    {
        EDT.runAndWait(new Runnable()
        {
            public void run()
            {
                myTraceTreeGUI.clearTreePanel();
                myTraceTreeGUI.repaint();
            }
        });
    }
    
    
    /**
     * Searches for GroupedArrayPanel instances in the GroupedArrayVariable of 
     * the AbstractGroupedSimulationDataPanel and stops any ongoing cell editing.
     * Calls GroupedArrayPanel.cleanupModel(), which cleans the underlying table model,
     * too.
     * 
     * @param a_AGSDP the panel to search
     */
    private void searchForGroupedArrayPanels(AbstractGroupedSimulationDataPanel a_AGSDP)
    {
        //List of global/common parameter.
        List<Variable> commonVars = a_AGSDP.getCommonParameters();
        // Common, input and output parameters are scanned in turn, and only GroupedArrayVariable
        // entries are touched.
        for (Variable _Var : commonVars)
        {
            if (_Var instanceof GroupedArrayVariable)
            {
                closeCellEditor((GroupedArrayVariable)_Var);
            }
        }
        
        //List of input parameter.
        List<Variable> inVars = a_AGSDP.getInputParametersForSimulation();
        for (Variable _Var : inVars)
        {
            if (_Var instanceof GroupedArrayVariable)
            {
                closeCellEditor((GroupedArrayVariable)_Var);
            }
        }
        
        //List of output parameter.
        List<Variable> outVars = a_AGSDP.getOutputParametersForSimulation();
        for (Variable _Var : outVars)
        {
            if (_Var instanceof GroupedArrayVariable)
            {
                closeCellEditor((GroupedArrayVariable)_Var);
            }
        }
    }
    
    
    /**
     * This tries to stop any cell editing in JTable of the GroupedArrayPanel.
     * 
     * @param a_GAVar GroupedArrayVariable
     */
    private void closeCellEditor(GroupedArrayVariable a_GAVar)
    {
        // stopCellEditing commits a value still being typed into the table's model, so that
        // createDataSet reads it; when no editor is active, only the cleanup runs.
        JTable _Table = a_GAVar.getGroupedArrayPanel().getTable();
        TableCellEditor _CellEditor = _Table.getCellEditor();
        _Table.getModel();
        if (_CellEditor != null)
        {
            _CellEditor.stopCellEditing();
        }
        
        //Clean up the panel's model.
        a_GAVar.getGroupedArrayPanel().cleanupModel();
    }
    
    /**
     * Opens a new SQLSimulationTool window on each call; when the condition is not met, the call
     * has no visible effect.
     */
    public void searchToolAction(ActionEvent a_E)
    {
        // The tool searches the table the set is read from; a set read from a file has none.
        if (myDataSource instanceof DatabaseSimulationSource
                && ((DatabaseSimulationSource) myDataSource).getCurrentDatabaseConfig() != null)
        {
            SQLSimulationTool sqlTool = new SQLSimulationTool((DatabaseSimulationSource) myDataSource, getSimulationModel(), mySimulatorPanel);
            sqlTool.setVisible(true);
        }
    }

    public SimulationDataSource getDataSource()
    {
        return myDataSource;
    }

    /**
     * Replaces the source with a new instance of the other kind, so nothing held by the previous
     * source object carries over, while the table rows stay as they are. The popup cache is
     * dropped, and the toolbars and key bindings are rebuilt with the new source's actions.
     */
    public void switchDataSourceAction(ActionEvent a_E)
    {
        if (myDataSource instanceof FileSimulationSource)
        {
            myDataSource = new DatabaseSimulationSource(mySimulatorPanel, this);
        }
        else
        {
            myDataSource = new FileSimulationSource(mySimulatorPanel, this);
        }
        
        mySimulationSetPopupMenu = null;
        initMenuAndToolbar();
    }

    /**
     * Saving is left entirely to the current data source; canSave is a separate check.
     */
    public boolean save()
    {
        return myDataSource.save();
    }
    

    /**
     * Writes the model's data to a_Out; the overload that takes a SimulationExecutor prints rating
     * period details to the trace instead.
     */
    public void printSimulationData(PrintWriter a_Out)
    {
        mySimulationTableModel.printData(a_Out);
    }
    
    
    /**
     * Prints service, provider, plan, period and file reference from the tree owner's rating
     * period proxy, then the period start time formatted with the first pattern in
     * DateUtil.DATETIME_TEXT_FORMAT, or "no time set" when the time is null.
     */
    protected void printSimulationData(SimulationExecutor executor)
    {
        RatingPeriodProxy proxy = myTreeOwner.getRatingPeriodProxy();
        executor.trace("Service:            " + proxy.getServiceName() + "\n");
        executor.trace("Service provider:   " + proxy.getServiceProviderName() + "\n");
        executor.trace("Rating plan:        " + proxy.getRatingPlanName() + "\n");
        executor.trace("Rating period:      " + proxy.getName() + "\n");
        executor.trace("Rating period file: " + proxy.getRatingStructureFileRef() + "\n");
        
        Time t = proxy.getRatingPeriodTime();
        String s = "no time set";
        if (t != null)
        {
            SimpleDateFormat df = new SimpleDateFormat(DateUtil.DATETIME_TEXT_FORMAT[0]);
            s = df.format(t.getCalendar().getTime());
        }
        
        executor.trace("Period start time:  " + s + "\n");
    }

    
    public SimulationDataTable getSimulationDataTable()
    {
        return mySimulationTable;
    }


    public SimulationDataTableModel getSimulationModel()
    {
        return mySimulationTableModel;
    }


    public String getName()
    {
        return myName;
    }


    /**
     * Adding a listener that is already registered has no effect, so each listener is called once
     * per change.
     */
    public void addNameChangeListener(ChangeListener a_Listener)
    {
        if (!myNameChangeListeners.contains(a_Listener))
        {
            myNameChangeListeners.add(a_Listener);
        }
    }


    public void removeNameChangeListener(ChangeListener a_Listener)
    {
        myNameChangeListeners.remove(a_Listener);
    }
    
    
    public void addSimulationExecutionListener(SimulationExecutionListener a_Listener)
    {
        if (!mySimulationExecutionListeners.contains(a_Listener))
        {
            mySimulationExecutionListeners.add(a_Listener);
        }
    }


    public void removeSimulationExecutionListener(SimulationExecutionListener a_Listener)
    {
        mySimulationExecutionListeners.remove(a_Listener);
    }
    
    
    /**
     * Listeners are called in the order they were added, on the calling thread.
     */
    private void fireSimulationStartingEvent(SimulationStartingEvent a_E)
    {
        for (SimulationExecutionListener a_Listener : mySimulationExecutionListeners)
        {
            a_Listener.simulationStarting(a_E);
        }
    }
    
    
    private void fireSimulationFinishedEvent(SimulationFinishedEvent a_E)
    {
        for (SimulationExecutionListener a_Listener : mySimulationExecutionListeners)
        {
            a_Listener.simulationFinished(a_E);
        }
    }
    
    
    private void fireSimulationFailedEvent(SimulationFailedEvent a_E)
    {
        for (SimulationExecutionListener a_Listener : mySimulationExecutionListeners)
        {
            a_Listener.simulationFailed(a_E);
        }
    }
    

    /**
     * Every name listener gets a new ChangeEvent with this set as its source, even when the name
     * is unchanged.
     */
    public void setName(String a_Name)
    {
        myName = a_Name;
        for (ChangeListener a_Listener : myNameChangeListeners)
        {
            a_Listener.stateChanged(new ChangeEvent(this));
        }
    }

    
    public boolean updateTreeDefinedFields()
    {
        return mySimulationTableModel.updateTreeDefinedFields();
    }
    

    public boolean isEmptySet()
    {
        return mySimulationTableModel.getRowCount() == 0;
    }


    public boolean isModified()
    {
        return mySimulationTableModel.isModified();
    }


    public void resetModified()
    {
        mySimulationTableModel.resetModified();
    }


    public void updateSessionName()
    {
        myDataSource.getSessionName();
    }
    
    /**
     * A popup trigger arrives on mouse press on some platforms and on release on others, so both
     * events are checked.
     */
    class PopupAdapter extends MouseAdapter
    {
        public void mousePressed(MouseEvent a_E)
        {
            maybeShowPopup(a_E);
        }
        
        public void mouseReleased(MouseEvent a_E)
        {
            maybeShowPopup(a_E);
        }
        
        private void maybeShowPopup(MouseEvent a_E)
        {
            if (a_E.isPopupTrigger())
            {
                // Created lazily on the first popup trigger and reused until the data source is
                // switched, so it holds the data source actions current at that moment.
                if (mySimulationSetPopupMenu == null)
                {
                    mySimulationSetPopupMenu = createPopupMenu();
                }
                
                mySimulationSetPopupMenu.show(a_E.getComponent(), a_E.getX(), a_E.getY());
            }
        }
    }
    
    public String toString()
    {
        return myName;
    }
    

    /**
     * Helper function that takes an action and creates a button for it containing an icon.
     * 
     * @param a The action to create the toggle button for
     * @return The toggle button to use in menu bars and the like
     */
    protected JToggleButton createActionToggleButton(Action a)
    {
        // When the action has an icon the text is hidden, so the button shows only the icon;
        // without an icon the text stays, placed below the centre.
        JToggleButton b = new JToggleButton(a);
        if ((a != null) &&
            ((a.getValue(Action.SMALL_ICON) != null) ||
            (a.getValue(Action.LARGE_ICON_KEY) != null)))
        {
            b.setHideActionText(true);
        }

        b.setHorizontalTextPosition(SwingConstants.CENTER);
        b.setVerticalTextPosition(SwingConstants.BOTTOM);

        return b;
    }

    /**
     * Is used during a simulation via the executePanel method. The SimulationExecutor
     * is separated from the main GUI and can be canceled.
     */
    private abstract class SimulationExecutor extends SwingWorker<SimulationExecutionEvent, String>
    {
        /**
         * Hidden and disposed in done whatever the outcome of the run.
         */
        private JDialog myProgressDialog;
        
        SimulationExecutor(JDialog a_ProgressDialog)
        {
            myProgressDialog = a_ProgressDialog;
        }
        
        /**
         * Runs on the event thread with chunks published through trace, and appends them in order
         * to the trace area.
         */
        protected void process(List<String> a_Chunks)
        {
            for (String a_Str : a_Chunks)
            {
                myTraceDestination.append(a_Str);
            }
        }
        
        /**
         * Called from the worker thread; the text reaches the text area later, through process.
         */
        public void trace(String a_Trace)
        {
            super.publish(a_Trace);
        }
        
        /**
         * Runs on the event thread after the worker ends or is cancelled. For a run that was not
         * cancelled, the returned event goes to the matching fire method, and an exception from
         * get is reported instead. In every case the dialog is closed and the table repainted, so
         * new statuses show.
         */
        public void done()
        {
            try
            {
                if (!isCancelled())
                {
                    SimulationExecutionEvent sfe = get();
                    
                    if (sfe instanceof SimulationFinishedEvent)
                    {
                        fireSimulationFinishedEvent((SimulationFinishedEvent)sfe);
                    }
                    else if (sfe instanceof SimulationFailedEvent)
                    {
                        fireSimulationFailedEvent((SimulationFailedEvent)sfe);
                    }
                }
            }
            catch (Exception ex)
            {
                ExceptionUtil.handleException(ex, "simulation", 1, "An error occurred while simulating.", true);
            }
            
            myProgressDialog.setVisible(false);
            myProgressDialog.dispose();
            mySimulationTable.repaint();
        }
    }

    /**
     * Requires ctx to be null, because it builds its own context. Without a rating period proxy
     * the function is OFF; otherwise the shared FunctionManagerImpl instance decides, using a
     * context that carries the proxy.
     */
    public FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx)
    {
        if (ctx != null)
        {
            throw new IllegalArgumentException("The context input should be null since a new context is built.");
        }

        RatingPeriodProxy proxy = myTreeOwner.getRatingPeriodProxy();
        if (proxy == null)
        {
            return FunctionState.createFunctionState(FunctionState.State.OFF);
        }
        FunctionManager mgr = FunctionManagerImpl.getInstance();
        return mgr.getStateForFunction(token, FunctionContext.build().withProxy(proxy).get());
    }
}

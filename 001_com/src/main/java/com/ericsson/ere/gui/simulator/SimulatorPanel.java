package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.jump.JumpContext;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.simulator.input.FileSimulationSource;
import com.ericsson.ere.gui.simulator.tree.TraceTreeGUI;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.FileUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.ServiceCache;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.trace.TraceTreeInfo;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.RmaAction;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Document;

/**
 * The SimulatorPanel handles the GUI for the simulation.
 */
public class SimulatorPanel extends JPanel implements SimulatorPanelInterface, ListSelectionListener, ChangeListener, DropTargetListener {
  static final Color BG_COLOR_FAILED = Color.RED;
  static final Color BG_COLOR_ERROR = Color.RED.darker();
  static final Color FG_COLOR_FAILED = Color.RED.brighter();
  static final Color FG_COLOR_ERROR = Color.RED;

  private ContextAwareServiceContainer myServiceContainer;
  private JTextArea myTraceDestination;
  private SimulatorTreeOwner myTreeOwner;
  private SimulationFactory mySimulationFactory;
  private TraceTreeInfo myTraceTreeInfo;
  private TraceTreeGUI myTraceTreeGUI;
  private JTabbedPane mySimulationSetTabs;
  private int myTemplateSimulationSetIndex = -1;
  private List<SimulationSet> mySimulationSets = new ArrayList<SimulationSet>();

  private JLabel myDebugModeLabel;
  private RmaAction myToggleDebugModeAction = null;
  private static final String DEBUG_MODE_TEXT_FMT = "<html><center>Warning! %s</center></html>";
  private static final String DEFAULT_DEBUG_MODE_TEXT = "Simulation is in debug mode.";

  /**
   * Defines the layout for the simulation panel.
   * VIEW_SPLIT: Sets part above, simulation case part beneath.
   * VIEW_FULL: Switch between sets or simulation case parts using tabs.
   */
  public enum SimulationView {
    VIEW_SPLIT, VIEW_FULL
  }

  private SimulationView myView;

  private List<SimulationExecutionListener> mySimulationExecutionListeners = new ArrayList<SimulationExecutionListener>();
  private SimulationExecutionListener mySimulationExecutionEventDispatcher = new SimulationExecutionEventDispatcher();

  private static final String DEFAULT_SET_NAME = "Set";


  /**
   * Constructor that creates a `SimulatorPanel` object, and sets up the GUI components for simulation.
   *
   * @param serviceContainer
   *      The service container associated with the simulator panel.
   * @param trace
   *      The `JTextArea` object for displaying trace messages.
   * @param traceTreeGUI
   *      The `TraceTreeGUI` object for displaying the trace tree.
   * @param theTreeOwner
   *      The tree owner for the simulator panel.
   */
  public SimulatorPanel(ContextAwareServiceContainer serviceContainer, JTextArea trace, TraceTreeGUI traceTreeGUI, SimulatorTreeOwner theTreeOwner) {
    super(new GridBagLayout());
    myServiceContainer = serviceContainer;
    ClassRepository repository = myServiceContainer.getClassRepository();
    myTraceDestination = trace;
    myTraceTreeGUI = traceTreeGUI;
    myTreeOwner = theTreeOwner;

    if (supportsDebugMode()) {
      myToggleDebugModeAction = new RmaAction(this, "toggleDebugMode", "ToggleDebug", "bug_red24.png", "bug_red16.png", "Toggle debug mode", null);
      myToggleDebugModeAction.putValue(Action.SELECTED_KEY, Boolean.FALSE);
    }

    myTraceDestination.setBorder(new EmptyBorder(8, 8, 8, 8));
    Object simFactory = repository.getSimulationFactory();
    if (simFactory != null && simFactory instanceof SimulationFactory) {
      mySimulationFactory = (SimulationFactory) simFactory;
    }
    else if (simFactory != null) {
      DialogFactory.getErrorDialog("Simulation", "The supplied simulation class is not of the type SimulationFactory.\n"
        + "No simulations can be done for this tree structure.");
    }
    else {
      DialogFactory.getErrorDialog("Simulation", "The simulation factory is not set.\n"
        + "No simulations can be done for this tree structure.");
    }

    mySimulationSetTabs = new JTabbedPane(JTabbedPane.BOTTOM);
    mySimulationSetTabs.setName("SimulatorPanel.JTabbedPane.SimulationSetTabs");
    mySimulationSetTabs.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
          showSimulationSetPopup(e.getX(), e.getY());
        }
      }

    });
    mySimulationSetTabs.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
    mySimulationSetTabs.addChangeListener(this);

    String view = RmaDefs.getInstance().properties.getProperty("Rma." + RmaDefs.PROP_SIMULATOR + ".view", "VIEW_SPLIT");
    myView = view.equals("VIEW_FULL") ? SimulationView.VIEW_FULL : SimulationView.VIEW_SPLIT;
    myDebugModeLabel = new JLabel(RmaDefs.getImageIcon("warning16.png"));
    myDebugModeLabel.setVisible(false);
    addComponents();
    HelpSystem.getInstance().enableHelpKey(this, getClass().toString());
    DropTarget dropTarget = new DropTarget(this, this);
    dropTarget.setActive(true);
    updateJumperForDebugMode(false);
  }

  /**
   * This method is listening to two different types of events:
   *  - When the state of a `SimulationSet` object changes, this method updates the title of its corresponding
   *    tab in the `SimulatorPanel` GUI.
   *  - When the selected tab in the `SimulatorPanel` GUI changes, this method carries over the divider location
   *    or the selected inner tab from the previously selected set to the newly selected one.
   * @param e - ChangeEvent e parameter.
   */
  @Override
  public void stateChanged(ChangeEvent e) {
    if (e.getSource() instanceof SimulationSet) {
      SimulationSet simulationSet = (SimulationSet) e.getSource();
      String name = simulationSet.getName();
      // Each set's tab index equals its index in mySimulationSets; every tab-index lookup in this
      // class relies on the two staying in step.
      if (mySimulationSets.indexOf(simulationSet) != -1) {
        mySimulationSetTabs.setTitleAt(mySimulationSets.indexOf(simulationSet), name);
        // All tabs are recoloured, not only the changed one, so each set shows black when its data
        // is valid and COLOR_INVALID otherwise.
        for (SimulationSet set : mySimulationSets) {
          mySimulationSetTabs.setForegroundAt(mySimulationSets.indexOf(set), set.isSetDataValid() ? Color.BLACK : SimulationDataTable.COLOR_INVALID);
        }
      }
    }
    // The selected set tab has changed.
    else {
      if (myView == SimulationView.VIEW_SPLIT) {
        // myTemplateSimulationSetIndex still holds the previously selected tab here, so its
        // divider location is copied onto the newly selected split pane before the index is
        // overwritten below.
        if (myTemplateSimulationSetIndex != -1 && myTemplateSimulationSetIndex < mySimulationSetTabs.getTabCount()
          && mySimulationSetTabs.getComponentAt(myTemplateSimulationSetIndex) instanceof JSplitPane) {
          // Get the location of the splitter.
          JSplitPane splitPane = (JSplitPane) mySimulationSetTabs.getComponentAt(myTemplateSimulationSetIndex);
          if (splitPane != null && mySimulationSetTabs.getSelectedComponent() != null) {
            int dividerLocation = splitPane.getDividerLocation();
            ((JSplitPane) mySimulationSetTabs.getSelectedComponent()).setDividerLocation(dividerLocation);
          }
        }

      }
      else if (myView == SimulationView.VIEW_FULL) {
        // In the full view the carried-over state is the inner tab (Cases or Details) rather than
        // a divider, so switching sets keeps the same inner page open.
        if (myTemplateSimulationSetIndex != -1 && myTemplateSimulationSetIndex < mySimulationSetTabs.getTabCount()
          && mySimulationSetTabs.getComponentAt(myTemplateSimulationSetIndex) instanceof JTabbedPane) {
          // Get the selected tab
          JTabbedPane tabbedPane = (JTabbedPane) mySimulationSetTabs.getComponentAt(myTemplateSimulationSetIndex);
          if (tabbedPane != null && mySimulationSetTabs.getSelectedComponent() != null) {
            int selectedIndex = tabbedPane.getSelectedIndex();
            ((JTabbedPane) mySimulationSetTabs.getSelectedComponent()).setSelectedIndex(selectedIndex);
          }
        }
      }

      // Update the simulation panels
      updateSimulationSets(true);

      // Get the selected set
      myTemplateSimulationSetIndex = mySimulationSetTabs.getSelectedIndex();
      // The index can be -1 when no tab is selected, or past the list end while tabs and sets are
      // briefly out of step, so both bounds are checked before get().
      if (myTemplateSimulationSetIndex >= 0 && mySimulationSets.size() > myTemplateSimulationSetIndex) {
        SimulationSet selectedSet = mySimulationSets.get(myTemplateSimulationSetIndex);
        // With no selected row, valueChanged never fires for this table, so the details panel is
        // loaded here to match the newly shown set.
        if (selectedSet.getSimulationDataTable().getSelectedRowCount() == 0) {
          JPanel selectedPanel = selectedSet.loadSelectedSimulationCase();
          updateSimulationSetPanel(selectedPanel);
        }
      }
    }
  }

  /**
   * Defines a simulator panel to be used for simulation sets.
   *
   * @return simulatorPanel - a JPanel containing simulation sets.
   */
  private JPanel getSimulatorPanel() {
    JPanel simulatorPanel = new JPanel(new GridBagLayout());
    // The selection is read before removeAll() because removing the tabs resets it; it is restored
    // after every set's tab has been rebuilt.
    int selectedTab = mySimulationSetTabs.getSelectedIndex();
    mySimulationSetTabs.removeAll();

    for (SimulationSet simulationSet : mySimulationSets) {
      Component simulationSetPanel = getSimulationViewComponent(simulationSet);
      mySimulationSetTabs.addTab(simulationSet.getName(), simulationSetPanel);
    }

    // The template index is set before setSelectedIndex so that stateChanged, fired by the
    // selection, copies layout state from the restored tab and not from a stale one.
    myTemplateSimulationSetIndex = selectedTab;
    mySimulationSetTabs.setSelectedIndex(selectedTab);
    simulatorPanel.add(mySimulationSetTabs, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    return simulatorPanel;
  }

  /**
   * Method that returns the myToggleDebugModeAction Action object.
   *
   * @return myToggleDebugModeAction
   *      - The Action object to toggle the debug mode.
   */
  public Action getToggleDebugModeAction() {
    return myToggleDebugModeAction;
  }

  /**
   * This method creates a simulation view component based on the current view mode. The view mode can be either
   * VIEW_SPLIT or VIEW_FULL. The method returns the created component.
   *
   * @param simulationSet
   *      - The SimulationSet object to display in the view component.
   * @return simulationViewPanel
   *      - The created view component.
   */
  private Component getSimulationViewComponent(SimulationSet simulationSet) {
    Component simulationViewPanel = null;
    JPanel simulationSetPanel = getSimulationSetPanel(simulationSet);
    // The details panel is loaded once here and goes into the split pane's lower half or the
    // "Details" tab, depending on the view.
    JPanel selectedSimulationDataPanel = simulationSet.loadSelectedSimulationCase();

    if (myView == SimulationView.VIEW_SPLIT) {
      JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
      splitPane.setOneTouchExpandable(true);
      splitPane.setLeftComponent(simulationSetPanel);
      splitPane.setRightComponent(selectedSimulationDataPanel);
      splitPane.setResizeWeight(0.0d);
      // A new split pane takes the divider location of the currently shown set, so adding a set
      // keeps the layout the user chose; the cast assumes the split view, where every tab holds a
      // JSplitPane.
      Component currentSet = mySimulationSetTabs.getSelectedComponent();
      if (currentSet != null) {
        splitPane.setDividerLocation(((JSplitPane) currentSet).getDividerLocation());
      }
      else {
        // Without a shown set the divider sits at the set panel's preferred height: two toolbars
        // plus four table rows.
        splitPane.setDividerLocation((int) simulationSetPanel.getPreferredSize().getHeight());
      }

      simulationViewPanel = splitPane;
    }
    else if (myView == SimulationView.VIEW_FULL) {
      JTabbedPane tabbedPane = new JTabbedPane();
      tabbedPane.addTab("Cases", simulationSetPanel);
      tabbedPane.addTab("Details", selectedSimulationDataPanel);
      // Switching between Cases and Details refreshes tree-defined fields, the same as switching
      // sets.
      tabbedPane.addChangeListener(new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e) {
          updateSimulationSets(true);
        }
      });

      simulationViewPanel = tabbedPane;
    }

    return simulationViewPanel;
  }

  /**
   * Returns a simulation set panel with a simulation data table and toolbars for managing simulation cases.
   *
   * @param simulationSet
   *      The SimulationSet for which to create the panel.
   * @return The JPanel object containing the simulation set panel.
   */
  private JPanel getSimulationSetPanel(SimulationSet simulationSet) {
    final JTable simulationDataTable = simulationSet.getSimulationDataTable();

    final JPanel simulationSetPanel = new JPanel(new GridBagLayout());
    // Get the toolbars for the current view
    final JToolBar[] toolbars = simulationSet.getToolBars(myView);

    if (myView == SimulationView.VIEW_SPLIT) {
      simulationSetPanel.setLayout(new BorderLayout());

      // toolbars[0] goes below the table and toolbars[1] above it; getToolBars must return at
      // least two toolbars for the split view.
      simulationSetPanel.add(toolbars[0], BorderLayout.SOUTH);
      simulationSetPanel.add(new JScrollPane(simulationDataTable), BorderLayout.CENTER);
      simulationSetPanel.add(toolbars[1], BorderLayout.NORTH);
      // Preferred height fits both toolbars and four table rows
      simulationSetPanel.setPreferredSize(new Dimension(0, toolbars[0].getPreferredSize().height + toolbars[1].getPreferredSize().height + simulationDataTable.getRowHeight()
        * 4));

    }
    else if (myView == SimulationView.VIEW_FULL) {
      simulationSetPanel.setLayout(new BorderLayout());

      // In the full view only toolbars[0] is used, placed in a scroll pane with no scroll bars and
      // stepped by the up and down buttons.
      JPanel toolBarPanel = new JPanel(new GridBagLayout());

      // Place the toolbars on the leftside in the toolbarPanel
      final JScrollPane scroll = new JScrollPane(toolbars[0]);
      scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      final JButton scrollUpButton = new JButton(RmaDefs.getImageIcon("navigate_up16.png"));
      final JButton scrollDownButton = new JButton(RmaDefs.getImageIcon("navigate_down16.png"));

      scrollUpButton.setVisible(showScrollUpButton(toolbars[0]));
      scrollDownButton.setVisible(showScrollDownButton(toolbars[0]));

      scrollUpButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          Rectangle visibleRect = toolbars[0].getVisibleRect();
          // Scrolling up moves by one visible height and stops at 0, e.g. y=50 with height 80
          // gives 0, not -30.
          scroll.getViewport().setViewPosition(new Point(0, Math.max(0, visibleRect.y - visibleRect.height)));
          scrollUpButton.setVisible(showScrollUpButton(toolbars[0]));
          scrollDownButton.setVisible(showScrollDownButton(toolbars[0]));

        }
      });
      scrollDownButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          Rectangle visibleRect = toolbars[0].getVisibleRect();
          int y;
          // Near the end the view is pinned so its bottom edge meets the toolbar's bottom, e.g.
          // toolbar 300 high, view 100 high at y=250 gives y=200, so no space shows past the
          // toolbar.
          if (visibleRect.y + visibleRect.height >= toolbars[0].getSize().height) {
            y = toolbars[0].getSize().height - visibleRect.height;
          }
          else {
            y = visibleRect.y + visibleRect.height;
          }
          scroll.getViewport().setViewPosition(new Point(0, y));
          scrollUpButton.setVisible(showScrollUpButton(toolbars[0]));
          scrollDownButton.setVisible(showScrollDownButton(toolbars[0]));

        }
      });

      // Resizing changes how much of the toolbar fits, so the button visibility is recomputed on
      // every resize.
      toolBarPanel.addComponentListener(new ComponentAdapter() {
        @Override
        public void componentResized(ComponentEvent e) {
          super.componentResized(e);
          scrollUpButton.setVisible(showScrollUpButton(toolbars[0]));
          scrollDownButton.setVisible(showScrollDownButton(toolbars[0]));

        }
      });
      toolBarPanel.add(scrollUpButton, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      toolBarPanel.add(scroll, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      toolBarPanel.add(scrollDownButton, new GridBagConstraints(0, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      simulationSetPanel.add(toolBarPanel, BorderLayout.WEST);
      simulationSetPanel.add(new JScrollPane(simulationDataTable), BorderLayout.CENTER);

    }

    return simulationSetPanel;
  }

  /**
   * Determines whether the "scroll up" button should be shown for a JToolBar object.
   *
   * @param toolBar
   *      The JToolBar object to check for the "scroll up" button.
   * @return A boolean value indicating whether the "scroll up" button should be shown.
   */
  private static boolean showScrollUpButton(JToolBar toolBar) {
    Rectangle visibleRect = toolBar.getVisibleRect();
    // When the whole toolbar fits in the visible area neither button is needed, wherever the view
    // is scrolled.
    if (toolBar.getPreferredSize().height < visibleRect.getSize().height) {
      return false;
    }
    return visibleRect.y > 0;
  }

  /**
   * Returns a boolean indicating whether or not to show the "scroll down" button for a given toolbar.
   *
   * @param toolBar
   *      The JToolBar to check if the "scroll down" button should be shown.
   * @return
   *      true if the "scroll down" button should be shown, false otherwise.
   */
  private static boolean showScrollDownButton(JToolBar toolBar) {
    Rectangle visibleRect = toolBar.getVisibleRect();
    if (toolBar.getPreferredSize().height < visibleRect.getSize().height) {
      return false;
    }
    // More toolbar lies below the visible part while the visible bottom edge is short of the
    // toolbar's full height.
    return visibleRect.y + visibleRect.height < toolBar.getSize().height;
  }

  /**
   * Sets the view of SimulatorPanel to a specified SimulationView enum value.
   *
   * @param view
   *      SimulationView object specifying the type of view to set.
   */
  private void setView(SimulationView view) {
    // The choice is stored in the same property the constructor reads, so the next panel opens in
    // this view.
    RmaDefs.getInstance().properties.setProperty("Rma." + RmaDefs.PROP_SIMULATOR + ".view",
      view == SimulationView.VIEW_FULL ? "VIEW_FULL" : "VIEW_SPLIT");
    myView = view;
    // All tabs are rebuilt through addComponents because the split and full views wrap each set in
    // a different container type.
    this.removeAll();
    addComponents();
    validate();
  }

  /**
   * Adds components to the SimulatorPanel.
   */
  private void addComponents() {
    // Row 0 holds the debug warning label, hidden unless debug mode is on; row 1 takes all extra
    // space for the set tabs.
    add(myDebugModeLabel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH,
            GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    add(getSimulatorPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Switch between full and split simulation views.
   *
   * @param e - ActionEvent e parameter.
   */
  public void switchViewAction(ActionEvent e) {
    // Tree-defined fields are refreshed before the tabs are rebuilt, so the new view shows current
    // fields.
    updateSimulationSets(true);
    if (myView == SimulationView.VIEW_FULL) {
      setView(SimulationView.VIEW_SPLIT);
    }
    else {
      setView(SimulationView.VIEW_FULL);
    }
  }

  /**
   * This method is called whenever the selection in the simulation table is changed.
   *
   * @param listSelectionEvent - Changed selection event.
   */
  @Override
  public void valueChanged(ListSelectionEvent listSelectionEvent) {
    // Only the final selection is handled, so dragging over rows does not reload the details panel
    // for each row passed.
    if (listSelectionEvent.getValueIsAdjusting()) {
      return;
    }
    SimulationSet selectedSet = null;
    int selectedTabIndex = mySimulationSetTabs.getSelectedIndex();
    if (mySimulationSets.size() > 0 && selectedTabIndex > -1) {
      selectedSet = mySimulationSets.get(selectedTabIndex);
      JPanel selectedPanel = selectedSet.loadSelectedSimulationCase();
      updateSimulationSetPanel(selectedPanel);
    }
  }

  /**
   * Updates the simulation set panel with a selected panel.
   *
   * @param selectedPanel
   *      The JPanel object selected by the user to be displayed.
   */
  private void updateSimulationSetPanel(final JPanel selectedPanel) {
    // The shown component is read before the EDT block, and runAndWait finishes the swap before
    // the revalidate and repaint below.
    final JComponent simulationViewComponent = (JComponent) mySimulationSetTabs.getSelectedComponent();
    EDT.runAndWait(new Runnable() {
      @Override
      public void run() {
        if (simulationViewComponent instanceof JSplitPane) {
          // Replacing the right component would move the divider, so its location is saved and
          // restored around the swap.
          int dividerLocation = ((JSplitPane) simulationViewComponent).getDividerLocation();
          ((JSplitPane) simulationViewComponent).setRightComponent(selectedPanel);
          ((JSplitPane) simulationViewComponent).setDividerLocation(dividerLocation);
        }
        else if (simulationViewComponent instanceof JTabbedPane) {
          // The Details tab is always at index 1; it is removed and added back with the new panel,
          // and the previous inner selection is restored.
          int selectedIndex = ((JTabbedPane) simulationViewComponent).getSelectedIndex();
          ((JTabbedPane) simulationViewComponent).remove(1);
          ((JTabbedPane) simulationViewComponent).addTab("Details", selectedPanel);
          ((JTabbedPane) simulationViewComponent).setSelectedIndex(selectedIndex);
        }
      }
    });
    simulationViewComponent.revalidate();
    simulationViewComponent.repaint();
  }

  /**
   * Method that returns the simulation factory object.
   *
   * @return The simulation factory object.
   */
  @Override
  public SimulationFactory getSimulationFactory() {
    return mySimulationFactory;
  }

  public Service getService() {
    return myServiceContainer.getService();
  }

  public ContextAwareServiceContainer getServiceAndContext() {
    return myServiceContainer;
  }

  /**
   * Method that returns the `SimulatorTreeOwner` object that owns this `SimulatorPanel` object.
   *
   * @return the `SimulatorTreeOwner` object that owns this `SimulatorPanel` object.
   */
  SimulatorTreeOwner getTreeOwner() {
    return myTreeOwner;
  }

  /**
   * Returns the ClassRepository object for this SimulatorPanel.
   *
   * @return ClassRepository object for this SimulatorPanel.
   */
  public ClassRepository getClassRepository() {
    return myServiceContainer.getClassRepository();
  }

  /**
   * Method that returns the `JTextArea` object used as trace destination.
   *
   * @return `JTextArea` object.
   */
  JTextArea getTraceDestination() {
    return myTraceDestination;
  }

  /**
   * Returns the reference to `TraceTreeGUI` used in `SimulatorPanel`.
   *
   * @return `TraceTreeGUI` object
   */
  TraceTreeGUI getTraceTreeGUI() {
    return myTraceTreeGUI;
  }

  /**
   * Method that returns the current TraceTreeInfo object associated with this object.
   *
   * @return The TraceTreeInfo object.
   */
  TraceTreeInfo getTraceTreeInfo() {
    return myTraceTreeInfo;
  }

  /**
   * Method that returns simulation set object selected in the tab panel.
   *
   * @return simulation set object.
   */
  SimulationSet getSelectedSimulationSet() {
    // With no tab selected this falls back to the first set; an empty list still throws
    // IndexOutOfBoundsException.
    int index = mySimulationSetTabs.getSelectedIndex() != -1 ? mySimulationSetTabs.getSelectedIndex() : 0;
    return mySimulationSets.get(index);
  }

  /**
   * Adds a `SimulationExecutionListener` to the list of listeners to be notified of events during the simulation execution.
   *
   * @param listener The `SimulationExecutionListener` to be added.
   */
  public void addSimulationExecutionListener(SimulationExecutionListener listener) {
    // A listener that is already registered is ignored, so each event reaches it only once.
    if (!mySimulationExecutionListeners.contains(listener)) {
      mySimulationExecutionListeners.add(listener);
    }
  }

  /**
   * Removes the given `SimulationExecutionListener` from the list of listeners.
   *
   * @param listener the `SimulationExecutionListener` to remove.
   */
  public void removeSimulationExecutionListener(SimulationExecutionListener listener) {
    mySimulationExecutionListeners.remove(listener);
  }

  /**
   * Adds a given simulation set to the simulation set tabs in the simulator panel.
   *
   * @param simulationSet The given simulation set to be added to the simulator panel.
   */
  public void addSimulationSet(SimulationSet simulationSet) {
    // The tab is added and selected before the set joins mySimulationSets, so the stateChanged
    // fired by the selection sees the set list one short.
    mySimulationSetTabs.addTab(simulationSet.getName(), getSimulationViewComponent(simulationSet));
    mySimulationSetTabs.setSelectedIndex(mySimulationSetTabs.getTabCount() - 1);
    mySimulationSets.add(simulationSet);
    simulationSet.addSimulationExecutionListener(mySimulationExecutionEventDispatcher);

    simulationSet.getSimulationDataTable().addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent mouseEvent) {
        // In the full view a double-click on a case row opens the Details tab, at index 1.
        if (mouseEvent.getClickCount() == 2 && myView == SimulationView.VIEW_FULL) {
          JTabbedPane simulationViewComponent = (JTabbedPane) mySimulationSetTabs.getSelectedComponent();
          simulationViewComponent.setSelectedIndex(1);
        }
      }
    });
  }

  /**
   * Removes a simulation set from the simulator panel.
   *
   * @param index
   *      The index of the simulation set to be removed.
   */
  private void removeSimulationSet(int index) {
    SimulationSet simulationSet = mySimulationSets.get(index);

    // The panel never goes without a set: removing the last one first adds a fresh "Set 1", so at
    // least one tab remains.
    if (mySimulationSets.size() == 1) {
      SimulationSet newSet = new SimulationSet("Set 1", this, false);
      addSimulationSet(newSet);
    }

    // The index is looked up again because adding a replacement set may change it; removal from
    // the list and from the tabs keeps the two in step.
    int indexOfSimulationSet = mySimulationSets.indexOf(simulationSet);
    mySimulationSets.remove(simulationSet);
    mySimulationSetTabs.remove(indexOfSimulationSet);
    simulationSet.removeSimulationExecutionListener(mySimulationExecutionEventDispatcher);

  }

  /**
   * Opens up a "Create Simulation Set" dialog to create a new simulation set with a default name of "Set x"
   * where x is a positive integer. The newly created simulation set is added to the list of existing simulation sets.
   *
   * @param e - ActionEvent e parameter.
   */
  public void createSetAction(ActionEvent e) {
    updateSimulationSets(true);
    List<String> setNames = new ArrayList<String>();
    for (SimulationSet simulationSet : mySimulationSets) {
      setNames.add(simulationSet.getName());
    }

    // Numbering starts at 2 and takes the first "Set n" not already in use, e.g. with "Set 2" and
    // "Set 3" taken the dialog proposes "Set 4".
    int index = 2;
    while (true) {
      boolean freeIndex = true;
      for (String name : setNames) {
        if (name.equals(DEFAULT_SET_NAME + " " + index)) {
          freeIndex = false;
        }
      }

      if (freeIndex) {
        CreateSimulationSetDialog simulationDialog = new CreateSimulationSetDialog(this, mySimulationSets, DEFAULT_SET_NAME + " " + index);
        simulationDialog.setVisible(true);
        break;
      }
      else {
        index++;
      }
    }
  }

  /**
   * This method is used to close a simulation set.
   *
   * @param e The event that triggered the method call.
   */
  public void closeSetAction(ActionEvent e) {
    int selectedSimulationSet = mySimulationSetTabs.getSelectedIndex();
    SimulationSet simulationSet = mySimulationSets.get(selectedSimulationSet);
    boolean close = true;

    if (simulationSet.isModified()) {
      int dialogResult = DialogFactory.getQuestionDialogWithCancel(this, "RMA Simulation", "'" + simulationSet.getName() + "' has been modified. "
        + "Would you like to save it before closing?");
      // 0 means save first, and the set is closed only if saving succeeds; 1 closes without
      // saving; anything else, such as Cancel, keeps the set open.
      if (dialogResult == 0) {
        close = simulationSet.save();
      }
      else if (dialogResult == 1) {
        close = true;
      }
      else {
        return;
      }
    }

    if (close) {
      removeSimulationSet(selectedSimulationSet);
    }
  }

  /**
   * Toggles the debug mode of the simulator panel based on the state of the "selectedKey" property of the
   *  myToggleDebugModeAction object. If the state is true, this method sets the UI and jumper for Debug mode,
   *  otherwise it resets them.
   *
   * @param e
   *      The ActionEvent that triggered the method call.
   */
  public void toggleDebugMode(ActionEvent e) {
    // The action's selected state has already been toggled by the time this runs, so it holds the
    // new mode.
    boolean state = (Boolean) myToggleDebugModeAction.getValue(Action.SELECTED_KEY);
    // The jumper is given a fresh context with the new mode before the label and tree owner are
    // updated.
    updateJumperForDebugMode(state);
    updateUIForDebugMode(state);
  }

  /**
   * This method updates the user interface of the debug mode available in the simulator panel.
   * If the debug state is on, it will update the text of the debug mode label.
   * The method sets the debug label visibility and tells the tree owner about the debug mode.
   *
   * @param state
   *      The state of the debug mode: on or off.
   */
  private void updateUIForDebugMode(boolean state) {
    if (state) {
      String debugText = getDebugState().getInfoText();
      // A null info text falls back to the default warning; the text is wrapped in HTML so the
      // label centres it.
      if (debugText == null) {
        debugText = DEFAULT_DEBUG_MODE_TEXT;
      }
      myDebugModeLabel.setText(String.format(DEBUG_MODE_TEXT_FMT, debugText));
    }
    myDebugModeLabel.setVisible(state);
    myTreeOwner.indicateDebugMode(state);
  }

  /**
   * Updates the JumperSupport object for DEBUG mode.
   * If a JumperSupport object is present in the ClassRepository, a new SimulatorJumpContext is created based on the state.
   * The SimulatorJumpContext object is then set on the JumperSupport object.
   *
   * @param state
   *      A boolean value indicating whether the jump context is in debug mode.
   */
  private void updateJumperForDebugMode(boolean state) {
    JumperSupport currentJumper = getClassRepository().getJumperSupport();
    if (currentJumper != null) {
      // A new context is built on each change, carrying the panel's current service, instead of
      // the existing one being changed in place.
      SimulatorJumpContext jctx = new SimulatorJumpContext(state);
      jctx.setService(myServiceContainer.getService());
      currentJumper.setJumpContext(jctx);
    }
  }

  /**
   * Checks if the environment supports debug mode by checking if the state of the FunctionState object
   *  returned by the `getDebugState()` method is ON.
   *
   * @return a boolean value indicating whether the environment supports debug mode.
   */
  protected boolean supportsDebugMode() {
    // The debug toggle action is created only when this is ON when the panel is built.
    return FunctionState.State.ON == getDebugState().getState();
  }

  /**
   * Gets the current debug state of the function, or an OFF state when there is no rating period proxy.
   *
   * @return The FunctionState object representing the debug state of the function.
   */
  private FunctionState getDebugState() {
    RatingPeriodProxy proxy = myTreeOwner.getRatingPeriodProxy();
    // With no rating period proxy there is nothing to query, so debug mode counts as OFF.
    if (proxy == null) {
      return FunctionState.createFunctionState(FunctionState.State.OFF);
    }

    FunctionManager mgr = FunctionManagerImpl.getInstance();
    return mgr.getStateForFunction(FunctionToken.DEBUG, FunctionContext.build().withProxy(proxy).get());
  }

  /**
   * Selects a simulation set by its name in the simulation set panel.
   *
   * @param setName
   *      The name of the simulation set to be selected.
   */
  public void selectSet(String setName) {
    for (SimulationSet set : mySimulationSets) {
      if (set.getName().equals(setName)) {
        mySimulationSetTabs.setSelectedIndex(mySimulationSets.indexOf(set));
        break;
      }
    }
  }

  /**
   * Selects the last simulation set in the list of simulation sets.
   */
  public void selectLastSet() {
    // With no sets this passes -1, which clears the tab selection.
    mySimulationSetTabs.setSelectedIndex(mySimulationSets.size() - 1);
  }

  /**
   * Displays a popup menu with options to close, close all and rename simulation sets.
   *
   * @param x The x-coordinate of the location where the popup menu should be displayed.
   * @param y The y-coordinate of the location where the popup menu should be displayed.
   */
  private void showSimulationSetPopup(int x, int y) {
    JPopupMenu popup = new JPopupMenu();
    popup.setName("SimulatorPanel.JPopupMenu.SimulationPopup");

    Action closeAllAction = new AbstractAction("Close all Sets") {
      @Override
      public void actionPerformed(ActionEvent e) {

        boolean modifiedSets = false;
        for (SimulationSet set : mySimulationSets) {
          if (set.isModified()) {
            modifiedSets = true;
          }
        }
        // One confirmation covers all modified sets; agreeing drops unsaved changes without saving
        // any set.
        if (modifiedSets
          && !DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA",
            "You have open simulation sets that needs to be saved before closing. "
              + "Any unsaved changes will be lost if you continue." + "Would you like to continue?")) {
          return;
        }

        // The size is read once because each removal shrinks the list; once only one set is left,
        // removing it adds a fresh "Set 1", so a single empty set remains.
        int size = mySimulationSets.size();
        for (int i = 0; i < size; i++) {
          removeSimulationSet(0);
        }
      }
    };

    Action closeAction = new AbstractAction("Close Set") {
      @Override
      public void actionPerformed(ActionEvent e) {
        closeSetAction(e);
      }
    };

    Action renameAction = new AbstractAction("Rename Set") {
      @Override
      public void actionPerformed(ActionEvent e) {
        RenameSimulationSetDialog dialog = new RenameSimulationSetDialog(mySimulationSets.get(mySimulationSetTabs.getSelectedIndex()));
        dialog.setVisible(true);
      }
    };

    popup.add(closeAction).setName("SimulatorPanel.MenuItem.Close");
    popup.add(closeAllAction).setName("SimulatorPanel.MenuItem.CloseAll");
    popup.add(renameAction).setName("SimulatorPanel.MenuItem.Rename");

    popup.show(mySimulationSetTabs, x, y);

  }

  /**
   * Saves the set of simulations in the Simulator Panel.
   *
   * @param event - ActionEvent event parameter.
   */
  @Override
  public void saveAction(ActionEvent event) {
    // Each set is saved in turn; one failed save does not stop the rest, and the results are not
    // checked.
    for (SimulationSet simulationSet : mySimulationSets) {
      simulationSet.save();
    }

  }

  /**
   * Method that checks the state of the simulation sets.
   *
   * @return true if any of the simulation sets have been modified, false otherwise.
   */
  @Override
  public boolean isModified() {
    for (SimulationSet simulationSet : mySimulationSets) {
      if (simulationSet.isModified()) {
        return true;
      }
    }

    return false;
  }

  /**
   * This method checks if the simulation sets are allowed to be saved.
   * It iterates through each simulation set and returns false if any of the sets cannot be saved.
   * Otherwise, it returns true.
   *
   * @return True if all simulation sets can be saved, false otherwise.
   */
  public boolean isSaveAllowed() {
    for (SimulationSet simulationSet : mySimulationSets) {
      if (!simulationSet.canSave()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Method that is called when the focus is gained to SimulatorPanel.
   */
  @Override
  public void focusGained() {
    // The first focus on an empty panel creates "Set 1", so there is always a set to work in.
    if (mySimulationSets.size() == 0) {
      SimulationSet initialSet = new SimulationSet(DEFAULT_SET_NAME + " 1", this, false);
      addSimulationSet(initialSet);
    }

    updateSimulationSets(true);
  }

  /**
   * Updates the state of all SimulationSet objects in the mySimulationSets list, and checks if any of the sets
   *  have changed their tree-defined fields.
   *
   * @param showDialog - If true, a dialog will be shown to the user if any tree-defined fields have changed.
   *
   * @return boolean - True if any tree-defined fields have changed, false otherwise.
   */
  public boolean updateSimulationSets(boolean showDialog) {
    boolean changedFields = false;
    boolean areCreatedCases = false;
    for (SimulationSet set : mySimulationSets) {
      // The reload dialog is shown only when some set has cases, since an empty set loses nothing
      // when its fields are reloaded.
      if (!set.isEmptySet()) {
        areCreatedCases = true;
      }
      // Every set is updated; the loop does not stop at the first change.
      if (set.updateTreeDefinedFields()) {
        changedFields = true;
      }
    }

    if (changedFields && areCreatedCases && showDialog) {
      DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA - Simulation panel reload", "Changes in the Tree Defined Fields editor forces the simulator to reload the simulation fields.");
    }
    return changedFields;
  }

  @Override
  public void drop(DropTargetDropEvent dtde) {
    try {
      Transferable transferable = dtde.getTransferable();
      if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
        dtde.acceptDrop(dtde.getDropAction());
        // The file-list flavour carries a List of File; each file is checked separately, and a
        // file that is not a simulation suite gets its own message without stopping the others.
        List<File> fileList = (List<File>) (transferable.getTransferData(DataFlavor.javaFileListFlavor));
        for (File file : fileList) {
          Document simDocument = XMLUtil.buildDocumentFromFile(file);
          // Only a document whose root element is SimulationSuite becomes a set, named after the
          // file.
          if (simDocument.getDocumentElement().getNodeName().equals("SimulationSuite")) {
            SimulationSet newSet = new SimulationSet(FileUtil.getFileName(file), this, false);
            ((FileSimulationSource) (newSet.getDataSource())).setFilePath(file);
            ((FileSimulationSource) (newSet.getDataSource())).loadDocument(simDocument);
            addSimulationSet(newSet);

            // The first case is selected so its details show right away.
            if (newSet.getSimulationDataTable().getRowCount() > 0) {
              newSet.getSimulationDataTable().setSelectedRow(0);
            }
          }
          else {
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Faulty simulation file", "The dropped file '" + file.getName() + "' is not a simulation file.");
          }
        }
      }
    }
    catch (Exception e) {
      ExceptionUtil.handleException(e, "simulation", 0, "The object that you dropped can not be imported here.", true);
    }
    // The drop is always reported complete, even after a failure already reported above.
    dtde.dropComplete(true);

  }

  @Override
  public void dragEnter(DropTargetDragEvent dtde) {
  }

  @Override
  public void dragExit(DropTargetEvent dte) {
  }

  @Override
  public void dragOver(DropTargetDragEvent dtde) {
  }

  @Override
  public void dropActionChanged(DropTargetDragEvent dtde) {
  }

  /**
   * Inner class implementing the JumpContext interface to provide a context implementation for the
   *  simulator while in debug mode.
   *
   */
  private static class SimulatorJumpContext implements JumpContext, ServiceCache {

    private boolean myIsDebugMode;
    private HashMap<String, Service> myServices;

    /**
     * Constructs a new instance of the `SimulatorJumpContext` class with the specified `myIsDebugMode` value.
     *
     * @param isDebugMode
     *      A boolean indicating whether the `myIsDebugMode` variable should be set.
     */
    private SimulatorJumpContext(boolean isDebugMode) {
      myServices = new HashMap<>();
      myIsDebugMode = isDebugMode;
    }

    @Override
    public boolean isDebugMode() {
      return myIsDebugMode;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
      myIsDebugMode = debugMode;
    }

    @Override
    public Service getService(String serviceName) {
      return myServices.get(serviceName);
    }

    @Override
    public void setService(Service service) {
      // A null service is ignored; services are keyed by ID, so a later service with the same ID
      // replaces the earlier one.
      if (service != null) {
        myServices.put(service.getId(), service);
      }
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 are the hash values Boolean.hashCode gives for true and false.
      result = prime * result + (myIsDebugMode ? 1231 : 1237);
      result = prime * result + ((myServices == null) ? 0 : myServices.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      SimulatorJumpContext other = (SimulatorJumpContext) obj;
      if (myIsDebugMode != other.myIsDebugMode)
        return false;
      if (myServices == null) {
        if (other.myServices != null)
          return false;
      }
      else if (!myServices.equals(other.myServices))
        return false;
      return true;
    }
  }

  /**
   * Class within a `SimulatorPanel` implementing the `SimulationExecutionListener` interface.
   */
  private class SimulationExecutionEventDispatcher implements SimulationExecutionListener {
    @Override
    public void simulationFailed(SimulationExecutionEvent.SimulationFailedEvent e) {
      // Events from every set are passed on to all listeners registered on the panel, in
      // registration order.
      for (SimulationExecutionListener l : mySimulationExecutionListeners) {
        l.simulationFailed(e);
      }

    }

    @Override
    public void simulationFinished(SimulationExecutionEvent.SimulationFinishedEvent e) {
      for (SimulationExecutionListener l : mySimulationExecutionListeners) {
        l.simulationFinished(e);
      }

    }

    @Override
    public void simulationStarting(SimulationExecutionEvent.SimulationStartingEvent e) {
      for (SimulationExecutionListener l : mySimulationExecutionListeners) {
        l.simulationStarting(e);
      }

    }

  }

}

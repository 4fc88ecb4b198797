/*
 * Shows a trace tree above an HTML detail pane, with a toolbar slider that steps through the
 * executed modifiers in order. setTree is the entry point. It saves the old scroll, slider and
 * divider positions, builds a TraceTreeModel from the root and the pre and post data sets, and
 * rebuilds the layout through initLayout, addFilter and addTree in that order, since the later two
 * add to the panel initLayout creates. One StepTraceListener is shared by the slider and the tree,
 * so moving either one moves the other. Selecting a node fills the detail pane with that node's
 * trace text.
 */
package com.ericsson.ere.gui.simulator.tree;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.TraceTreeException;
import com.ericsson.ere.trace.filter.HtmlTraceFilter;
import com.ericsson.ere.trace.filter.TraceFilter;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Registered as the item listener of the filter combo box and the action listener of the search
 * field.
 */
public class TraceTreeGUI extends JPanel implements ActionListener, ItemListener {

    private JScrollPane myScrollPane;
    private JTree myTree;
    private JPanel myTreePanel;
    private JSplitPane mySplitPane;
    private JPanel myDataPanel;
    private JScrollPane myDataScrollPane;
    private JEditorPane myInfoArea;
    private JSlider mySlider;
    /**
     * Root of the tree being shown; getPathTo searches under it by reference.
     */
    private TraceTreeNode myFullTree;
    private JButton myUpButton;
    private JButton myDownButton;
    /**
     * Split pane divider position reused on each rebuild; initLayout takes it from the old split
     * pane, and it is 300 before the first rebuild.
     */
    private int myPreviousDividerLocation = 300;
    /**
     * Captured by setTree before the old components are dropped, and restored in
     * expandExecutionTrace only when no node has an exception; null means there was no earlier
     * tree.
     */
    private Point myPreviousTreeScrollPosition = null;
    private int myPreviousSliderValue = 0;

    private TraceTreeModel myModel;
    /**
     * A single instance listens to both the slider and the tree, so its update flag can stop the
     * two from re-triggering each other.
     */
    private StepTraceListener myStepTraceListener = new StepTraceListener();

    /**
     * Builds no child components; they are created on each call to setTree.
     */
    public TraceTreeGUI() {

        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
    }

    /**
     * Requires addTree or setTree to have run first, because myTree is used directly.
     */
    public void setTreeModel(TraceTreeModel aModel) {

        myModel = aModel;
        myTree.setModel(myModel);

    }

    /**
     * Opens the parent of every executed modifier so each one is visible. It then either selects
     * the last node with an exception or puts back the slider and scroll positions saved from the
     * previous tree.
     */
    private void expandExecutionTrace() {

        List<TraceTreeNode> trace = myModel.getExecutionTrace();

        // Expand tree to show all executed nodes
        for (TraceTreeNode etn : trace) {
            // A node not found under myFullTree gives a null path and is skipped.
            TreePath path = getPathTo(etn);
            if (path != null) {
                // Expand also the modifier
                myTree.expandPath(path.getParentPath());

            }
        }

        // Expand and show last node in trace with exception
        TraceTreeNode theLastNodeWithException = myModel.getLastException();
        if (theLastNodeWithException != null) {
            TreePath path = getPathTo(theLastNodeWithException);
            myTree.expandPath(path);
            // Selecting fires valueChanged, which moves the slider to the node's place in the
            // execution trace, or to 0 if the node is not in it.
            myTree.setSelectionPath(path);
        } else {
            // Reset slider and scroll pane to previous values
            mySlider.setValue(myPreviousSliderValue);

            if (myPreviousTreeScrollPosition != null) {
                // Lays out the newly added tree first so the scroll bars have their full ranges;
                // otherwise the saved positions could be clamped short.
                myScrollPane.validate();
                myScrollPane.getHorizontalScrollBar().setValue(myPreviousTreeScrollPosition.x);
                // Applied after the slider change, so this saved scroll position wins over any
                // scrolling that the selection caused.
                myScrollPane.getVerticalScrollBar().setValue(myPreviousTreeScrollPosition.y);
            }

        }

    }

    /**
     * Must run before addFilter, addTree and addSearch, which all add to myTreePanel. The old
     * divider location is read before the split pane is replaced.
     */
    public void initLayout() {

        myTreePanel = new JPanel(new BorderLayout());
        myDataPanel = new JPanel(new BorderLayout());
        if (mySplitPane != null) {
            myPreviousDividerLocation = mySplitPane.getDividerLocation();
        }

        mySplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        mySplitPane.setAutoscrolls(false);
        mySplitPane.setOneTouchExpandable(true);

    }

    /**
     * Builds the toolbar with the summary, up and down buttons and a slider with one tick per
     * executed modifier. It reads myModel, so the model must be set first.
     */
    public void addFilter() {

        JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
        toolBar.setFloatable(false);
        toolBar.setMargin(new Insets(4, 8, 4, 8));

        JLabel filterLabel = new JLabel("Filter");
        filterLabel.setOpaque(false);

        String[] boxStrings = {"None", "True", "False"};
        JComboBox filterList = new JComboBox<String>(boxStrings);
        filterList.setMaximumSize(filterList.getPreferredSize());
        filterList.setEnabled(false);
        filterList.setSelectedIndex(0);

        int executionTraceLength = myModel.getExecutionTrace().size();
        // Value 0 stands for the summary with nothing selected, and value n for the nth executed
        // modifier; for example, 3 executed modifiers give the range 0..3. With no executed
        // modifiers the maximum is kept at 1 so the range is not empty, and the slider is then
        // disabled.
        mySlider = new JSlider(0, Math.max(1, executionTraceLength), 0);
        mySlider.setMinorTickSpacing(1);
        mySlider.setMajorTickSpacing(1);
        mySlider.setPaintTicks(true);
        mySlider.setSnapToTicks(true);
        mySlider.setOpaque(false);

        mySlider.setEnabled(executionTraceLength > 0);
        mySlider.addChangeListener(myStepTraceListener);

        myUpButton = new JButton(RmaDefs.getImageIcon("navigate_up16.png"));
        // The slider starts at 0, so there is nothing to go back to; after that, stateChanged
        // keeps both buttons in step with the slider value.
        myUpButton.setEnabled(false);
        myUpButton.setToolTipText("Go back to previously executed modifier ");

        myDownButton = new JButton(RmaDefs.getImageIcon("navigate_down16.png"));
        myDownButton.setEnabled(executionTraceLength > 0);
        myDownButton.setToolTipText("Step forward to next executed modifier");

        myDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Steps by one within the slider's range; stateChanged then does the selection.
                mySlider.setValue(Math.min(mySlider.getMaximum(), mySlider.getValue() + 1));
            }
        });

        myUpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mySlider.setValue(Math.max(mySlider.getMinimum(), mySlider.getValue() - 1));
            }
        });

        JButton summaryButton = new JButton(RmaDefs.getImageIcon("house16.png"));
        summaryButton.setToolTipText("Show summary");
        summaryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // When the slider is already at 0, setting it to 0 again would fire no change
                // event, so the selection and detail pane are cleared here directly. In the other
                // case, moving the slider to 0 lets stateChanged do the same clearing.
                if (mySlider.getValue() == mySlider.getMinimum()) {
                    myTree.getSelectionModel().clearSelection();
                    myTree.scrollRowToVisible(0);
                    setIntoAreaText("");
                } else {
                    mySlider.setValue(mySlider.getMinimum());
                }
            }
        });

        toolBar.add(summaryButton);
        toolBar.add(myUpButton);
        toolBar.add(myDownButton);
        toolBar.addSeparator();
        toolBar.add(mySlider);

        filterList.addItemListener(this);

        myTreePanel.add(toolBar, BorderLayout.NORTH);

    }

    /**
     * Finds the node by reference under myFullTree, then walks the parent links to build a
     * root-first path, for example root, statement, modifier. Returns null if the node is absent.
     */
    private TreePath getPathTo(TreeNode etn) {

        TreePath pathToReturn = null;
        TreeNode node = findNodeFor(etn, myFullTree);

        if (node != null) {
            // Found path, must traverse from node to root, and create the
            // path correctly
            java.util.List<TreeNode> path = new ArrayList<TreeNode>();
            while (node != null) {
                // Inserting at index 0 reverses the upward walk, so the path starts at the root.
                path.add(0, node);
                node = node.getParent();
            }

            pathToReturn = new TreePath(path.toArray());
        }
        return pathToReturn;
    }

    /**
     * Depth-first search comparing by ==, not equals. The loop stops at the first match, and null
     * is returned when the node is absent.
     */
    private TreeNode findNodeFor(TreeNode etn, TreeNode node) {

        TreeNode foundNode = null;
        if (node == etn) {
            // Found node
            foundNode = node;
        } else {
            for (int i = 0; foundNode == null && i < node.getChildCount(); i++) {
                foundNode = findNodeFor(etn, node.getChildAt(i));
            }
        }

        return foundNode;

    }

    public void addTree(TreeNode inTree) {

        // JTree(TreeNode) wraps inTree in its own model; the tree does not use myModel here.
        myTree = new JTree(inTree);
        myTree.setRowHeight(-1); // Allows long text to be shown for a node (i.e. does not cut it)
        // JTree tooltips show only while registered with the shared ToolTipManager; setTree and
        // clearTreePanel unregister the old tree.
        ToolTipManager.sharedInstance().registerComponent(myTree);

        myTree.setShowsRootHandles(true);

        myScrollPane = new JScrollPane(myTree);
        myScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        myScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        myTree.setCellRenderer(new TraceTreeRenderer());

        // Single selection lets valueChanged treat the last selected path component as the one
        // node to show.
        myTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        myTree.addTreeSelectionListener(myStepTraceListener);

        myTreePanel.add(myScrollPane, BorderLayout.CENTER);
    }

    /**
     * Puts a search field below the tree and sends its action events to actionPerformed; setTree
     * does not call this.
     */
    public void addSearch() {

        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.setBorder(new EmptyBorder(4, 4, 4, 4));

        JLabel searchLabel
                = new JLabel("Search");
        JTextField searchField
                = new JTextField(5);

        panel.add(searchLabel, BorderLayout.WEST);
        panel.add(searchField, BorderLayout.CENTER);

        myTreePanel.add(panel, BorderLayout.SOUTH);

        searchField.addActionListener(this);
    }

    /**
     * Empties the detail pane and tree panel, detaches the tree's listener and tooltip
     * registration, and drops the model and tree. mySplitPane is kept, so the next initLayout
     * still reads its divider location.
     */
    public void clearTreePanel() {

        if (myInfoArea != null) {
            setIntoAreaText("");
        }
        if (myTreePanel != null) {

            myTreePanel.removeAll();
            myTreePanel.validate();
            myTreePanel.repaint();
        }

        if (myTree != null) {
            ToolTipManager.sharedInstance().unregisterComponent(myTree);
            myTree.removeTreeSelectionListener(myStepTraceListener);
            myTree = null;
        }

        myModel = null;
        myFullTree = null;
        myScrollPane = null;

        this.removeAll();

    }

    public void itemStateChanged(ItemEvent event) {
    }

    public void actionPerformed(ActionEvent event) {
    }

    public void setTree(TraceTreeNode wrappedRoot, DataSet pre, DataSet post) {

        // Read before removeAll, since these components are about to be replaced.
        if (myScrollPane != null) {
            myPreviousTreeScrollPosition = new Point(myScrollPane.getHorizontalScrollBar().getValue(), myScrollPane.getVerticalScrollBar().getValue());
        }
        if (mySlider != null) {
            myPreviousSliderValue = mySlider.getValue();
        }

        if (myTree != null) {
            ToolTipManager.sharedInstance().unregisterComponent(myTree);
        }

        // Clear the old content of the panel which is about to be updated
        this.removeAll();
        this.setLayout(new BorderLayout());
        myTree = null;

        try {
            myFullTree = wrappedRoot;
            // The model computes the execution list and the last exception once, and the slider
            // range and tree expansion below depend on them.
            myModel = new TraceTreeModel(myFullTree, pre, post);
        } catch (TraceTreeException e) {
            throw new TraceTreeException(e);
        }

        // initLayout must come before addFilter and addTree, because both add to the tree panel it
        // creates.
        initLayout();
        addFilter();
        addTree(myFullTree);
        mySplitPane.add(myTreePanel, "top");
        myInfoArea = new JEditorPane("text/html", "");
        myInfoArea.setEditable(false);
        myInfoArea.setBackground(UIManager.getColor("TextField.background"));
        myInfoArea.setBorder(new EmptyBorder(8, 8, 8, 8));
        myDataScrollPane = new JScrollPane(myInfoArea);
        myDataPanel.add(myDataScrollPane, BorderLayout.CENTER);
        mySplitPane.add(myDataPanel, "bottom");
        add(mySplitPane, BorderLayout.CENTER);
        // Restores the divider saved from the previous split pane, or 300 the first time.
        mySplitPane.setDividerLocation(myPreviousDividerLocation);

        // Expand the tree along the executed nodes
        expandExecutionTrace();

    }

    /**
     * Moving the caret to 0 keeps the pane scrolled to the top of the new text.
     */
    private void setIntoAreaText(String trace) {

        myInfoArea.setText(trace);
        myInfoArea.setCaretPosition(0);

    }

    /**
     * Keeps the slider value and the tree selection in step. The flag is cleared while either side
     * updates the other, so the event that update fires does not echo back.
     */
    private class StepTraceListener implements TreeSelectionListener, ChangeListener {

        // Guards against feedback between slider and tree selection updates
        private boolean myUpdateEnabled = true;

        /**
         * A value v of 1 or more selects entry v−1 of the execution trace, so value 2 selects the
         * second executed modifier. Value 0 clears the selection and the detail pane.
         */
        public void stateChanged(ChangeEvent e) {

            int currentValue = mySlider.getValue();

            // Each button is disabled at its end of the slider range.
            myUpButton.setEnabled(currentValue != mySlider.getMinimum());
            myDownButton.setEnabled(currentValue != mySlider.getMaximum());

            if (currentValue >= 1) {
                List<TraceTreeNode> executionTrace = myModel.getExecutionTrace();
                if (currentValue <= executionTrace.size()) {
                    TraceTreeNode etn = executionTrace.get(currentValue - 1);
                    TreePath path = getPathTo(etn);

                    if (path != null && myUpdateEnabled) {

                        // setSelectionPath fires valueChanged; with the flag off, that handler
                        // skips setting the slider but still fills the detail pane.
                        myUpdateEnabled = false;

                        // Expand the path up to the last item
                        myTree.expandPath(path.getParentPath());

                        myTree.scrollPathToVisible(path);
                        myTree.setSelectionPath(path);

                        myUpdateEnabled = true;
                    }
                }
            } else {
                if (myUpdateEnabled) {
                    myUpdateEnabled = false;
                    // Clearing fires valueChanged with no selected node, which does nothing.
                    myTree.getSelectionModel().clearSelection();
                    myTree.scrollRowToVisible(0);
                    myUpdateEnabled = true;
                }

                setIntoAreaText("");
            }

        }

        public void valueChanged(TreeSelectionEvent e) {
            // Null when the selection was cleared.
            TraceTreeNode traceNode = (TraceTreeNode) myTree.getLastSelectedPathComponent();

            if (traceNode != null) {
                if (myUpdateEnabled) {
                    // A node not in the execution trace gives indexOf −1, so the slider goes to 0.
                    // For example, the third executed modifier has index 2, and the slider goes to
                    // 3.
                    int index = myModel.getExecutionTrace().indexOf(traceNode);
                    if (mySlider.getValue() != index + 1) {
                        myUpdateEnabled = false;
                        // The slider is set before the detail text is written, because moving it
                        // to 0 makes stateChanged clear the pane.
                        mySlider.setValue(index + 1);
                        myUpdateEnabled = true;
                    }
                }

                if (traceNode.isExecuted()) {
                    StringBuilder sb = new StringBuilder();
                    // Each trace point is followed by a <br>, and the joined text is run through
                    // the HTML filter.
                    for (int i = 0; i < traceNode.getNumberOfTracePoints(); i++) {
                        sb
                                .append(traceNode.getTraceString(i))
                                .append("<br>");
                    }

                    TraceFilter filter = new HtmlTraceFilter();

                    setIntoAreaText(filter.filterTrace(sb.toString()));
                } else {
                    setIntoAreaText("<b>Not executed</b>");
                }

                // Appended after the trace or "not executed" text by reading back the pane's text;
                // newlines in the exception text become <br>.
                if (traceNode.hasException()) {
                    setIntoAreaText(myInfoArea.getText() + "<br><br>EXCEPTION FOUND:<br>"
                            + traceNode.getException().toString().trim().replace("\n", "<br>"));
                }

            }
        }
    }

}

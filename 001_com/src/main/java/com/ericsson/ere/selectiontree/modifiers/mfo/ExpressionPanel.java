/*
 * Builds a Swing editor that shows the rows of a multi-field operation model in a JList, with
 * buttons, popup menus and key bindings to insert, edit, delete and group rows or wrap them in
 * functions. Every command is an ExpressionAction, and Handler listens to both list selection and
 * model data. On each change it passes the current selected indices to every action's updateState,
 * so enablement tracks the selection and the model's can* checks. An action reads the selection,
 * may open a dialog, changes the model, then reselects and refocuses the list, which runs the
 * handler again. Function support (extra button, menu and click-to-deselect) is on only when the
 * builder allows at least one function.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.PanelVariableEditor;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

/**
 * Panel for viewing and editing multi-field operations.
 */
public class ExpressionPanel extends AbstractPanelVariableEditor implements PanelVariableEditor {

    /**
     * Shared zero-length result for a function whose variants cannot be created, so callers can
     * loop over it without a null check.
     */
    private static final FunctionVariant[] EMPTY_VARIANTS = new FunctionVariant[0];

    private MultiFieldOperationModel myModel;
    private ExpressionVariable.ExpressionBuilder myExpressionBuilder;
    private JList myExpressionList;
    private ExpressionAction[] myActions;
    /**
     * One listener instance serves both selection and data events; changeModel moves it between
     * models.
     */
    private transient Handler myHandler = new Handler();
    private ExpressionVariable myExpressionVariable;
    private JPanel myButtonPanel;
    /**
     * Fixed in the constructor before setupPanel, because setupPanel and the list's updateUI both
     * read it.
     */
    private boolean myEnableFunctionSupport;

    ExpressionPanel(MultiFieldOperationModel model, ExpressionVariable.ExpressionBuilder expressionBuilder) {
        super(new BorderLayout());
        myModel = model;
        myExpressionBuilder = expressionBuilder;
        // Any non-empty list of allowed functions turns on the function button, its menu and the
        // deselect-on-click listener.
        myEnableFunctionSupport = expressionBuilder.getAllowedFunctions().size() > 0;
        setupPanel();
        updateListActionsLater();
    }

    // Makes the initial update of the action states on the event dispatch thread, after construction.
    private void updateListActionsLater() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // An empty index array makes every action compute its state as if nothing were
                // selected; for example, Edit and Delete start disabled.
                myHandler.updateActions(new int[] {});
            }
        });
    }

    private void setupPanel() {
        myButtonPanel = new JPanel(new GridBagLayout());
        myExpressionList = createExpressionList();
        JScrollPane listScroller = new JScrollPane(myExpressionList);
        listScroller.setPreferredSize(new Dimension(50, 180));

        // Column 0, weightx 1.0, top-left anchor, no fill and a 4-pixel right inset; only gridx is
        // advanced below, so the buttons line up left to right in one row.
        GridBagConstraints gbc =
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 0, 1,
                4), 0, 0);

        ExpressionAction addAction = new AddAction();
        ExpressionAction addSameLevelAction = new AddSameLevelAction();
        ExpressionAction editAction = new EditAction();
        ExpressionAction toggleGroupAction = new ToggleGroupAction();
        ExpressionAction deleteAction = new DeleteAction();
        // Wrapped in an ArrayList because Arrays.asList is fixed-size and function actions are
        // appended below.
        List<ExpressionAction> actions =
            new ArrayList<ExpressionAction>(Arrays.asList(addAction, addSameLevelAction, editAction,
                                                          toggleGroupAction, deleteAction));

        JPopupMenu addMenu = new JPopupMenu();
        addMenu.add(addAction).setName("ExpressionPanel.MenuItem.Add");
        addMenu.add(addSameLevelAction).setName("ExpressionPanel.MenuItem.AddSameLevel");

        JButton addButton = createButtonWithMenu(RmaDefs.getImageIcon("new_tableAddRowBelow.gif"), addMenu);
        JButton editButton = new JButton(editAction);
        JButton deleteButton = new JButton(deleteAction);
        JButton toggleGroupButton = new JButton(toggleGroupAction);
        JButton functionButton = null;

        addButton.setName("ExpressionPanel.JButton.Add");
        editButton.setName("ExpressionPanel.JButton.Edit");
        deleteButton.setName("ExpressionPanel.JButton.Delete");
        toggleGroupButton.setName("ExpressionPanel.JButton.Toggle");

        if (myEnableFunctionSupport) {
            JPopupMenu functionMenu = new JPopupMenu();

            // A null variant makes this the dialog-driven entry that lets the user pick any
            // allowed function.
            ExpressionAction a = new AddFunctionAction(null);
            functionMenu.add(a).setName("ExpressionPanel.MenuItem.SelectFunction");
            actions.add(a);
            functionMenu.addSeparator();

            List<Function> functions = myExpressionBuilder.getAllowedFunctions();
            for (int i = 0; i < functions.size(); i++) {
                // A blank gap is placed between functions but not before the first, so all
                // variants of one function stay grouped.
                if (i > 0) {
                    functionMenu.add(createEmptySeparator());
                }
                for (FunctionVariant variant : getVariants(functions.get(i))) {
                    a = new AddFunctionAction(variant);
                    functionMenu.add(a);
                    actions.add(a);
                }
            }

            // The function button has no Action of its own, so updateEnabledStatesForButtons
            // enables it whenever the panel is enabled.
            functionButton = createButtonWithMenu(RmaDefs.getImageIcon("function16.png"), functionMenu);
            functionButton.setName("ExpressionPanel.JButton.AddFunction");
        }

        myButtonPanel.add(addButton, gbc);
        gbc.gridx++;
        myButtonPanel.add(editButton, gbc);
        gbc.gridx++;
        myButtonPanel.add(deleteButton, gbc);
        gbc.gridx++;
        myButtonPanel.add(toggleGroupButton, gbc);

        if (myEnableFunctionSupport) {
            gbc.gridx++;
            myButtonPanel.add(functionButton, gbc);
        }

        add(listScroller, BorderLayout.CENTER);
        add(myButtonPanel, BorderLayout.SOUTH);

        // Handler walks this array, so it must hold every action that needs updateState: the five
        // row actions first, then any function actions.
        myActions = actions.toArray(new ExpressionAction[actions.size()]);
        // Must come after myActions is assigned, because the key bindings are read from that
        // array.
        configureKeyboardShortcuts(myExpressionList);
    }

    private JSeparator createEmptySeparator() {
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        separator.setUI(new EmptySeparatorUI());
        return separator;
    }

    /**
     * A function whose variants throw IllegalArgumentException yields no entries, so it is left
     * out of the menu and the selection dialog.
     */
    private FunctionVariant[] getVariants(Function func) {
        try {
            return FunctionVariant.createVariants(func);
        } catch (IllegalArgumentException e) {
            return EMPTY_VARIANTS;
        }
    }

    private void configureKeyboardShortcuts(JList list) {
        ActionMap am = list.getActionMap();
        InputMap im = list.getInputMap();

        for (Action a : myActions) {
            KeyStroke ks = (KeyStroke) a.getValue(Action.ACCELERATOR_KEY);
            if (ks != null) {
                // Assumes only a single ExpressionAction per action type.
                String key = a.getClass().getSimpleName();
                // Among AddFunctionAction instances only the null-variant one sets an accelerator,
                // so only that one is bound under the shared class name.
                im.put(ks, key);
                am.put(key, a);
            }
        }
    }

    private JList createExpressionList() {
        // JList calls updateUI from its constructor, so the listener is added there and again on
        // each later UI refresh. Adding it before super.updateUI registers it ahead of the
        // listeners the new UI delegate installs, so its consumed events are seen first.
        JList list = new JList(myModel) {
            public void updateUI() {
                if (myEnableFunctionSupport) {
                    MouseAdapter adapter = createSelectionRemovalListener();
                    addMouseListener(adapter);
                    addMouseMotionListener(adapter);
                }
                super.updateUI();
            }
        };
        // Any selection shape is allowed here; Toggle and function actions check for a contiguous
        // run themselves.
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        list.setCellRenderer(new MultiFieldOperationRowRenderer());
        list.addListSelectionListener(myHandler);
        // This is myModel; changeModel later removes the listener from it and adds it to the
        // replacement.
        list.getModel().addListDataListener(myHandler);
        list.setName("ExpressionPanel.JList.RowList");
        return list;
    }

    /**
     * Lets a left click on the only selected row clear the selection. With function support, an
     * empty selection is the only state in which a new function row is appended or a zero-argument
     * function can be added.
     */
    private MouseAdapter createSelectionRemovalListener() {
        return new MouseAdapter() {
            // Row cleared by the current press, or -1; it is reset on release or when a drag
            // leaves that row.
            private int myClearIndex = -1;

            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) {
                    JList list = (JList) e.getSource();
                    int idx = locationToActualIndex(e);
                    int[] indices = list.getSelectedIndices();
                    if (idx >= 0 && indices.length == 1 && indices[0] == idx) {
                        // User clicked on single selected entry. Mark this
                        // for de-selection and consume mouse event so that
                        // the selection is not immediately re-instated.
                        myClearIndex = idx;
                        list.clearSelection();
                        e.consume();
                    }
                }
            }

            public void mouseReleased(MouseEvent e) {
                myClearIndex = -1;
            }

            // Consuming drags over the cleared row stops the list's drag-selection from selecting
            // it again before release.
            public void mouseDragged(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) {
                    int idx = locationToActualIndex(e);
                    if (idx >= 0 && idx == myClearIndex) {
                        // User is in the middle of dragging mouse over
                        // entry marked for de-selection.
                        e.consume();
                    } else {
                        myClearIndex = -1;
                    }
                }
            }

            // locationToIndex returns the nearest row even below the last one. For example, with 3
            // rows a click in the empty area below gives 2, the bounds check fails, and -1 is
            // returned, so such clicks never deselect.
            private int locationToActualIndex(MouseEvent e) {
                JList list = (JList) e.getSource();
                Point p = e.getPoint();
                int idx = list.locationToIndex(p);
                if (idx >= 0) {
                    Rectangle bounds = list.getCellBounds(idx, idx);
                    if (!bounds.contains(p)) {
                        idx = -1;
                    }
                }
                return idx;
            }
        };
    }

    /**
     * The button has no Action; a single left press opens the menu at the press point, and the
     * menu items run the actions.
     */
    private JButton createButtonWithMenu(Icon icon, JPopupMenu menu) {
        JButton btn = new JButton(icon);
        btn.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 1) {
                    menu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });
        return btn;
    }

    /**
     * Keeps the variable for getOwner and returns this panel as the editor; getOwner returns null
     * until this has been called.
     */
    public Component getEditorComponent(Variable parVariable) {
        myExpressionVariable = (ExpressionVariable) parVariable;
        return this;
    }

    ExpressionVariable getOwner() {
        return myExpressionVariable;
    }

    /**
     * Returns the live model, not a copy, so later edits in the panel show up in the returned
     * value.
     */
    public Object getEditorValue() {
        return myModel;
    }

    public boolean isEditorValueValid() {
        throw new AssertionError("This method should not be called.");
    }

    /**
     * Enables or disables the list and the buttons. When enabling, a button
     * with an action takes the enabled state of its action.
     */
    public void setEnabled(boolean parEnabled) {
        myExpressionList.setEnabled(parEnabled);
        updateEnabledStatesForButtons(parEnabled);
        super.setEnabled(parEnabled);
    }

    /**
     * Every component in the button panel is a JButton, which the cast relies on. Enabling gives
     * each Action-backed button its action's state; disabling turns all of them off. For example,
     * Edit with no selection stays disabled even when the panel is enabled.
     */
    private void updateEnabledStatesForButtons(boolean parEnabled) {
        for (Component btn : myButtonPanel.getComponents()) {
            Action a = ((JButton) btn).getAction();
            boolean buttonEnabled = parEnabled ? (a != null ? a.isEnabled() : true) : false;
            btn.setEnabled(buttonEnabled);
        }
    }

    /**
     * JList.setModel clears the selection, which fires the handler, so the actions are recomputed
     * for the new model.
     */
    void changeModel(MultiFieldOperationModel model) {
        myModel.removeListDataListener(myHandler);
        myModel = model;
        myExpressionList.setModel(model);
        model.addListDataListener(myHandler);
    }

    /**
     * Relies on getSelectedIndices returning ascending order. For {3,4,5} each index matches the
     * expected value and true is returned; for {3,5,6} the index at i=1 is 5 where 4 was expected,
     * so false is returned. The array must not be empty.
     */
    private boolean isSingleMonotonicRange(int[] indices) {
        assert indices.length > 0;
        int expected = indices[0] + 1;
        for (int i = 1; i < indices.length; i++, expected++) {
            if (indices[i] != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a new row after the selected row, or at the end when nothing is selected; the three
     * protected hooks let AddSameLevelAction change where it goes.
     */
    private class AddAction extends ExpressionAction {
        AddAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("add2.png"));
            putValue(AbstractAction.SHORT_DESCRIPTION, "Insert a new expression row below the selected one");
            putValue(AbstractAction.NAME, "Insert");
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl PLUS"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] indices = myExpressionList.getSelectedIndices();
            assert indices.length <= 1;
            // With 4 rows and no selection this gives 4 (append); with row 1 selected it gives 2.
            int insertIndex = getInsertIndex(indices);
            // A null row means the dialog produced nothing, so the model is left as it was and
            // only focus returns to the list.
            MFORow row = MultiFieldOperationDialog.createForAdd(ExpressionPanel.this, myExpressionBuilder);
            if (row != null) {
                addToModel(row, insertIndex);
                myExpressionList.setSelectedIndex(getSelectIndex(insertIndex));
            }
            myExpressionList.requestFocusInWindow();
        }

        protected void addToModel(MFORow row, int insertIndex) {
            myModel.insertRow(insertIndex, row);
        }

        protected int getInsertIndex(int[] indices) {
            return indices.length == 0 ? myModel.getSize() : indices[0] + 1;
        }

        protected int getSelectIndex(int insertIndex) {
            return insertIndex;
        }

        /**
         * Repeats getInsertIndex so the enabled state matches what actionPerformed will do; the
         * two must change together.
         */
        void updateState(int[] indices) {
            int count = indices.length;
            boolean selectionSupportsAdd = count <= 1;
            int addIndex = count == 0 ? myModel.getSize() : indices[0] + 1;
            setEnabled(selectionSupportsAdd && myModel.canInsert(addIndex));
        }
    }

    /**
     * The superclass constructor runs first, so this keeps AddAction's tooltip and replaces only
     * the icon, name and accelerator; actionPerformed is inherited and uses the hooks below.
     */
    private class AddSameLevelAction extends AddAction {
        AddSameLevelAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("add_inside_group_16.png"));
            putValue(AbstractAction.NAME, "Insert in sub expression");
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("shift ctrl PLUS"));
        }

        protected void addToModel(MFORow row, int insertIndex) {
            myModel.insertRowAfter(insertIndex, row);
        }

        protected int getInsertIndex(int[] indices) {
            // The index is an anchor row rather than an insert position. With no selection it is
            // the last row, size - 1, which is -1 for an empty model.
            return indices.length == 0 ? myModel.getSize() - 1 : indices[0];
        }

        protected int getSelectIndex(int insertIndex) {
            // The new row appears just after its anchor, so selecting anchor + 1 highlights it.
            return insertIndex + 1;
        }

        /**
         * Matches getInsertIndex above and asks the model through canInsertAfter rather than
         * canInsert.
         */
        void updateState(int[] indices) {
            int count = indices.length;
            boolean selectionSupportsAdd = count <= 1;
            int addIndex = count == 0 ? myModel.getSize() - 1 : indices[0];
            setEnabled(selectionSupportsAdd && myModel.canInsertAfter(addIndex));
        }
    }

    private class EditAction extends ExpressionAction {
        EditAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("new_edit.gif"));
            putValue(AbstractAction.SHORT_DESCRIPTION, "Edit the selected expression row");
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl shift E"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] indices = myExpressionList.getSelectedIndices();
            assert indices.length == 1;
            // updateState enables this only for exactly one selected row, so indices[0] exists.
            MFORow current = (MFORow) myModel.getElementAt(indices[0]);
            MFORow row = MultiFieldOperationDialog.createForEdit(ExpressionPanel.this, myExpressionBuilder, current);
            if (row != null) {
                // A null result from the dialog leaves the existing row unchanged.
                myModel.setRow(indices[0], row);
            }
            myExpressionList.requestFocusInWindow();
        }

        void updateState(int[] indices) {
            setEnabled(indices.length == 1);
        }
    }

    private class DeleteAction extends ExpressionAction {
        DeleteAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("new_tableDeleteRow.gif"));
            putValue(AbstractAction.SHORT_DESCRIPTION, "Delete the selected expression row");
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("DELETE"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] indices = myExpressionList.getSelectedIndices();
            assert indices.length == 1;
            myModel.deleteRow(indices[0]);
            // The selection stays on the same position, clamped to the new last row. For example,
            // deleting row 4 of 5 leaves 4 rows and selects row 3.
            int newSelection = Math.min(indices[0], myModel.getSize() - 1);
            myExpressionList.setSelectedIndex(newSelection);
            myExpressionList.requestFocusInWindow();
        }

        void updateState(int[] indices) {
            boolean selectionSupportsDelete = (indices.length == 1);
            // The && stops indices[0] from being read when the selection is empty.
            setEnabled(selectionSupportsDelete && myModel.canDelete(indices[0]));
        }
    }

    private class ToggleGroupAction extends ExpressionAction {
        ToggleGroupAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("parenthesis16.png"));
            putValue(AbstractAction.SHORT_DESCRIPTION, "Add/remove parentheses around the selected rows");
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl shift G"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] indices = myExpressionList.getSelectedIndices();
            assert indices.length == 1 ||
                indices.length == 2 ||
                (indices.length > 2 && isSingleMonotonicRange(indices));
            // Only the first and last indices are passed. Two selected rows need not be adjacent:
            // {1,4} toggles the group from row 1 to row 4.
            myModel.toggleGroup(indices[0], indices[indices.length - 1]);
            myExpressionList.requestFocusInWindow();
        }

        void updateState(int[] indices) {
            int count = indices.length;
            boolean selectionSupportsToggle =
                count == 1 || count == 2 || (count > 2 && isSingleMonotonicRange(indices));
            // With no selection the first test fails, so indices[0] is never read.
            setEnabled(selectionSupportsToggle && myModel.canToggleGroup(indices[0], indices[count - 1]));
        }
    }

    /**
     * Inserts a function row; a null variant means the user chooses one in a dialog, otherwise the
     * fixed variant is used.
     */
    private class AddFunctionAction extends ExpressionAction {
        private FunctionVariant myFunctionVariant;

        AddFunctionAction(FunctionVariant func) {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("function16.png"));
            if (func == null) {
                putValue(AbstractAction.SHORT_DESCRIPTION, "Shows a dialog for selecting a function");
            }
            putValue(AbstractAction.NAME, functionName(func));
            if (func == null) {
                putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl shift F"));
            }
            myFunctionVariant = func;
        }

        private String functionName(FunctionVariant variant) {
            return variant == null ? "Add/insert a function" : variant.getSignature();
        }

        public void actionPerformed(ActionEvent e) {
            int[] indices = myExpressionList.getSelectedIndices();
            int count = indices.length;
            assert (count <= 2) ||
                (count > 2 && isSingleMonotonicRange(indices));

            // Returns early when the dialog produces no variant, so the model is untouched.
            FunctionVariant f = (myFunctionVariant == null) ?
                selectFunctionVariant(getAvailableVariants(indices)) : myFunctionVariant;

            if (f == null) {
                // Action was cancelled.
                return;
            }

            // Supplies values for arguments the new function needs that the selected rows do not
            // provide, using the builder's class repository.
            FunctionRow.MissingArgumentValueProvider provider =
                new FunctionRow.ClassRepositoryBasedArgumentValueProvider(myExpressionBuilder.getClassRepository());
            int selectIndex;
            // With no selection a stub function row is appended and selected. Otherwise the
            // first..last selected range goes to insertFunction and the first index is selected.
            if (count == 0) {
                myModel.addRow(createStubFunctionRow(f, provider));
                selectIndex = myModel.getSize() - 1;
            } else {
                myModel.insertFunction(indices[0], indices[indices.length - 1], f, provider);
                selectIndex = indices[0];
            }
            myExpressionList.setSelectedIndex(selectIndex);
            myExpressionList.requestFocusInWindow();
        }

        private FunctionVariant selectFunctionVariant(List<FunctionVariant> variants) {
            return FunctionSelectDialog.selectFunctionVariant(ExpressionPanel.this, variants);
        }

        private List<FunctionVariant> getAvailableVariants(int[] selectedIndices) {
            int selcount = selectedIndices.length;
            List<FunctionVariant> variants = new ArrayList<FunctionVariant>();
            for (Function f : myExpressionBuilder.getAllowedFunctions()) {
                for (FunctionVariant variant : getVariants(f)) {
                    // When rows are selected, zero-parameter variants are excluded, since they
                    // have no argument to hold the selected rows.
                    if (selcount <= 0 || variant.getParameterCount() != 0) {
                        variants.add(variant);
                    }
                }
            }
            return variants;
        }

        private MFORow createStubFunctionRow(FunctionVariant variant, FunctionRow.MissingArgumentValueProvider provider) {
            List<Operator> operators = myExpressionBuilder.getAllowedOperators();
            // Uses the first allowed operator, or ADD when none are allowed.
            Operator operator = operators.isEmpty() ? Operators.ADD : operators.get(0);
            MFORow row;
            // A zero-argument function gets a SimpleRow with a null value. Otherwise a stub row is
            // built for the first parameter, and the result is wrapped as the single inner row of
            // a new FunctionRow.
            if (variant.getParameterCount() == 0) {
                row = new SimpleRow(operator, null);
            } else {
                FunctionParameterInfo[] parameters = variant.getFunction().getParameters();
                row = FunctionRow.createStubRow(parameters[0], operator, provider);
            }
            return new FunctionRow(Arrays.asList(row), variant, provider);
        }

        void updateState(int[] indices) {
            int count = indices.length;
            // Zero to two rows in any positions, or a longer contiguous run, may be wrapped.
            boolean selectionSupportsAddFunction =
                count <= 2 || (count > 2 && isSingleMonotonicRange(indices));
            if (count > 0 && hasNoArgFunction()) {
                // We can only insert a new zero-arg function at the "zero-level".
                selectionSupportsAddFunction = false;
            }
            // An empty selection always passes this test because the row is appended; otherwise
            // the model decides for the first..last range.
            boolean modelSupportsAddFunction =
                (count == 0) ? true :
                myModel.canInsertFunction(indices[0], indices[indices.length - 1]);

            setEnabled(selectionSupportsAddFunction && modelSupportsAddFunction);
        }

        private boolean hasNoArgFunction() {
            return myFunctionVariant != null && (myFunctionVariant.getParameterCount() == 0);
        }
    }

    /**
     * Each subclass sets its own enabled state from the ascending selected indices, which may be
     * empty.
     */
    private static abstract class ExpressionAction extends AbstractAction {
        abstract void updateState(int[] indices);
    }

    private class Handler implements ListSelectionListener, ListDataListener {
        public void valueChanged(ListSelectionEvent e) {
            // Skips the intermediate events of a drag or key-held selection so the actions update
            // once, when it settles.
            if (e.getValueIsAdjusting()) {
                return;
            }
            int[] indices = myExpressionList.getSelectedIndices();
            updateActions(indices);
            if (indices.length > 0) {
                // Scrolls to the last selected row, so a row selected after an add or delete is
                // visible.
                myExpressionList.ensureIndexIsVisible(indices[indices.length - 1]);
            }
        }

        /**
         * Any add, remove or change in the model can change what the model permits, so all actions
         * are recomputed against the unchanged selection.
         */
        public void contentsChanged(ListDataEvent e) {
            updateActions(myExpressionList.getSelectedIndices());
        }

        public void intervalAdded(ListDataEvent e) {
            updateActions(myExpressionList.getSelectedIndices());
        }

        public void intervalRemoved(ListDataEvent e) {
            updateActions(myExpressionList.getSelectedIndices());
        }

        private void updateActions(int[] indices) {
            for (ExpressionAction action : myActions) {
                action.updateState(indices);
            }
        }
    }

    /**
     * Paints nothing and takes 3 pixels of height, giving a blank gap between function groups in
     * the popup menu.
     */
    private static class EmptySeparatorUI extends BasicPopupMenuSeparatorUI {
        public void paint(Graphics g, JComponent c) {
        }
        public Dimension getPreferredSize(JComponent c) {
            return new Dimension(0, 3);
        }
    }
}

/*
 * Builds a Swing form where the user stacks predicate rows, up to a row cap, joins them with an
 * all-match or any-match operation, and turns them into one BooleanTest. The rows live in an
 * ArrayListModel of PredicateHolder objects. A SelectorPanelContainer renders each holder as a
 * SelectorPanel, and the EventHandler responds to additions and removals by laying out the rows
 * again and updating the add and remove controls. One factory gives a bare form with a
 * caller-supplied selector list; the other adds option checkboxes, a search button and a result
 * list tied to a SelectionTree. populatePanel loads a saved test into the rows,
 * createAdvancedPredicate reads them back, and addPanelChangeListener wires an outside listener
 * into the operation combo, every row and the add button.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.defs.STQRepositories;
import com.ericsson.ere.defs.STQRepository;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.util.ClosableVarPanel;
import com.ericsson.ere.swing.AbstractListModelBasedPanel;
import com.ericsson.vareditor.TitleRenderer;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.BooleanTest;
import ericsson.ere.gui.ratingrules.nodes.Finder;
import ericsson.ere.gui.ratingrules.nodes.FinderResultListCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.FinderResultListSelectionListener;
import ericsson.ere.gui.ratingrules.nodes.NodeIdMatch;
import ericsson.ere.gui.ratingrules.nodes.NodePredicate;
import ericsson.ere.gui.util.ArrayListModel;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreeModel;

public class AdvancedSearchPanel extends AbstractSearchPanel {

    private JPanel myPredicatePanel;
    /**
     * One holder per visible row. Adding, removing or replacing a holder here is what changes the
     * rows shown, and its size drives the add and remove controls.
     */
    private ArrayListModel<FindPalette.PredicateHolder> myPredicateModel;
    /**
     * A single instance shared by every row's remove button, so enabling or disabling it affects
     * all rows at once.
     */
    private Action myRemovePredicateAction = new RemovePredicateAction();
    /**
     * Index 0 is the all-match choice and index 1 the any-match choice; populatePanel and
     * createAdvancedPredicate both rely on this order.
     */
    private JComboBox myOperation = new JComboBox(FindPalette.OPERATIONS);
    private JComponent myAddPredicateButton;
    private JButton myFindButton;

    private SelectionTree myTree;

    private JCheckBox myLinkChecked;
    private JCheckBox myRootChecked;
    private JCheckBox myInverseChecked;
    private JLabel myEmptySearchResultLabel;

    /**
     * Row cap. The second constructor leaves it at 7, and the first takes the caller's value.
     */
    private int myMaxNumberOfPredicates = 7;
    /**
     * Last listener passed to addPanelChangeListener, kept so that rows created later can be wired
     * to it too. It is null until that method is first called.
     */
    private EventListener myListener;
    private JList mySearchResultList;

    /**
     * Lays out only the predicate area. The anonymous container returns the caller's selectors, so
     * nothing in this form reads myTree, which stays null here.
     */
    private AdvancedSearchPanel(Vector<String> selectors, int maximumNumberOfPredicates) {
        setLayout(new BorderLayout());
        myMaxNumberOfPredicates = maximumNumberOfPredicates;
        EventHandler handler = new EventHandler();

        myRemovePredicateAction.setEnabled(false);
        myAddPredicateButton = new JButton(new AddPredicateAction());
        myPredicateModel = new ArrayListModel<FindPalette.PredicateHolder>();
        // The handler is registered before any row is added, so the first row's add event already
        // sets the add and remove controls.
        myPredicateModel.addListDataListener(handler);
        myPredicatePanel = new SelectorPanelContainer() {
            protected Vector<String> getOrCreateSelectors() {
                return selectors;
            }
        };
        myPredicatePanel.addContainerListener(handler);

        JPanel predicatePanel = createPredicatePanel();
        ClosableVarPanel cvp =
            new ClosableVarPanel(new PredicatePanelRenderer("of the following statements in one element"), false,
                                 Arrays.asList(new JPanel[] { predicatePanel }), false);

        add(cvp, BorderLayout.CENTER);
        // The starting row is added last, after the container and listeners exist. With one row,
        // the remove action stays disabled.
        myPredicateModel.add(new FindPalette.PredicateHolder(createDefaultEmptyPredicate()));
    }

    /**
     * Grid rows: 0 holds the predicate area, 1 the options and search button, and 2 the result
     * list. Only row 2 has vertical weight, so it takes any extra height.
     */
    private AdvancedSearchPanel(Action searchAction, SelectionTree tree) {
        setLayout(new GridBagLayout());

        EventHandler handler = new EventHandler();

        myRemovePredicateAction.setEnabled(false);
        myAddPredicateButton = new JButton(new AddPredicateAction());
        myPredicateModel = new ArrayListModel<FindPalette.PredicateHolder>();
        myPredicateModel.addListDataListener(handler);
        myPredicatePanel = new SelectorPanelContainer();
        myPredicatePanel.addContainerListener(handler);

        Insets insets = new Insets(5, 5, 0, 5);

        JPanel predicatePanel = createPredicatePanel();
        ClosableVarPanel cvp =
            new ClosableVarPanel(new PredicatePanelRenderer(), false, Arrays.asList(new JPanel[] { predicatePanel }),
                                 false);

        add(cvp, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                        insets, 0, 0));

        Box buttonBox = createButtonBox(searchAction);
        add(buttonBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                                              insets, 0, 0));

        // This must run before the default row is added below. Building that row's selector combo
        // asks the container for selectors, which reads myTree, and myTree is set only here.
        JScrollPane resultScrollPanel = createResultList(tree);
        add(resultScrollPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        myPredicateModel.add(new FindPalette.PredicateHolder(createDefaultEmptyPredicate()));
    }

    public static AdvancedSearchPanel buildPanelWithPredicates(Vector<String> selectors, int maximumNumberOfPredicates) {
        return new AdvancedSearchPanel(selectors, maximumNumberOfPredicates);
    }

    public static AdvancedSearchPanel buildPanelWithPredicatesAndResultView(Action searchAction, SelectionTree tree) {
        return new AdvancedSearchPanel(searchAction, tree);
    }

    /**
     * Stacks the rows above the add button, which keeps its natural size in the lower left.
     */
    private JPanel createPredicatePanel() {
        JPanel predicatePanel = new JPanel(new GridBagLayout());
        predicatePanel.add(myPredicatePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                                    GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        predicatePanel.add(myAddPredicateButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST,
                                                                        GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        return predicatePanel;
    }

    private JScrollPane createResultList(SelectionTree tree) {
        myTree = tree;

        mySearchResultList = new JList();
        mySearchResultList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mySearchResultList.setCellRenderer(new FinderResultListCellRenderer());
        mySearchResultList.addListSelectionListener(new FinderResultListSelectionListener(myTree.getTreeComponent(),
                                                                                          mySearchResultList));
        return new JScrollPane(mySearchResultList);
    }

    private Box createButtonBox(Action searchAction) {
        myLinkChecked = new JCheckBox(FindPalette.LINKS_LBL);
        // Root starts checked; links and inverse start unchecked.
        myRootChecked = new JCheckBox(FindPalette.ROOT_LBL, true);
        myInverseChecked = new JCheckBox(FindPalette.INVERSE_LBL);
        myFindButton = new JButton(searchAction);

        myEmptySearchResultLabel = new JLabel(RmaDefs.getStringResource("ratingrules.find.no.matches"));
        // Hidden until showEmptyResult(true) is called.
        myEmptySearchResultLabel.setVisible(false);
        myEmptySearchResultLabel.setForeground(Color.RED);
        
        Box buttonBox = Box.createHorizontalBox();
        buttonBox.add(myRootChecked);
        buttonBox.add(Box.createHorizontalStrut(5));
        buttonBox.add(myLinkChecked);
        buttonBox.add(Box.createHorizontalStrut(5));
        buttonBox.add(myInverseChecked);
        buttonBox.add(Box.createHorizontalStrut(5));
        buttonBox.add(myEmptySearchResultLabel);
        // The glue takes the spare width and pushes the find button to the right edge.
        buttonBox.add(Box.createHorizontalGlue());
        buttonBox.add(myFindButton);
        return buttonBox;
    }

    private JComponent createRemoveButton() {
        return createToolbarButton(myRemovePredicateAction);
    }

    /**
     * Wrapping the action in a non-floatable, transparent, borderless toolbar renders it as a flat
     * icon button whose enabled state follows the action.
     */
    private JComponent createToolbarButton(Action action) {
        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        toolbar.setOpaque(false);
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setBorderPainted(false);
        toolbar.add(action);
        return toolbar;
    }

    private NodePredicate createDefaultEmptyPredicate() {
        // Every new row and every default row starts from this node-id predicate with an empty
        // string.
        return new NodeIdMatch("", 1, false);
    }

    public boolean isLinkChecked() {
        return myLinkChecked.isSelected();
    }

    public boolean isRootChecked() {
        return myRootChecked.isSelected();
    }

    public boolean isInverseChecked() {
        return myInverseChecked.isSelected();
    }

    public Object getSelectedOperation() {
        return myOperation.getSelectedItem();
    }

    /**
     * Returns the live model, so changes made through it update the rows.
     */
    public ArrayListModel<FindPalette.PredicateHolder> getPredicateModel() {
        return myPredicateModel;
    }

    /**
     * Rebuilds the rows from a saved test. Null gives a single default row. "OR" selects the
     * any-match operation; any other value selects the all-match operation. The listener stored earlier is
     * re-attached because the new rows' selector panels are fresh.
     */
    public void populatePanel(BooleanTest predicate) {
        NodePredicate[] predicates;
        if (predicate == null) {
            predicates = new NodePredicate[] { createDefaultEmptyPredicate() };
        } else {
            predicates = predicate.getPredicates();

            if ("OR".equals(predicate.getOperation())) {
                myOperation.setSelectedIndex(1);
            } else {
                myOperation.setSelectedIndex(0);
            }
        }

        // Clearing first makes the rows exactly the saved test's predicates, in their stored
        // order.
        myPredicateModel.clear();

        FindPalette.PredicateHolder ph;
        for (NodePredicate p : predicates) {
            ph = new FindPalette.PredicateHolder(p);
            // The selector panel is built and initialised from the predicate here, so the holder
            // already carries a ready panel when it enters the model.
            SelectorPanel selectorPanel = ((SelectorPanelContainer) myPredicatePanel).createComponentForValue(ph);
            selectorPanel.init(p);
            ph.selectorPanel = selectorPanel;
            myPredicateModel.add(ph);
        }
        addPanelChangeListener(myListener);
    }

    public void setResultModel(ListModel model) {
        mySearchResultList.setModel(model);
    }

    /**
     * Asks each row's selector panel for its predicate, in row order. It then combines them as
     * all-match when the operation combo shows its first entry, and as any-match otherwise.
     */
    public BooleanTest createAdvancedPredicate() {
        List<NodePredicate> predicates = new ArrayList<NodePredicate>();
        for (FindPalette.PredicateHolder ph : getPredicateModel()) {
            predicates.add(ph.selectorPanel.createPredicate());
        }
        boolean allSelected = FindPalette.OPERATIONS[0].equals(getSelectedOperation());
        return (BooleanTest) Finder.createComplexPredicate(predicates, allSelected);
    }

    /**
     * The listener is cast to both ItemListener and ActionListener, so it must implement both or a
     * ClassCastException is thrown. It is stored so that rows added afterwards can be wired too.
     */
    public void addPanelChangeListener(EventListener listener) {
        myListener = listener;

        myOperation.addItemListener((ItemListener) listener);
        for (FindPalette.PredicateHolder ph : myPredicateModel) {
            ph.selectorPanel.addPanelChangeListener(listener);
        }
        ((JButton) myAddPredicateButton).addActionListener((ActionListener) listener);
    }

    public void showEmptyResult(boolean visible) {
        myEmptySearchResultLabel.setVisible(visible);
    }

    private class AddPredicateAction extends AbstractAction {
        AddPredicateAction() {
            putValue(AbstractAction.NAME, RmaDefs.getStringResource("ratingrules.find.labels.matcher.add"));
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("new_tableAddRowBelow.gif"));
        }

        public void actionPerformed(ActionEvent e) {
            FindPalette.PredicateHolder ph = new FindPalette.PredicateHolder(createDefaultEmptyPredicate());
            myPredicateModel.add(ph);
            // Rows added before any listener was set need no wiring, and a holder without a panel
            // has nothing to wire yet.
            if (myListener != null && ph.selectorPanel != null) {
                ph.selectorPanel.addPanelChangeListener(myListener);
            }
        }
    }

    private class RemovePredicateAction extends AbstractAction {
        RemovePredicateAction() {
            putValue(AbstractAction.SMALL_ICON, RmaDefs.getImageIcon("new_tableDeleteRow.gif"));
            putValue(AbstractAction.SHORT_DESCRIPTION, RmaDefs.getStringResource("ratingrules.find.labels.matcher.remove"));
        }

        public void actionPerformed(ActionEvent e) {
            // Finds the row by walking up from the clicked button to its enclosing SelectorPanel,
            // then matching holders by identity. If no holder matches, the model is left
            // unchanged.
            SelectorPanel sp = GuiUtil.getClosestParentOfClass((Component) e.getSource(), SelectorPanel.class);
            FindPalette.PredicateHolder predicateToRemove = null;
            for (FindPalette.PredicateHolder holder : myPredicateModel) {
                if (holder.selectorPanel == sp) {
                    predicateToRemove = holder;
                    break;
                }
            }

            if (predicateToRemove != null) {
                // Once the model reports the removal, refresh checks the add button and the remove
                // action again.
                myPredicateModel.remove(predicateToRemove);
            }
        }
    }

    /**
     * Turns each holder in the predicate model into a SelectorPanel chosen by the type of the
     * holder's predicate, and gives each panel a selector combo and a remove button.
     */
    private class SelectorPanelContainer extends AbstractListModelBasedPanel<FindPalette.PredicateHolder, SelectorPanel> {
        private Vector<String> mySelectors;

        private SelectorPanelContainer() {
            super(myPredicateModel, 5);
        }

        protected SelectorPanel createComponentForValue(FindPalette.PredicateHolder value) {
            NodePredicate predicate = value.predicate;
            SelectorType st = SelectorType.lookup(predicate);
            SelectorPanel panel = st.createPanel(predicate, createSelectorPicker(st, value), createRemoveButton());
            // Later code finds a row's panel through this field: createAdvancedPredicate,
            // addPanelChangeListener and the remove action all read holder.selectorPanel.
            value.selectorPanel = panel;
            return panel;
        }

        /**
         * Built once and then cached. It holds the default selectors, then the STQ ones if the
         * tree's STQ repository has entries, then the product-tag ones if the tree setting is
         * true. Later changes to either condition do not alter the cached list.
         */
        protected Vector<String> getOrCreateSelectors() {
            if (mySelectors == null) {
                mySelectors = new Vector<String>(Arrays.asList(FindPalette.DEFAULT_SELECTORS));
                if (shouldIncludeSTQSelectors()) {
                    mySelectors.addAll(Arrays.asList(FindPalette.STQ_SELECTORS));
                }
                if (shouldIncludeProductTagSelectors()) {
                    mySelectors.addAll(Arrays.asList(FindPalette.PRODUCT_TAG_SELECTORS));
                }
            }
            return mySelectors;
        }

        private boolean shouldIncludeSTQSelectors() {
            TreeModel model = myTree.getTreeComponent().getModel();
            STQRepository stqRepository = STQRepositories.getRepositoryForTreeModel(model);
            return !stqRepository.isRepositoryEmpty();
        }

        private boolean shouldIncludeProductTagSelectors() {
            // Boolean.parseBoolean returns true only for "true" in any letter case. A missing
            // setting (null) or any other text gives false.
            return Boolean.parseBoolean(myTree.getSetting("multi-data-update"));
        }

        private JComponent createSelectorPicker(SelectorType selectorType, FindPalette.PredicateHolder predicateHolder) {
            // The current selector is chosen before the action is attached, so this first
            // selection does not trigger a row replacement.
            JComboBox sel = new JComboBox(getOrCreateSelectors());
            sel.setSelectedItem(selectorType.text());
            sel.setAction(new SelectorPickerAction(predicateHolder));
            return sel;
        }

        private class SelectorPickerAction extends AbstractAction {
            private FindPalette.PredicateHolder myPredicateHolderToReplace;

            private SelectorPickerAction(FindPalette.PredicateHolder predicate) {
                myPredicateHolderToReplace = predicate;
            }

            /**
             * Choosing a selector replaces the whole row: a fresh holder with that selector's new
             * predicate takes the old holder's index, and the old row's values are dropped.
             */
            public void actionPerformed(ActionEvent e) {
                String item = (String) ((JComboBox) e.getSource()).getSelectedItem();
                if (item != null) {
                    SelectorType st = SelectorType.lookup(item);
                    int index = myPredicateModel.indexOf(myPredicateHolderToReplace);
                    myPredicateModel.set(index, new FindPalette.PredicateHolder(st.createNewPredicate()));
                }
            }
        }
    }

    private class EventHandler extends ContainerAdapter implements ListDataListener {
        /**
         * Does nothing, so a replacement made through set does not run refresh; only additions and
         * removals do.
         */
        public void contentsChanged(ListDataEvent e) {
        }

        public void intervalAdded(ListDataEvent e) {
            refresh();
        }

        public void intervalRemoved(ListDataEvent e) {
            refresh();
        }

        /**
         * With the cap at 7, the add button is visible at 6 rows and hidden at 7. Remove is
         * enabled only while there are at least 2 rows, so the last row cannot be removed.
         */
        private void refresh() {
            myPredicatePanel.revalidate();
            myPredicatePanel.repaint();

            myAddPredicateButton.setVisible(myPredicateModel.size() < myMaxNumberOfPredicates);
            myRemovePredicateAction.setEnabled(myPredicateModel.size() > 1);
        }

        /**
         * Each SelectorPanel is told it has been activated as soon as it is placed in the row
         * container.
         */
        public void componentAdded(ContainerEvent e) {
            Component c = e.getChild();
            if (c instanceof SelectorPanel) {
                ((SelectorPanel) c).activated();
            }
        }
    }

    /**
     * Serves as the title of the closable panel: a match label, the shared operation combo, then
     * trailing text (FindPalette.MATCHCONT_LBL when no text is given). The label accessors return
     * a dummy label and empty strings, and setLabelText ignores its input.
     */
    private class PredicatePanelRenderer extends JPanel implements TitleRenderer {

        private JLabel myDummyLabel = new JLabel();

        PredicatePanelRenderer() {
            super(new FlowLayout(FlowLayout.LEADING, 5, 0));
            initPanel(FindPalette.MATCHCONT_LBL);
        }

        PredicatePanelRenderer(String textAfterOperations) {
            super(new FlowLayout(FlowLayout.LEADING, 5, 0));
            initPanel(textAfterOperations);
        }

        private void initPanel(String textAfterOperation){
            add(new JLabel(FindPalette.MATCH_LBL));
            add(myOperation);
            add(new JLabel(textAfterOperation));
        }

        public JComponent getComponent() {
            return this;
        }

        public JLabel getLabel() {
            return myDummyLabel;
        }

        public String getLabelText() {
            return "";
        }

        public String getTitle() {
            return "";
        }

        public void setLabelText(String s) {
        }
    }
}

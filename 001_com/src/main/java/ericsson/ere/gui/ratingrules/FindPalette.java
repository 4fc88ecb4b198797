package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.diff.DiffProgressDialog;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.BooleanTest;
import ericsson.ere.gui.ratingrules.nodes.Finder;
import ericsson.ere.gui.ratingrules.nodes.FinderResult;
import ericsson.ere.gui.ratingrules.nodes.NodePredicate;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.ArrayListModel;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.PaletteFrame;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.tree.TreePath;

/**
 * Internal palette frame offering a simple text search and an advanced predicate search over the
 * selection tree.
 */
public class FindPalette extends PaletteFrame {

    static final String[] OPERATIONS = {
        RmaDefs.getStringResource("ratingrules.find.operation.0"),
        RmaDefs.getStringResource("ratingrules.find.operation.1")
    };

    static final String[] DEFAULT_SELECTORS = {
        RmaDefs.getStringResource("ratingrules.find.selector.0"),
        RmaDefs.getStringResource("ratingrules.find.selector.1"),
        RmaDefs.getStringResource("ratingrules.find.selector.2"),
        RmaDefs.getStringResource("ratingrules.find.selector.8")
    };

    static final String[] STQ_SELECTORS = {
        RmaDefs.getStringResource("ratingrules.find.selector.3"),
        RmaDefs.getStringResource("ratingrules.find.selector.4"),
        RmaDefs.getStringResource("ratingrules.find.selector.5")
    };

    static final String[] PRODUCT_TAG_SELECTORS = {
        RmaDefs.getStringResource("ratingrules.find.selector.6"),
        RmaDefs.getStringResource("ratingrules.find.selector.7"),
    };

    static final String FIND_LBL = RmaDefs.getStringResource("ratingrules.find.labels.find");
    static final String LINKS_LBL = RmaDefs.getStringResource("ratingrules.find.labels.links");
    static final String ROOT_LBL = RmaDefs.getStringResource("ratingrules.find.labels.root");
    static final String MATCH_LBL = RmaDefs.getStringResource("ratingrules.find.labels.match");
    static final String MATCHCONT_LBL = RmaDefs.getStringResource("ratingrules.find.labels.match.cont");
    static final String INVERSE_LBL = RmaDefs.getStringResource("ratingrules.find.labels.inverse");
    /**
     * Keep reference to the selection tree to enable the search functionality.
     */
    private SelectionTree myTree;

    private JTabbedPane myTabbedPane;
    private SimpleSearchPanel mySimpleSearchPanel;
    private AdvancedSearchPanel myAdvancedSearchPanel;

    public FindPalette(SelectionTree tree) {
        super(RmaDefs.getStringResource("ratingrules.find.title"), true, true);
        setFrameIcon(RmaDefs.getImageIcon("find.png"));
        setPreferredSize(new Dimension(600,300));

        myTree = tree;

        initComponents();

        // Enter in the palette triggers the simple-search Find button, even when the advanced tab
        // is selected.
        getRootPane().setDefaultButton(mySimpleSearchPanel.getFindButton());

        pack();
    }

    /**
     * Old constructor signature. It is deprecated as the ClassRepository is no longer used. Calls are redirected
     * to the new constructor.
     *
     * @param tree The reference to the selection tree.
     * @param rep The ClassRepository.
     */
    @Deprecated
    public FindPalette(SelectionTree tree, ClassRepository rep) {
        this(tree);
    }

    private void initComponents() {
        myTabbedPane = new JTabbedPane();
        myTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        myTabbedPane.setFocusable(false);

        FindAction fa = new FindAction();

        mySimpleSearchPanel = new SimpleSearchPanel(fa, myTree);
        myAdvancedSearchPanel = AdvancedSearchPanel.buildPanelWithPredicatesAndResultView(fa, myTree);

        myTabbedPane.addTab(RmaDefs.getStringResource("ratingrules.find.tab.simplesearch"), mySimpleSearchPanel);
        myTabbedPane.addTab(RmaDefs.getStringResource("ratingrules.find.tab.advancedsearch"), myAdvancedSearchPanel);


        add(myTabbedPane); // add directly to the JInternalFrame
    }

    /**
     * Returns this frame itself, since the palette already is a JInternalFrame.
     */
    public JInternalFrame getInternalFrame() {
        return this;
    }
    /***********************************************************************
     * Find Action, which executes the search by spawning a worker thread. *
     ***********************************************************************/

    private class FindAction extends AbstractAction {

        FindAction() {
            putValue(NAME, FIND_LBL);
            putValue(SMALL_ICON, RmaDefs.getImageIcon("find.png"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Make sure the latest user input are reflected in the NodePredicate
            updatePredicatesFromUI();

            Window owner = GuiUtil.getClosestWindowParent(FindPalette.this);
            DiffProgressDialog progressDialog =
                DiffProgressDialog.showDialog(owner, RmaDefs.getStringResource("ratingrules.find.searching"));
            progressDialog.setTitle(RmaDefs.getStringResource("ratingrules.find.search.dialog"));
            progressDialog.setSize(210, 120);

            FindWorker worker = new FindWorker(progressDialog);
            worker.execute();

            // The worker is started before the dialog is shown, since showing it may block here
            // until the worker hides it in done().
            progressDialog.setVisible(true);
        }

        private void updatePredicatesFromUI() {
            for (PredicateHolder ph : myAdvancedSearchPanel.getPredicateModel()) {
                ph.predicate = ph.selectorPanel.createPredicate();
            }
        }
    }

    private class FindWorker extends SwingWorker<Void, Void> {
        private DiffProgressDialog myProgressDialog;

        FindWorker(DiffProgressDialog progressDialog) {
            myProgressDialog = progressDialog;
        }

        @Override
        protected Void doInBackground() throws Exception {

            // Tab index 0 is the simple-search tab, as added first in initComponents; reordering
            // the tabs would swap the two search modes.
            final boolean isSimpleSearch = myTabbedPane.getSelectedIndex() == 0;

            // Stays empty for simple search, so the finder then gets an empty prefix; advanced
            // search fills it with the ids above the chosen root.
            StringBuilder pathSoFarByRef = new StringBuilder();
            boolean followLinks;
            NodePredicate pred;
            TariffDAGNode searchRoot;

            if (isSimpleSearch) {
                followLinks = true;
                pred = Finder.createQuickSearchStringPredicate(mySimpleSearchPanel.getSearchText());
                searchRoot = myTree.getTreeRoot();
            }
            else {
                followLinks = myAdvancedSearchPanel.isLinkChecked();
                pred = myAdvancedSearchPanel.createAdvancedPredicate();
                if (myAdvancedSearchPanel.isInverseChecked()) {
                    // Inverse search wraps the whole advanced predicate in a single NOT, so it
                    // matches exactly the nodes the plain predicate rejects.
                    pred = new BooleanTest("NOT", Collections.singletonList(pred));
                }
                searchRoot = getSearchRootWithPath(pathSoFarByRef);
            }

            RatingRuleFrame frame = GuiUtil.getClosestParentOfClass(FindPalette.this, RatingRuleFrame.class);
            GuiUtil.setBusyCursor(frame);

            final ArrayListModel<FinderResult> model = new ArrayListModel<FinderResult>();

            // Both empty-result markers are cleared before searching, so a stale marker from an
            // earlier run on the other tab never stays visible. The panels change on the event
            // thread only.
            EDT.runAndWait(new Runnable() {
                public void run() {
                    mySimpleSearchPanel.showEmptyResult(false);
                    myAdvancedSearchPanel.showEmptyResult(false);
                }
            });

            // Do the finding
            Finder.findMatchingNodes(searchRoot, pred, followLinks, pathSoFarByRef.toString(), model);

            // Transfer the hits to the view depending on the tab
            EDT.runAndWait(new Runnable() {
                public void run() {
                    if (isSimpleSearch) {
                        mySimpleSearchPanel.setResultModel(model);

                        // The empty marker is set only after the model is installed, so an empty search
                        // shows the marker over an empty list rather than the old hits.
                        if (model.size() == 0) {
                            mySimpleSearchPanel.showEmptyResult(true);
                        }
                    }
                    else {
                        myAdvancedSearchPanel.setResultModel(model);

                        if (model.size() == 0) {
                            myAdvancedSearchPanel.showEmptyResult(true);
                        }
                    }
                }
            });

            GuiUtil.setDefaultCursor(frame);

            return null;
        }

        /**
         * Helper function that extracts the search root and a path constructed of identifiers of the
         * nodes leading up to the search root in its containing rating plan.
         *
         * @param pathSoFarByRef The path of node identifiers leading up to (excluding) the search root is
         * returned via this parameter.
         *
         * @return The search root node.
         */
        private TariffDAGNode getSearchRootWithPath(StringBuilder pathSoFarByRef) {
            TariffDAGNode searchRoot = myTree.getTreeRoot();

            // With the root box checked, the tree root is used and the path prefix stays empty,
            // ignoring any selection.
            if (!myAdvancedSearchPanel.isRootChecked()) {
                // Try find the selected node since it is used as the starting point
                TreePath path = myTree.getTreeComponent().getSelectionPath();

                if (path != null) {
                    Object o = path.getLastPathComponent();
                    if (o != null) {
                        searchRoot = (TariffDAGNode)o;

                        Object[] p = path.getPath();
                        // For a selection path of root, A, B the loop appends only root and A,
                        // giving "/rootId/AId"; B becomes the search root itself.
                        int len = p.length - 1;  // skip the last component, which is the search root

                        for (int i = 0; i < len; i++) {
                            TariffDAGNode n = (TariffDAGNode)p[i];
                            pathSoFarByRef.append('/');
                            pathSoFarByRef.append(n.getNodeId());
                        }
                    }
                }
            }

            return searchRoot;
        }

        @Override
        protected void done() {
            // The progress dialog is hidden whether the search succeeded or failed, before any
            // error is reported.
            myProgressDialog.setVisible(false);
            // Check for any worker errors
            try {
                get();
                super.done();
            }
            catch (Exception e) {
                ExceptionUtil.handleException(e, "ratingRuleFrame", 1, "An error occurred while searching.", true);
            }
        }
    }

    /*********************************************************
     * Data class holding a predicate and its selector panel *
     *********************************************************/

    public static class PredicateHolder {
        NodePredicate predicate;
        SelectorPanel selectorPanel;

        PredicateHolder(NodePredicate predicate) {
            this.predicate = predicate;
        }
    }
}

/*
 * Shows the exportable nodes as a tree in which each node carries an export mark. The user toggles
 * marks by clicking, by pressing Space, or for all nodes at once with the two buttons. The
 * constructor wraps the model's source navigator node into a SelectableTreeModel, marks every node
 * if the model asks for that, and only then builds the components, because the tree is bound to
 * that model when it is created. Every change to the marks repaints the tree and calls
 * triggerObservers. hasExportableSelection and getAllNodesToExport read the marks back from the
 * same SelectableTreeModel.
 */
package com.ericsson.ere.gui.navigator.nodeexport.panels;

import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableNodeWrapper;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableTreeModel;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableTreeRenderer;

import ericsson.ere.defs.RmaDefs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * A panel, for the wizard used in exporting of nodes, listing a tree of nodes the
 * user may choose from for exporting.
 */
public class ExportNodesPanel extends AbstractWizardPanel implements WizardStateView {

    private ExportWizardModel myModel;
    private JScrollPane myJScrollPane = null;
    private JTree myJTree = null;
    private JButton mySelectAllButton = null;
    private JButton myClearAllButton = null;
    /**
     * Holds both the tree structure and the export marks. It is shared by the JTree, both buttons
     * and the two query methods.
     */
    private SelectableTreeModel myExportTreeModel = null;

    
    public ExportNodesPanel(ExportWizardModel model)
    {
        myModel = model;
        // The toggle handlers below act only on SelectableNodeWrapper nodes, so the tree is built
        // from this wrapped root.
        SelectableNodeWrapper wrappedRoot = SelectableTreeModel.wrapExportableTree(myModel.getSourceNavigatorTreeNode());
        myExportTreeModel = new SelectableTreeModel(wrappedRoot);
        
        // Marking happens before initialize, so the first paint of the tree already shows every
        // node marked.
        if (myModel.isSelectAllTreeNodes()) {
            myExportTreeModel.markAllForExport(true);
        }
        initialize();
    }

    private void initialize() {


        // Clear all button: column 1 of row 1, to the right of Select all.
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.insets = new Insets(11,4,0,0);
        gridBagConstraints4.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints4.gridy = 1;

        // Select all button: column 0 of row 1, over the left edge of the tree.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints3.insets = new Insets(17, 11, 0, 0);
        gridBagConstraints3.gridy = 1;

        // The tree's scroll pane spans both columns of row 2 and takes all extra width and height.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets = new Insets(6, 11, 11, 11);
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridx = 0;

        this.setLayout(new GridBagLayout());
        this.setSize(new java.awt.Dimension(401,362));
        this.add(createJScrollPane(), gridBagConstraints2);
        this.add(createSelectAllButton(), gridBagConstraints3);
        this.add(createClearAllButton(), gridBagConstraints4);
    }

  
    @Override
    public String getPanelDescription() {
        return  "Select the nodes that should be included in the export.";
    }

    /**
     * Creates and returns the JScrollPane (that contains the
     * nodes tree).
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createJScrollPane() {
        myJScrollPane = new JScrollPane();
        myJScrollPane.setViewportView(createJTree());
        return myJScrollPane;
    }

    /**
     * Creates and returns the the JTree hierarchy.
     *
     * @return javax.swing.JTree
     */
    private JTree createJTree() {

        // This subclass ignores requests to expand or collapse the path shown at row 0, so the top
        // row cannot be folded. Paths at other rows, or paths not shown at all (row -1), are
        // handled as usual.
        myJTree =
            new JTree() {
                @Override
                protected void setExpandedState(TreePath path, boolean state) {
                    if (myJTree.getRowForPath(path) != 0) {
                        super.setExpandedState(path, state);
                    }
                }
        };
        myJTree.setName("ExportNodePanel.JTree.NodeTree");
        // This binding is why the constructor must create myExportTreeModel before calling
        // initialize.
        myJTree.setModel(myExportTreeModel);
        // The renderer draws the export marks, which is why every toggle below is followed by a
        // repaint.
        myJTree.setCellRenderer(new SelectableTreeRenderer());

        myJTree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // row is -1 when the release is not over any row, for example in empty space below
                // the last node; such releases change nothing.
                int row = myJTree.getRowForLocation(e.getX(), e.getY());
                // The toggle applies to the last selected node, not to the node under the pointer.
                // The row check only requires that the release landed on some row.
                Object comp = myJTree.getLastSelectedPathComponent();
                if (row != -1
                        && (comp instanceof SelectableNodeWrapper)) {
                    ((SelectableNodeWrapper) comp).toggleMarkedForExport();
                    myJTree.repaint();
                    // Tells observers that the set of marked nodes has changed.
                    triggerObservers();
                }
            }
        });


        myJTree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                //Using Space to toggle selection
                if (e.getKeyCode() != KeyEvent.VK_SPACE)
                    return;

                // There is no row check here because the key acts on the current selection. With
                // nothing selected, the instanceof test fails on null and nothing happens.
                Object comp = myJTree.getLastSelectedPathComponent();
                if (comp instanceof SelectableNodeWrapper) {
                    ((SelectableNodeWrapper) comp).toggleMarkedForExport();
                    myJTree.repaint();
                    triggerObservers();
                }
            }
        });


        return myJTree;
    }

    @Override
    public String getPanelIdentifier() {
        return "NodesPanel";
    }

    /**
     *  Creates and returns the SelectAll button
     *
     *  @return javax.swing.JButton
     */
    private JButton createSelectAllButton() {
        mySelectAllButton = new JButton();
        mySelectAllButton.setToolTipText("Select all");
        mySelectAllButton.setPreferredSize(new Dimension(20, 20));
        mySelectAllButton.setMinimumSize(new Dimension(20, 20));
        mySelectAllButton.setIcon(RmaDefs.getImageIcon("MultiSelect16.gif"));
        mySelectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Marks every node in the model in one call, then repaints and notifies observers
                // just as a single toggle does.
                myExportTreeModel.markAllForExport(true);
                myJTree.repaint();
                triggerObservers();
            }
        });
        return mySelectAllButton;
    }

    /**
     *	Creates and returns the ClearAll button
     *
     *	@return javax.swing.JButton
     */
    private JButton createClearAllButton() {
        myClearAllButton = new JButton();
        myClearAllButton.setName("ExportNodesPanel.JButton.ClearAll");
        myClearAllButton.setToolTipText("Clear all");
        myClearAllButton.setPreferredSize(new Dimension(20, 20));
        myClearAllButton.setMinimumSize(new Dimension(20, 20));
        myClearAllButton.setIcon(RmaDefs.getImageIcon("MultiDeSelect16.gif"));
        myClearAllButton
        .addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Works like Select all but passes false, which unmarks every node.
                myExportTreeModel.markAllForExport(false);
                myJTree.repaint();
                triggerObservers();
            }
        });
        return myClearAllButton;
    }


    @Override
    public void wizardCanceled() {
    }

    public boolean hasExportableSelection() {
        // The answer comes from the marks in myExportTreeModel, so it reflects the latest toggle
        // or button press.
        return myExportTreeModel.hasExportableSelection();
    }

    public Vector<DefaultMutableTreeNode> getAllNodesToExport() {
        // Returns the nodes the model reports as marked, as DefaultMutableTreeNode instances.
        return myExportTreeModel.getAllMarkedForExport();
    }

}

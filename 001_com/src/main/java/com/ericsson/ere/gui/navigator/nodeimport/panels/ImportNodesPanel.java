/*
 * Shows the elements of an import document as a checkable tree so the user can choose which ones
 * to import. initiateTreeModel takes the root element from the ImportWizardModel and keeps only
 * the importable element kinds by wrapping them recursively. It wraps the result in a
 * SelectableTreeModel, installs that in the tree, and marks every node when the model asks for it.
 * Mouse clicks, the space key and the select-all and clear-all buttons change marks on that model,
 * repaint and call triggerObservers. hasImportableSelection and getAllNodesToImport read the marks
 * back.
 */
package com.ericsson.ere.gui.navigator.nodeimport.panels;

import com.ericsson.ere.gui.navigator.nodeimport.ElementTreeNode;
import com.ericsson.ere.gui.navigator.nodeimport.ImportTreeRenderer;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableNodeWrapper;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableTreeModel;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The panel that is used for the selection of nodes to import.
 */
public class ImportNodesPanel extends AbstractWizardPanel implements
        WizardStateView
{

    private JScrollPane myJScrollPane = null;

    private JTree myJTree = null;

    private SelectableTreeModel myImportTreeModel;

    private JButton mySelectAllButton = null;

    private JButton mySelectNoneButton = null;

	/**
	 * Shared wizard state that supplies the root element and the select-all default.
	 */
	private ImportWizardModel myModel;

    /**
     * This is the default constructor
     */
    public ImportNodesPanel(ImportWizardModel model)
    {
        super();
        myModel = model;
        // The tree starts without an import model. initiateTreeModel must be called before the
        // buttons, the toggles or getAllNodesToImport are used.
        initialize();
    }


	public void initiateTreeModel()
    {
        // Calling this again rebuilds the tree from the model's current root element, so earlier
        // marks are replaced.
        ElementTreeNode wrappedRoot = wrapImportableElements(myModel.getRootElement());
        SelectableNodeWrapper selectableRoot = SelectableTreeModel.wrapTree(wrappedRoot);

        myImportTreeModel = new SelectableTreeModel(selectableRoot);
	    // Marking happens before setModel, so the tree first appears with its marks already in
	    // place.
	    if (myModel.isSelectAllTreeNodes())
	        myImportTreeModel.markAllForExport(true);
        
	    myJTree.setModel(myImportTreeModel);
    }
    
    /**
     * This method initializes this
     */
    private void initialize()
    {
    	// Row 0 holds the select-all button in column 0 and the clear-all button in column 1. The
    	// scroll pane sits in row 2, spans both columns and takes all spare space.
    	GridBagConstraints gridBagConstraintsForSelectNone = new GridBagConstraints();
    	gridBagConstraintsForSelectNone.gridx = 1;
    	gridBagConstraintsForSelectNone.anchor = GridBagConstraints.SOUTHWEST;
    	gridBagConstraintsForSelectNone.insets = new Insets(11, 4, 0, 0);
    	gridBagConstraintsForSelectNone.gridy = 0;
    	GridBagConstraints gridBagConstraintsForSelectAll = new GridBagConstraints();
    	gridBagConstraintsForSelectAll.gridx = 0;
    	gridBagConstraintsForSelectAll.insets = new Insets(17, 11, 0, 0);
    	gridBagConstraintsForSelectAll.gridy = 0;
    	GridBagConstraints gridBagConstraintsForScrollPane = new GridBagConstraints();
        gridBagConstraintsForScrollPane.fill = GridBagConstraints.BOTH;
        gridBagConstraintsForScrollPane.gridx = 0;
        gridBagConstraintsForScrollPane.gridy = 2;
        gridBagConstraintsForScrollPane.weightx = 1.0;
        gridBagConstraintsForScrollPane.weighty = 1.0;
        gridBagConstraintsForScrollPane.gridwidth = 2;
        gridBagConstraintsForScrollPane.insets = new Insets(6, 11, 11, 11);

        setLayout(new GridBagLayout());
        setSize(new Dimension(418, 353));
        add(createJScrollPane(), gridBagConstraintsForScrollPane);
        add(createSelectAllButton(), gridBagConstraintsForSelectAll);
        add(createSelectNoneButton(), gridBagConstraintsForSelectNone);
        setName("WizardDialog.ImportNodesPanel");
    }

    public String getPanelIdentifier()
    {
        return "ImportNodeSelection";
    }

    public String getPanelDescription()
    {
        return "Select the elements that you want to import.";
    }

    public void wizardCanceled()
    {
    }

    public boolean hasImportableSelection()
    {
        // Before initiateTreeModel has built a model, the answer is false.
        boolean result = false;
        if (myImportTreeModel != null)
        {
            result = myImportTreeModel.hasExportableSelection();
        }
        return result;
    }

    
    public Vector<DefaultMutableTreeNode> getAllNodesToImport()
    {
        // Needs initiateTreeModel to have run; returns the nodes the selectable tree model reports
        // as marked.
        return myImportTreeModel.getAllMarkedForExport();
    }
    
    /**
     * This method initializes myJScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createJScrollPane()
    {
        myJScrollPane = new JScrollPane();
        myJScrollPane.setViewportView(createJTree());
        return myJScrollPane;
    }

    /**
     * This method initializes myJTree
     * 
     * @return javax.swing.JTree
     */
    private JTree createJTree()
    {
        myJTree = new JTree() {
            protected void setExpandedState(TreePath path, boolean state)
            {
                // Row 0 is the root, and expand or collapse requests for it are dropped, so the
                // root cannot be folded. Paths that are not shown have row -1 and pass through to
                // the default handling.
                if (myJTree.getRowForPath(path) == 0) // the root node - don't
                                                      // fold
                    return;
                super.setExpandedState(path, state);
            }
        };
        myJTree.setName("WizardDialog.ImportNodesPanel.jTree");
        myJTree.setCellRenderer(new ImportTreeRenderer());

        myJTree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e)
            {
                // The row under the pointer only confirms that the click hit a row; the node
                // toggled is the current selection. A click on empty space gives -1 and changes
                // nothing.
                int row = myJTree.getRowForLocation(e.getX(), e.getY());
                Object comp = myJTree.getLastSelectedPathComponent();
                if (row != -1 && (comp instanceof SelectableNodeWrapper))
                {
                    ((SelectableNodeWrapper) comp).toggleMarkedForExport();
                    // Repaint so the renderer shows the new mark, then triggerObservers so
                    // listeners of this panel see the change.
                    myJTree.repaint();
                    triggerObservers();
                }
            }

        });

        myJTree.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent keyEvent)
            {
                int keyCode = keyEvent.getKeyCode();
                // Only the space bar toggles a mark; other keys keep their normal tree handling.
                if (keyCode != KeyEvent.VK_SPACE)
                    return;

                Object comp = myJTree.getLastSelectedPathComponent();
                if (comp instanceof SelectableNodeWrapper)
                {
                    ((SelectableNodeWrapper) comp).toggleMarkedForExport();
                    myJTree.repaint();
                    triggerObservers();
                }
            }

        });
        return myJTree;
    }

    /**
     *@param rootNode (Element)
     *@return ElementTreeNode
     */
    private ElementTreeNode wrapImportableElements(Element rootNode)
    {
        ElementTreeNode tRoot = new ElementTreeNode(rootNode);
        // The label is the element's Name attribute, or its tag name when that attribute is
        // absent.
        tRoot.elementLabel = XMLUtil.getAttributeFromElement(rootNode, "Name",
                rootNode.getNodeName());
        tRoot.elementType = rootNode.getNodeName();
        ElementIterator nodes = new ElementIterator(rootNode.getChildNodes());
        // Only child elements with one of the seven listed tag names are wrapped. Recursion stops
        // at any other tag, so that whole subtree is dropped even if importable elements lie below
        // it; for example, a RatingPlan nested inside a Foo element does not appear. The element
        // passed in is always wrapped, whatever its name.
        for (Node nextNode : nodes)
        {
            // Text, comment and other non-element children are skipped.
            if (nextNode instanceof Element)
            {
                String nodeName = nextNode.getNodeName();
                if (nodeName.equals("EreExport")
                        || nodeName.equals("ServiceProviderList")
                        || nodeName.equals("ServiceProvider")
                        || nodeName.equals("RatingPlan")
                        || nodeName.equals("RatingPeriod")
                        || nodeName.equals("ServiceList")
                        || nodeName.equals("Service"))
                {
                    tRoot.add(wrapImportableElements((Element)nextNode));
                }
            }
        }
        return tRoot;
    }
 
    /**
     * This method initializes mySelectAllButton
     * 
     * @return javax.swing.JButton
     */
    private JButton createSelectAllButton()
    {
        mySelectAllButton = new JButton();
        mySelectAllButton.setToolTipText("Select all");
        mySelectAllButton.setPreferredSize(new java.awt.Dimension(20, 20));
        mySelectAllButton.setMinimumSize(new java.awt.Dimension(20, 20));
        mySelectAllButton.setIcon(RmaDefs.getImageIcon("MultiSelect16.gif"));
        mySelectAllButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                // Marks every node, then repaints and notifies observers in the same way a single
                // toggle does.
                myImportTreeModel.markAllForExport(true);
                myJTree.repaint();
                triggerObservers();
            }
        });
        return mySelectAllButton;
    }
    /**
     * This method initializes mySelectNoneButton
     * 
     * @return javax.swing.JButton
     */
    private JButton createSelectNoneButton()
    {
        mySelectNoneButton = new JButton();
        mySelectNoneButton.setToolTipText("Clear all");
        mySelectNoneButton.setPreferredSize(new java.awt.Dimension(20, 20));
        mySelectNoneButton.setMinimumSize(new java.awt.Dimension(20, 20));
        mySelectNoneButton.setIcon(RmaDefs.getImageIcon("MultiDeSelect16.gif"));
        mySelectNoneButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                // Clears every mark, with the same repaint and notification.
                myImportTreeModel.markAllForExport(false);
                myJTree.repaint();
                triggerObservers();
            }
        });
        return mySelectNoneButton;
    }

}

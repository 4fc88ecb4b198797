/*
 * Shows the TDF names held by the wizard model as a table of tick boxes and lets the user choose
 * which ones to import. It then answers the import logic's questions about those choices through
 * the TDFImportFieldsView methods. The table model is built only in prepareModel from
 * myModel.getTDFNames(). Because of that, hasSelections, getSelectedTDFs, removeSelectionFor and
 * both buttons need prepareModel to have run first, or they hit a null myItemsTableModel. Ticks
 * changed by mouse or through the two buttons repaint the table and call triggerObservers so the
 * wizard can re-check its state, and name clashes found during import are put to the user as
 * dialogs.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.selectabletable.SelectableTableModel;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableNodeWrapper;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardModel;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TDFImportFieldsPanel extends AbstractWizardPanel implements TDFImportFieldsView {

    private JScrollPane myFieldsTableScroller;
    private JTable myFieldsTable;
    private JButton mySelectAllButton;
    private JButton myClearAllSelectionsButton;

    private TDFImportWizardModel myModel;
    /**
     * Null until prepareModel runs, and replaced by a new model on each call, so ticks made
     * against an earlier model are not carried over.
     */
    private SelectableTableModel myItemsTableModel;

    public TDFImportFieldsPanel(TDFImportWizardModel model)
    {
        myModel = model;

        initialize();
    }

    /**
     * The select-all and clear-all buttons sit side by side in row 0, at columns 0 and 1. The
     * scroll pane spans both columns at gridy 2 and, with weightx and weighty of 1.0, takes all
     * extra space so the table grows with the panel.
     */
    private void initialize() {
        GridBagConstraints clearAllBtnConstraints = new GridBagConstraints();
        clearAllBtnConstraints.gridx = 1;
        clearAllBtnConstraints.anchor = GridBagConstraints.SOUTHWEST;
        clearAllBtnConstraints.insets = new Insets(11, 4, 0, 0);
        clearAllBtnConstraints.gridy = 0;
        GridBagConstraints selectAllBtnConstraints = new GridBagConstraints();
        selectAllBtnConstraints.gridx = 0;
        selectAllBtnConstraints.insets = new Insets(17, 11, 0, 0);
        selectAllBtnConstraints.gridy = 0;
        GridBagConstraints fieldsScrollerConstraints = new GridBagConstraints();
        fieldsScrollerConstraints.fill = GridBagConstraints.BOTH;
        fieldsScrollerConstraints.gridx = 0;
        fieldsScrollerConstraints.gridy = 2;
        fieldsScrollerConstraints.weightx = 1.0;
        fieldsScrollerConstraints.weighty = 1.0;
        fieldsScrollerConstraints.gridwidth = 2;
        fieldsScrollerConstraints.insets = new Insets(6, 11, 11, 11);
        this.setLayout(new GridBagLayout());
        this.setSize(new Dimension(418, 353));
        this.add(createFieldsScrollPane(), fieldsScrollerConstraints);
        this.add(createSelectAllButton(), selectAllBtnConstraints);
        this.add(createClearAllSelectionsButton(),clearAllBtnConstraints );

    }

    @Override
    public String getPanelIdentifier() {
        return "ImportFieldSelection";
    }

    @Override
    public String getPanelDescription() {
        return "Select the TDF(s) that you want to import.";
    }

    @Override
    public void wizardCanceled() {
        // Cancelling only asks the model to clear its resulting TDFs; the table and its ticks are
        // left as they are.
        myModel.clearResultingTDFs();
    }

    @Override
    public void prepareModel() {
        // The model swap and the column sizing are handed to EDT.runAndWait as a single Runnable,
        // so they are applied together.
        EDT.runAndWait(new Runnable()
        {
            @Override
            public void run()
            {
                // getSelectedTDFs reads column 0 of this model as the Boolean tick and column 1 as
                // the name, so it relies on the model keeping the columns in that order.
                myItemsTableModel = new SelectableTableModel(new Vector<Object>(myModel.getTDFNames()));

                myFieldsTable.setModel(myItemsTableModel);
                // Column 0 holds the tick box and is capped at 50 pixels, leaving the rest of the
                // width to the name column.
                myFieldsTable.getColumnModel().getColumn(0).setMaxWidth(50);
            }
        });
    }

    /**
     * This method initializes the scroller of the fields table
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createFieldsScrollPane() {
        myFieldsTableScroller = new JScrollPane();
        myFieldsTableScroller.setViewportView(createFieldsTable());
        return myFieldsTableScroller;
    }

    /**
     * This method initializes the fields table
     *
     * @return javax.swing.JTable
     */
    private JTable createFieldsTable() {
        myFieldsTable = new JTable();

        // A release may have toggled a tick through the table, so every release repaints and
        // notifies observers, even one that changed nothing.
        myFieldsTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e)
            {
                myFieldsTable.repaint();
                triggerObservers();
            }
        });

        myFieldsTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent k)
            {
                // Only the space key is handled; any other key returns at once.
                if ( k.getKeyCode() != KeyEvent.VK_SPACE )
                    return;

                Object comp = myFieldsTable.getSelectedRows();
                if ( comp instanceof SelectableNodeWrapper )
                {
                    myFieldsTable.repaint();
                    triggerObservers();
                }
            }
        });

        return myFieldsTable;
    }

    private JButton createSelectAllButton() {
        mySelectAllButton = new JButton();
        mySelectAllButton.setToolTipText("Select all");
        mySelectAllButton.setPreferredSize(new Dimension(20, 20));
        mySelectAllButton.setMinimumSize(new Dimension(20, 20));
        mySelectAllButton.setIcon(RmaDefs.getImageIcon("MultiSelect16.gif"));
        mySelectAllButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Marks every row, then repaints and notifies observers the same way a manual tick
                // does.
                myItemsTableModel.markAllForExport(true);

                myFieldsTable.repaint();
                triggerObservers();
            }
        });
        return mySelectAllButton;
    }

    private JButton createClearAllSelectionsButton() {
        myClearAllSelectionsButton = new JButton();
        myClearAllSelectionsButton.setToolTipText("Clear all");
        myClearAllSelectionsButton.setPreferredSize(new Dimension(20, 20));
        myClearAllSelectionsButton.setMinimumSize(new Dimension(20, 20));
        myClearAllSelectionsButton.setIcon(RmaDefs.getImageIcon("MultiDeSelect16.gif"));
        myClearAllSelectionsButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Unmarks every row, with the same repaint and notification as select-all.
                myItemsTableModel.markAllForExport(false);

                myFieldsTable.repaint();
                triggerObservers();
            }
        });

        return myClearAllSelectionsButton;
    }

    @Override
    public boolean hasSelections()
    {
        // Throws a NullPointerException if called before prepareModel has built the table model.
        return myItemsTableModel.hasSelectedItems();
    }

    @Override
    public List<String> getSelectedTDFs()
    {
        // Walks all rows in model order and keeps the column 1 name of each row whose column 0 is
        // true. For example, rows (true,A), (false,B), (true,C) give [A, C], and an empty table
        // gives an empty list. Unboxing column 0 would throw if a row held null there.
        List<String> selectedTDFs = new ArrayList<String>();
        for ( int i = 0; i < myItemsTableModel.getRowCount(); ++i )
        {
            boolean isSelected = (Boolean) myItemsTableModel.getValueAt(i, 0);
            String tdfName = (String) myItemsTableModel.getValueAt(i,1);

            if ( isSelected )
            {
                selectedTDFs.add(tdfName);
            }
        }

        return selectedTDFs;
    }

    @Override
    public boolean shouldOverwriteUsedTDF(String name)
    {
        // A TDF already used in the tree is not overwritten: the user is only told to change it by
        // hand, and the result is always false.
        DialogFactory.getInformationDialog(this, "Field already in use", "<html>The field <strong>\""+name+"\"</strong> is used in the tree.<br> You have to modify this field manually.</html>");
        return false;
    }

    @Override
    public boolean shouldOverwriteExistingTDF(String name)
    {
        // The user's yes or no from the question dialog becomes the answer on whether to
        // overwrite.
        return DialogFactory.getQuestionDialog(this, "Field already exists", "<html>The field <strong>\""+name+"\"</strong> already exists.<br> Would you like to overwrite this field?</html>");
    }

    @Override
    public void removeSelectionFor(final String name)
    {
        EDT.runAndWait(new Runnable()
        {
            @Override
            public void run()
            {
                // Finds the row by name and unticks it inside EDT.runAndWait. Unlike the
                // user-driven toggles, this does not call triggerObservers.
                int row = myItemsTableModel.getRowForItem(name);
                myItemsTableModel.setValueAt(false, row, 0);
            }
        });
    }

    @Override
    public void notifyUserFieldIsDefinedInService(String name)
    {
        // Only informs the user; unlike the two shouldOverwrite methods, it returns nothing for
        // the caller to act on.
        DialogFactory.getInformationDialog(this, "Field already defined in service", "<html>The field <strong>\""+name+"\"</strong> is defined in the service and cannot be imported.</html>");
    }
}

/*
 * Shows every exportable TDF name as a table row, with buttons above it to tick or clear all rows,
 * and reports the current choice to the wizard. The table model is not built in the constructor.
 * prepareModel must run first, filling a SelectableTableModel from the wizard model's sorted name
 * set, before hasSelections, getSelectedTDFNames or either button is used, since each reads
 * myExportTableModel. Mouse releases, space presses and both buttons repaint the table and then
 * call triggerObservers, so observers can check the selection again.
 */
package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.selectabletable.SelectableTableModel;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;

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
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This panel presents a list of the TDFs that can be
 * exported.<br>
 */
public class TDFExportFieldsPanel extends AbstractWizardPanel implements TDFExportFieldsView {

    // GUI variables
    private JTable myFieldsTable = null;
    /**
     * Null until prepareModel runs; it tracks which rows are marked for export.
     */
    private SelectableTableModel myExportTableModel;
    private JButton mySelectAllBtn;
    private JButton myClearSelectionsBtn;

    /**
     * Source of the exportable TDF names read in prepareModel.
     */
    private TDFExportWizardModel myModel;

    /**
     * Creates the panel for the given wizard model
     */
    public TDFExportFieldsPanel(TDFExportWizardModel model) {
        super();
        this.myModel = model;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // Both buttons share row 0 (select-all in column 0, clear in column 1); the table sits in
        // row 2 across both columns and, through its weights, takes all extra space.
        GridBagConstraints clearBtnConstraints = new GridBagConstraints();
        clearBtnConstraints.gridx = 1;
        clearBtnConstraints.anchor = GridBagConstraints.SOUTHWEST;
        clearBtnConstraints.insets = new Insets(11, 4, 0, 0);
        clearBtnConstraints.gridy = 0;
        GridBagConstraints selectAllBtnConstraints = new GridBagConstraints();
        selectAllBtnConstraints.gridx = 0;
        selectAllBtnConstraints.insets = new Insets(17, 11, 0, 0);
        selectAllBtnConstraints.gridy = 0;
        GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
        scrollPaneConstraints.fill = GridBagConstraints.BOTH;
        scrollPaneConstraints.gridx = 0;
        scrollPaneConstraints.gridy = 2;
        scrollPaneConstraints.weightx = 1.0;
        scrollPaneConstraints.weighty = 1.0;
        scrollPaneConstraints.gridwidth = 2;
        scrollPaneConstraints.insets = new Insets(6, 11, 11, 11);
        setLayout(new GridBagLayout());
        setSize(new Dimension(418, 353));
        this.add(createContentScrollPane(), scrollPaneConstraints);
        this.add(createSelectAllButton(), selectAllBtnConstraints);
        this.add(createClearSelectionsButton(), clearBtnConstraints);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelIdentifier()
     */
        public String getPanelIdentifier() {
        // Fixed key this panel returns to the wizard framework.
        return "ExportFieldSelection";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelDescription()
     */
    public String getPanelDescription() {
        return "Select the TDF(s) that you want to export.";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFieldsView#hasSelections()
     */
    public boolean hasSelections() {
        // Delegates to the table model, so it throws NullPointerException if called before
        // prepareModel.
        return myExportTableModel.hasSelectedItems();
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#wizardCanceled()
     */
    public void wizardCanceled() {
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFieldsView#getSelectedTDFNames()
     */
    public List<String> getSelectedTDFNames() {
        // These values are TDF names because prepareModel fills the model from
        // getAllExportableTDFs.
        return myExportTableModel.getSelectedValues();
    }

    /**
     * Creates the scroll pane holding the fields table
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createContentScrollPane() {
        JScrollPane contentPane = new JScrollPane();
        contentPane.setViewportView(createFieldsTable());
        return contentPane;
    }

    /**
     * This method initializes myFieldsTable
     *
     * @return javax.swing.JTable
     */
    private JTable createFieldsTable() {
        myFieldsTable = new JTable();
        myFieldsTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // The repaint redraws the checkbox cells, then observers are told the marks may
                // have changed.
                myFieldsTable.repaint();
                triggerObservers();
            }
        });
        myFieldsTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent keyEvent) {
                // Only the space key counts, and only when at least one row is selected; other
                // keys do nothing here.
                if (keyEvent.getKeyCode() == KeyEvent.VK_SPACE) {
                    int[] selectedRows = myFieldsTable.getSelectedRows();
                    if (selectedRows.length > 0) {
                        myFieldsTable.repaint();
                        triggerObservers();
                    }
                }
            }
        });
        return myFieldsTable;
    }

    /**
     * This method initializes mySelectAllBtn
     *
     * @return JButton
     */
    private JButton createSelectAllButton() {
        mySelectAllBtn = new JButton();
        mySelectAllBtn.setToolTipText("Select all");
        mySelectAllBtn.setPreferredSize(new Dimension(20, 20));
        mySelectAllBtn.setMinimumSize(new Dimension(20, 20));
        mySelectAllBtn.setIcon(RmaDefs.getImageIcon("MultiSelect16.gif"));
        mySelectAllBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Marks every row, then repaints and notifies in the same order as a row click.
                myExportTableModel.markAllForExport(true);
                myFieldsTable.repaint();
                triggerObservers();
            }
        });
        return mySelectAllBtn;
    }

    /**
     * This method initializes myClearSelectionsBtn
     *
     * @return JButton
     */
    private JButton createClearSelectionsButton() {
        myClearSelectionsBtn = new JButton();
        myClearSelectionsBtn.setToolTipText("Clear all");
        myClearSelectionsBtn.setPreferredSize(new Dimension(20, 20));
        myClearSelectionsBtn.setMinimumSize(new Dimension(20, 20));
        myClearSelectionsBtn.setIcon(RmaDefs.getImageIcon("MultiDeSelect16.gif"));
        myClearSelectionsBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Same sequence as select-all, but unmarks every row.
                myExportTableModel.markAllForExport(false);
                myFieldsTable.repaint();
                triggerObservers();
            }
        });
        return myClearSelectionsBtn;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFieldsView#prepareModel()
     */
    public void prepareModel() {
        // The TreeSet's names are copied into a Vector in sorted order, so names {b, a} become
        // rows a then b. Calling this again replaces the earlier table model.
        myExportTableModel = new SelectableTableModel(new Vector<Object>(myModel.getAllExportableTDFs()));

        myFieldsTable.setModel(myExportTableModel);
        // getColumn(0) needs the new model to have at least one column; that column is capped at
        // 50 pixels wide.
        myFieldsTable.getColumnModel().getColumn(0).setMaxWidth(50);
    }

}

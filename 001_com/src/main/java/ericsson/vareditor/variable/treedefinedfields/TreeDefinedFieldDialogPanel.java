package ericsson.vareditor.variable.treedefinedfields;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class TreeDefinedFieldDialogPanel extends JPanel {
    /**
     * Never set in this class, so valueValid always returns false here.
     */
    private boolean valid = false; // we assume that the data isn't valid.
    private TreeDefinedField myTdf;
    private TreeDefinedFieldView myCreateModifierView;
    private VarTableModel myTableModel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton closeButton;
    private String myTitle;
    private JPanel editPanel;

    /**
     * Creates the panel with the given title.
     *
     * @param title the title of the dialog containing this panel
     */
    public TreeDefinedFieldDialogPanel(String title) {
        myTitle = title;
    }


    /**
     * Will add the given tdf to the view, i.e and initiate the containers.
     *
     * @param tdf                   the tdf connected to the view
     * @param tdfIsUnmodifiable     Unmodifiable if the TDF is used anywhere else
     */
    public void init(TreeDefinedField tdf, boolean tdfIsUnmodifiable) {

        // The table model has to exist before the view is built, because the TreeDefinedFieldView
        // constructor reads myTableModel.
        myTableModel = tdf.createVarTableModel();
        myTdf = tdf;
        // This changes the field object itself. The edit action passes in a clone, so the field
        // held by the model keeps its own flag.
        myTdf.setReadOnly(tdfIsUnmodifiable);
        myCreateModifierView = new TreeDefinedFieldView();
        initComponents();
    }

    /**
     * Returns true or false whether the data is valid (true) or not (false).
     *
     * @return true or false whether the data is valid or not
     */
    public boolean valueValid() {
        return valid;
    }

    /**
     * Adding a listener to the ok button.
     *
     * @param aListener the actionListener to the ok button
     */
    public void addOkActionListener(ActionListener aListener) {
        okButton.addActionListener(aListener);
    }

    /**
     * Removing the listener from ok button.
     *
     * @param aListener the actionListener to be removed from the ok button
     */
    public void removeOkActionListener(ActionListener aListener) {
        okButton.removeActionListener(aListener);
    }

    /**
     * Adding a listener to the close Button.
     *
     * @param aListener the actionListener to close button
     */
    public void addCloseActionListener(ActionListener aListener) {
        closeButton.addActionListener(aListener);
    }

    /**
     * Removing the listener close button.
     *
     * @param aListener the actionListener to close button
     */
    public void removeCloseActionListener(ActionListener aListener) {
        closeButton.removeActionListener(aListener);
    }

    /**
     * Adding a listener to the cancel button.
     *
     * @param aListener the actionListener to the cancel button
     */

    public void addCancelActionListener(ActionListener aListener) {
        cancelButton.addActionListener(aListener);
    }

    /**
     * Removing the listener from cancel button.
     *
     * @param aListener the actionListener to be removed from the cancel button
     */
    public void removeCancelActionListener(ActionListener aListener) {
        cancelButton.removeActionListener(aListener);
    }

    /*
    * Initiation of containers
    */
    private void initComponents() {

        editPanel = new JPanel();
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints con = new GridBagConstraints();


        setLayout(new GridBagLayout());
        okButton = new JButton();
        // The component names give tests and tooling a stable way to find the buttons.
        okButton.setName("TreeDefinedFieldDialogPanel.JButton"
                      + ".ok-button");
        cancelButton = new JButton();
        closeButton = new JButton();
        cancelButton.setName("TreeDefinedFieldDialogPanel.JButton"
                +".cancel-button");
        //
        // okButton
        //
        okButton.setText("OK");
        okButton.setPreferredSize(new Dimension(90, 25));
        con.gridx = 0;
        con.gridy = 0;
        con.anchor = GridBagConstraints.WEST;
        con.insets = new Insets(0, 0, 10, 6);
        // Uses the same constraints object for both buttons. Every property is set again before
        // the second add so no value leaks across.
        buttonPanel.add(okButton, con);
        //
        //cancelButton
        //

        cancelButton.setText("Cancel");
        cancelButton.setPreferredSize(new Dimension(90, 25));
        con.gridx = 1;
        con.gridy = 0;
        con.anchor = GridBagConstraints.EAST;
        con.insets = new Insets(0, 0, 10, 12);
        buttonPanel.add(cancelButton, con);

        //
        // editPanel
        //
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        editPanel.setLayout(new GridBagLayout());
        editPanel.add(myCreateModifierView, gridBagConstraints);

        //
        // TreeDefinedFieldDialogView
        //
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        add(editPanel, gridBagConstraints);
        //
        // buttonPanel
        //
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The button row only fills vertically and is anchored top-right, so it stays at its
        // preferred width at the right edge.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        this.add(buttonPanel, gridBagConstraints);

    }


    /**
     * Class used for adding containers to view.
     */
    class TreeDefinedFieldView extends JPanel {
        private JPanel valuePanel = new JPanel();
        private GridBagConstraints gridBagConstraints = new GridBagConstraints();

        /**
         * The container for the table model.
         */
        public TreeDefinedFieldView() {
            VarTable2 myVarTable = new VarTable2();
            myVarTable.setName("TreeDefinedFieldDialogPanel.VarTable2."
                    + "SettingsPanel");

            myVarTable.setTableModel(myTableModel);

            setLayout(new GridBagLayout());
            valuePanel.setLayout(new GridBagLayout());
            setBorder(new TitledBorder(myTitle));

            //
            // Table
            //
            valuePanel.setPreferredSize(new Dimension(350, 230));

            myVarTable.setPreferredSize(new Dimension(350, 230));

            //Adding the table to the panel
            GridBagConstraints c = new GridBagConstraints();
            c.gridy = 0;
            c.gridx = 0;
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.NORTHWEST;
            c.weightx = 1;
            valuePanel.add(myVarTable, c);


            gridBagConstraints.insets = new Insets(10, 10, 0, 10);
            add(valuePanel, gridBagConstraints);

        }

        /**
         * Sets the title of this view's border.
         *
         * @param title the new title to be set
         */
        public void setTitle(String title) {
            ((TitledBorder) getBorder()).setTitle(title);
        }
    }
}

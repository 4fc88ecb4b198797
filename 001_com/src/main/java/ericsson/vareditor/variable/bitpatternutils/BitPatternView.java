/*
 * Swing panel that edits an integer bit pattern in three linked views: a table of per-bit
 * checkboxes, a decimal value field and a decimal mask field, each field with a
 * select/deselect-all button. All three are kept in step with one BitPatternValue, myBPValue. Key
 * releases in the fields and edits in the table write into it, and changes from either side end in
 * populate, which rewrites the fields, the table model, myBPValue and the button labels while the
 * view's own listeners are detached. The constructor order matters: the documents need the data
 * type and status panel, the components need the documents, and listening starts only once
 * everything exists.
 */
package ericsson.vareditor.variable.bitpatternutils;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedLong;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;
import ericsson.vareditor.documents.AllIntegersDocument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigInteger;

import javax.swing.BoundedRangeModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 *  This is the bitpattern editor component to use where the recipient chooses which bits to be active and set
 *
 */
public class BitPatternView extends JPanel  implements KeyListener, ChangeListener, TableModelListener {

	public static final String LBL_SERVICE_ID = "Bit pattern ID";
    public static final String LBL_ACTIVE = "Active";
    public static final String LBL_MASK ="Mask";
    /**
     * The current text of each select-all button is compared with these two labels to decide what
     * a click does, so the label doubles as the button's state; changing a text here changes both
     * what is shown and what is matched.
     */
    public static final String LBL_SELECT_ALL ="Select all";
    public static final String LBL_DESELECT_ALL ="Deselect all";

    private JLabel decimalLabel;
    private JLabel decimalMaskLabel;
    private JTextField decimalValueTF;
    private JTextField decimalMaskValueTF;
    private JLabel emptyFilleL2;
    private JLabel emptyFillerL;
    private JPanel maskPanel;
    private JButton selectAllMaskButton;
    private JButton selectAllValueButton;
    private JScrollPane tableScrollPane;
    private JPanel valuePanel;
    private JTable valueTable;

    private DataType myDataType;
    /**
     * Zero, used both as the cleared value or mask written by the deselect actions and as the test
     * that relabels a button to Select all.
     */
    private BigInteger noneSelected = new BigInteger("0");
    /**
     * The single value the view edits; populate copies into it with setData rather than replacing
     * the reference, so the change listener registered on it stays attached.
     */
    private BitPatternValue myBPValue;
    /**
     * Both documents are built for the data type in setupBitsAndDocuments and installed on the two
     * text fields in setupComponents, which therefore has to run afterwards.
     */
    private Document valueDocument;
    private Document maskDocument;
    private StatusPanel myStatusPanel;

    /** Creates new BitPatternView */
    public BitPatternView(DataType dataType, StatusPanel aStatusPanel) {
        // Both fields must be set before setupBitsAndDocuments, which reads the data type to pick
        // the range and hands the status panel to the validators.
        myDataType=dataType;
        myStatusPanel = aStatusPanel;
        myBPValue = new BitPatternValue(dataType);
        setupBitsAndDocuments();
        // initComponents builds only a placeholder table model; setupComponents replaces it with a
        // BitPatternModel and installs the documents, so these two calls cannot be swapped.
        initComponents();
        setupComponents();
        // Listening starts last, so no change event can reach populate before the table and fields
        // exist.
        myBPValue.addChangeListener(this);
    }

    /**
     * Picks the inclusive range of the data type, e.g. 0 to 65535 for UNSIGNEDSHORT, and builds
     * separate value and mask documents with that same range; any other type throws
     * IllegalArgumentException and stops construction. Both documents share one status handler
     * that reports into the status panel.
     */
    private void setupBitsAndDocuments() {
        BigInteger minValue;
        BigInteger maxValue;
        switch(myDataType) {
            case SHORT:
                minValue=BigInteger.valueOf(Short.MIN_VALUE);
                maxValue=BigInteger.valueOf(Short.MAX_VALUE);
                break;
            case UNSIGNEDSHORT:
                minValue=BigInteger.valueOf(0);
                maxValue=BigInteger.valueOf(65535);
                break;
            case INTEGER:
                minValue=BigInteger.valueOf(Integer.MIN_VALUE);
                maxValue=BigInteger.valueOf(Integer.MAX_VALUE);
                break;
            case UNSIGNEDINT:
                minValue=BigInteger.valueOf(0);
                maxValue=BigInteger.valueOf(4294967295L);
                break;
            case LONG:
                minValue=BigInteger.valueOf(Long.MIN_VALUE);
                maxValue=BigInteger.valueOf(Long.MAX_VALUE);
                break;
            case UNSIGNEDLONG:
                minValue=UnsignedLong.MIN_VALUE;
                maxValue=UnsignedLong.MAX_VALUE;
                break;
            default:
                throw new IllegalArgumentException(myDataType.getTypeName() + " is not supported.");
        }
        valueDocument = new AllIntegersDocument(minValue,maxValue,false);
        maskDocument = new AllIntegersDocument(minValue,maxValue,false);
        StatusInterface statusHandler = createStatusHandler(myStatusPanel);
        ((FieldValidation)valueDocument).setStatusHandler(statusHandler);
        ((FieldValidation)maskDocument).setStatusHandler(statusHandler);
    }

	/**
	 * Adapts the StatusPanel to the StatusInterface the documents expect: messages are written to
	 * and read from the panel's status text, and beeps go through the shared RmaDefs instance.
	 */
	private StatusInterface createStatusHandler(final StatusPanel statusPanel) {
		return new StatusInterface() {

			public void beep() {
				RmaDefs.getInstance().controlledBeep();
			}

			public String getCurrentMessage() {
				return statusPanel.getStatusMsg();
			}

			public void printMessage(String msg) {
				statusPanel.setStatusMsg(msg);
			}

		};
	}

    public void setFirstComponentFocus() {
        decimalValueTF.requestFocus();
    }

    /**
     * Loads a value by copying it through populate; the argument itself is neither kept nor
     * listened to.
     */
    public void setData(BitPatternValue value) {
        populate(value);
    }

    public String getData() {
        return myBPValue.getData();
    }

    /** Set title for the BitPattern editor component.
     *  @param title text to use as the new title of this component
     */
    public void setTitle(String title) {
        ((TitledBorder)getBorder()).setTitle(title);
    }

    /** Sets if the mask is enabled where the default recipient chooses which bits
     *  to be test for discrimination. If enabled, also the mask value is used when
     *  setting a value.
     *  @param enabled the mask column will be shown if enabled
     */
    public void maskEnabled(boolean enabled) {

        // Showing re-adds the mask panel with the same constraints initComponents used. Hiding
        // first resets the mask through dfltMask, so a mask chosen before hiding is not kept, and
        // then removes the panel. In both cases the model's editable flag is updated;
        // MaskCellRenderer reads it to grey out the mask column, and populate passes it to
        // updateSelectAllButtons.
        if(enabled){
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5,3,5,5);
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            add(maskPanel, gbc);
        }
        else {
            myBPValue.dfltMask();
            remove(maskPanel);
        }
        //To update the editable state for the mask column.
        ((BitPatternModel)valueTable.getModel()).maskEditable(enabled);

    }

    /**
     * Places the table spanning two columns with weight in both directions, so it takes the spare
     * space, then a titled Value panel and a titled Mask panel, each holding a label, a decimal
     * field and one button.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        tableScrollPane = new JScrollPane();
        valueTable = new JTable();
        valuePanel = new JPanel();
        decimalLabel = new JLabel();
        decimalValueTF = new JTextField();
        selectAllValueButton = new JButton();
        emptyFillerL = new JLabel();
        maskPanel = new JPanel();
        decimalMaskLabel = new JLabel();
        decimalMaskValueTF = new JTextField();
        selectAllMaskButton = new JButton();
        emptyFilleL2 = new JLabel();

        setLayout(new java.awt.GridBagLayout());

        setBorder(new TitledBorder("Bit pattern value"));
        // Placeholder rows, one per bit of the data type, with the bit number in column 0; they
        // are thrown away when setupComponents sets the BitPatternModel.
        Object [][] tableModelObjectArray= new Object[myDataType.bitSize()][3];
        for (int i = 1; i < myDataType.bitSize(); i++){
            tableModelObjectArray[i][0]=Integer.toString(i);
            tableModelObjectArray[i][1]=null;
            tableModelObjectArray[i][2]=null;
        }

        valueTable.setModel(new DefaultTableModel( tableModelObjectArray, new String [] {
                "Title 1", "Title 2", "Title 3"
            }));

        tableScrollPane.setViewportView(valueTable);
        tableScrollPane.setMinimumSize(new Dimension(0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tableScrollPane, gridBagConstraints);

        valuePanel.setLayout(new java.awt.GridBagLayout());

        valuePanel.setBorder(new TitledBorder("Value"));
        decimalLabel.setText("Decimal:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        valuePanel.add(decimalLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        valuePanel.add(decimalValueTF, gridBagConstraints);

        selectAllValueButton.setText("Select all");
        selectAllValueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectAllValueButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        valuePanel.add(selectAllValueButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        valuePanel.add(emptyFillerL, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 3);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(valuePanel, gridBagConstraints);

        maskPanel.setLayout(new java.awt.GridBagLayout());

        maskPanel.setBorder(new TitledBorder("Mask"));
        decimalMaskLabel.setText("Decimal:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        maskPanel.add(decimalMaskLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        maskPanel.add(decimalMaskValueTF, gridBagConstraints);

        // The mask button starts as Deselect all while the value button starts as Select all;
        // these starting texts decide the first click until updateSelectAllButtons relabels them.
        selectAllMaskButton.setText("Deselect all");
        selectAllMaskButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectAllMaskButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        maskPanel.add(selectAllMaskButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        maskPanel.add(emptyFilleL2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(maskPanel, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Acts on the label, not on the mask itself: Select all sets every mask bit of the data type,
     * and any other text clears the mask to zero, while the value is passed through unchanged. The
     * label is only changed by updateSelectAllButtons, which runs inside populate.
     */
    private void selectAllMaskButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selectAllMaskButtonActionPerformed
        if (selectAllMaskButton.getText().equals(LBL_SELECT_ALL))
            myBPValue.setData(myBPValue.getValue(), BitPatternValue.getValueWithAllBitsSet(myDataType));
        else
            myBPValue.setData(myBPValue.getValue(), noneSelected);
    }//GEN-LAST:event_selectAllMaskButtonActionPerformed

    /**
     * Same rule for the value: Select all writes the all-bits value for the data type and anything
     * else writes zero, keeping the current mask.
     */
    private void selectAllValueButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selectAllValueButtonActionPerformed
        if (selectAllValueButton.getText().equals(LBL_SELECT_ALL))
            myBPValue.setData(BitPatternValue.getValueWithAllBitsSet(myDataType), myBPValue.getMask());
        else
            myBPValue.setData(noneSelected, myBPValue.getMask());
    }//GEN-LAST:event_selectAllValueButtonActionPerformed

    /**
     * Relabels only at the two extremes: all bits set gives Deselect all and zero gives Select
     * all. Any other pattern, e.g. 5, keeps the previous label, so the next click repeats
     * whichever action that label names. The mask button is left untouched while the mask is not
     * enabled.
     */
    private void updateSelectAllButtons(boolean maskEnabled) {
        if (myBPValue.getValue().equals(BitPatternValue.getValueWithAllBitsSet(myDataType)))
            selectAllValueButton.setText(LBL_DESELECT_ALL);
        else if (myBPValue.getValue().equals(noneSelected))
            selectAllValueButton.setText(LBL_SELECT_ALL);

        if (maskEnabled){
            if (myBPValue.getMask().equals(BitPatternValue.getValueWithAllBitsSet(myDataType)))
                selectAllMaskButton.setText(LBL_DESELECT_ALL);
            else if (myBPValue.getMask().equals(noneSelected))
                selectAllMaskButton.setText(LBL_SELECT_ALL);
        }
    }


    /**
     * Swaps in the real BitPatternModel and starts listening to it, registers renderers for
     * Integer and Boolean cells, and attaches the validating documents and key listeners to both
     * fields. The minimum size is pinned to the preferred size computed at this point, while the
     * mask panel is still present.
     */
    private void setupComponents() {
        BitPatternModel model = new BitPatternModel(myDataType);
        valueTable.setModel(model);
        valueTable.getModel().addTableModelListener(this);
        valueTable.setDefaultRenderer(Integer.class, new IDCellRenderer());
        valueTable.setDefaultRenderer(Boolean.class, new MaskCellRenderer());

        decimalValueTF.setColumns(15);
        decimalValueTF.addKeyListener(this);
        decimalValueTF.setDocument(valueDocument);

        decimalMaskValueTF.setColumns(15);
        decimalMaskValueTF.addKeyListener(this);
        decimalMaskValueTF.setDocument(maskDocument);

        setMinimumSize(getPreferredSize());
    }






    public void keyPressed(KeyEvent e) {
    }
    /**
     * Runs on key release, after the keystroke has reached the document. Only text that differs
     * from the current converted number and that the document's isValid accepts is parsed and
     * written. Text equal to the stored value, such as what populate just wrote, causes no update,
     * and rejected text leaves the stored value as it was.
     */
    public void keyReleased(KeyEvent ke) {
        if (ke.getSource() instanceof  JTextComponent) {
            JTextComponent theComp = (JTextComponent) ke.getSource();
            if (theComp == decimalValueTF) {
                String valueString = decimalValueTF.getText();
                if (!myBPValue.getValueWithConversionByDataType().toString().equals(valueString))
                    if (((FieldValidation)valueDocument).isValid(valueString)){
                        myBPValue.setData(new BigInteger(valueString), myBPValue.getMask());
                    }
            }                   
            else if (theComp == decimalMaskValueTF) {
                String maskString = decimalMaskValueTF.getText();
                // Same path for the mask field, keeping the current value.
                if (!myBPValue.getMaskWithConversionByDataType().toString().equals(maskString))
                    if (((FieldValidation)maskDocument).isValid(maskString)){
                        myBPValue.setData(myBPValue.getValue(), new BigInteger(maskString));
                    }
            }
        }
    }


    /**
     * Fires for changes to myBPValue, the only BitPatternValue this view registers with, and
     * redraws the fields and table from it.
     */
    public void stateChanged(ChangeEvent e) {
        BitPatternValue tmpBPV = (BitPatternValue)e.getSource();
        populate(tmpBPV);
    }

    /**
     * Table edits arrive here; the model builds a BitPatternValue from its checkboxes, and
     * populate copies it into myBPValue and the fields.
     */
    public void tableChanged(TableModelEvent e) {
        BitPatternValue tmpBPV = ((BitPatternModel)e.getSource()).getData();
        populate(tmpBPV);
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Both listeners are detached first, because writing the table model and myBPValue below would
     * otherwise call tableChanged or stateChanged, which call populate again. The fields are
     * written first, then the model, then myBPValue, then the buttons, with the model's
     * mask-editable flag used as the mask-enabled switch; both listeners are restored at the end.
     */
    public void populate(BitPatternValue aValue) {
        myBPValue.removeChangeListener(this);
        valueTable.getModel().removeTableModelListener(this);
        // The converted forms are shown here, the same forms keyReleased compares typed text
        // against.
        decimalValueTF.setText(aValue.getValueWithConversionByDataType().toString());
        decimalMaskValueTF.setText(aValue.getMaskWithConversionByDataType().toString());
        ((BitPatternModel)valueTable.getModel()).setData(aValue);
        myBPValue.setData(aValue.getValue(), aValue.getMask());
        updateSelectAllButtons(((BitPatternModel)valueTable.getModel()).maskEditable());
        myBPValue.addChangeListener(this);
        valueTable.getModel().addTableModelListener(this);
    }









    /**
     * Exposes the table's vertical scroll model; giving two views one shared BoundedRangeModel
     * through setScrollModel makes their tables scroll together.
     */
    public BoundedRangeModel getScrollModel() {
        return tableScrollPane.getVerticalScrollBar().getModel();
    }

    public void setScrollModel(BoundedRangeModel newModel) {
        tableScrollPane.getVerticalScrollBar().setModel(newModel);
    }

	/**
	 * Clears the value through the string form of setData and then restores the default mask. Only
	 * myBPValue is changed here; the fields and table follow through stateChanged when myBPValue
	 * reports the change.
	 */
	public void reset() {
		myBPValue.setData("0");
		myBPValue.dfltMask();
	}

}

/*
 * Exposes a bit pattern as an editable Swing table with one row per bit of the data type, holding
 * the bit's 1-based number, its value bit and its mask bit. The constructor builds the rows and
 * fills them from a new BitPatternValue. setData writes into the table and into myData, while
 * getData rebuilds a fresh BitPatternValue from the cells. After removeMask, the mask column is
 * neither written nor read.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;

import java.util.BitSet;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class BitPatternModel extends DefaultTableModel {

    private static final Class<?>[] types = new Class<?>[] {Integer.class, Boolean.class, Boolean.class};

    private boolean maskIsEditable = false;

    private boolean noMask = false;

    private BitPatternValue myData;

    private DataType myDataType;

    public BitPatternModel(DataType dataType) {
        myDataType = dataType;
        myData = new BitPatternValue(myDataType);

        addColumn("Bit pattern ID");
        addColumn("Active");
        addColumn("Mask");

        // Row i stands for bit i, shown as i + 1, so row 0 reads 1. The default mask of true is
        // overwritten by populate below.
        for (int i = 0; i < myDataType.bitSize(); i++) {
            Vector<Object> aRow = new Vector<Object>();

            aRow.add(Integer.valueOf(i + 1));
            aRow.add(Boolean.valueOf(false));
            aRow.add(Boolean.valueOf(true));

            addRow(aRow);
        }

        // Populate the bit table with the value and mask
        populate(myData.getValueAsBitSet(), myData.getMaskAsBitSet());
    }

    /**
     * Setting noMask makes populate skip column 2 and makes updateSourceData report every mask bit
     * as clear, so neither touches the dropped column.
     */
    public void removeMask() {
        noMask = true;
        setColumnCount(2);
    }

    /**
     * @param newData
     *            The data to be set in the table
     */
    public void setData(BitPatternValue newData) {
        // The table is rewritten only when the value differs; myData is updated afterwards so
        // later comparisons see the new value.
        if (!myData.isEqualTo(newData)) {
            populate(newData.getValueAsBitSet(), newData.getMaskAsBitSet());
            myData.setData(newData.getValue(), newData.getMask());
        }
    }

    public BitPatternValue getData() {
        // Build a value from the table contents
        return updateSourceData();
    }

    // The ID column is read-only; the mask column is editable only if enabled
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return false;
        } else if (columnIndex == 2) {
            return maskEditable();
        } else {
            return true;
        }
    }

    // Define the type for every column
    public Class<?> getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    public void maskEditable(boolean editable) {
        maskIsEditable = editable;
    }

    public boolean maskEditable() {
        return maskIsEditable;
    }

    /**
     * A new object is built on each call and myData is left unchanged, so table edits reach myData
     * only through setData.
     */
    private BitPatternValue updateSourceData() {
        BitSet value = new BitSet(myDataType.bitSize());
        BitSet mask = new BitSet(myDataType.bitSize());

        for (int i = 0; i < myDataType.bitSize(); i++) {

            // Value column
            if (((Boolean) getValueAt(i, 1)).booleanValue()) {
                value.set(i);
            } else {
                value.clear(i);
            }

            // Mask column
            if (!noMask && ((Boolean) getValueAt(i, 2)).booleanValue()) {
                mask.set(i);
            } else {
                mask.clear(i);
            }
        }
        BitPatternValue tmpBPdata = new BitPatternValue(myDataType);
        tmpBPdata.setData(value, mask);
        return tmpBPdata;
    }

    /**
     * Bit i goes to row i: column 1 gets the value bit and column 2 the mask bit.
     */
    private void populate(BitSet value, BitSet mask) {
        for (int i = 0; i < myDataType.bitSize(); i++) {
            setValueAt(Boolean.valueOf(value.get(i)), i, 1);
            if (!noMask) {
                setValueAt(Boolean.valueOf(mask.get(i)), i, 2);
            }
        }
    }

}

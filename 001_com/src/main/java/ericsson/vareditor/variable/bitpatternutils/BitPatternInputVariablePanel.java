package ericsson.vareditor.variable.bitpatternutils;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.LabelRenderer2;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.BitPatternInputVariable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigInteger;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BitPatternInputVariablePanel extends AbstractPanelVariableEditor {
    /** Set while the decimal text field drives the checkboxes, so their listeners don't write the value back. */
    private boolean TFEdited = false;

    private JLabel myDecimalLabel;

    private JTextField myDecimalTF;

    private JLabel mySelectionLabel;

    private JCheckBox mySelectionCB;

    private JLabel[] bitLabelsLittleEnd = new JLabel[] {new JLabel("8..1"), new JLabel("16..9"), new JLabel("24..17"),
            new JLabel("32..25"), new JLabel("40..33"), new JLabel("48..41"), new JLabel("56..49"),
            new JLabel("64..57")}; // Labels for the littleEndPanel.

    private JLabel[] bitLabelsBigEnd = new JLabel[] {new JLabel("1..8"), new JLabel("9..16"), new JLabel("17..24"),
            new JLabel("25..32"), new JLabel("33..40"), new JLabel("41..48"), new JLabel("49..56"),
            new JLabel("57..64")}; // Labels for the bigEndPanel.

    private JPanel bitPatternPanel = new JPanel(); // Panel for the bit pattern.

    private JPanel littleEndPanel = new JPanel(); // Panel for little endian bit pattern layout.

    private JPanel bigEndPanel = new JPanel(); // Panel for big endian bit pattern layout.

    /** Holds the checkbox elements for little endian.*/
    private JCheckBox[] myLittleCheckBoxes = new JCheckBox[64];

    /** Hold the checkbox elements for big endian.*/
    private JCheckBox[] myBigCheckBoxes = new JCheckBox[64];

    private final String NONE_SELECTED = "0"; // Value when nothing is selected.

    public static final int SHORT = 0; // SHORT datatype ID.

    public static final int INTEGER = 1; // INTEGER datatype ID.

    public static final int LONG = 2; // LONG datatype ID.

    public static final int USHORT = 3; // USHORT datatype ID.

    public static final int UINTEGER = 4; // UINTEGER datatype ID.

    public static final int ULONG = 5; // ULONG datatype ID.

    /** Tooltip shown while the normal mode is selected. */
    private static final String TEXT_TO_SCIENTIFIC = "Switch to scientific mode";

    /** Tooltip shown while the scientific mode is selected. */
    private static final String TEXT_TO_NORMAL = "Switch to normal mode";

    private static final String ALL_ZEROS =
            "0000000000000000000000000000000000000000000000000000000000000000";

    /** Holds the number of bits for the datatype that the bit pattern represents.*/
    private int numOfBits;

    /** Datatype ID of the bit pattern.*/
    private int myDataType;

    /** The variable we represent and edit the content. */
    private BitPatternInputVariable myVariable = null;

    /** Minimum value for the datatype.*/
    private BigInteger myMin;

    /** Maximum value for the datatype.*/
    private BigInteger myMax;

    /** Value set by the select all button; the maximum value for unsigned datatypes, -1 otherwise.*/
    private BigInteger allSelected = new BigInteger("-1");

    private String binaryRep;

    private boolean isFoldable;

    public BitPatternInputVariablePanel(BitPatternInputVariable variable) {
        this(variable, true);
    }

    public BitPatternInputVariablePanel(BitPatternInputVariable variable, boolean foldable) {
        myVariable = variable;
        isFoldable = foldable;
        myDataType = variable.myDataType;
        // Any unlisted datatype ID, including LONG, falls back to the 64-bit signed range.
        switch (myDataType) {
            case SHORT:
                numOfBits = 16;
                myMin = new BigInteger("-32768");
                myMax = new BigInteger("32767");
                binaryRep = "Binary: 00000000.00000000";
                break;
            case INTEGER:
                numOfBits = 32;
                myMin = new BigInteger("-2147483648");
                myMax = new BigInteger("2147483647");
                binaryRep = "Binary: 00000000.00000000.00000000.00000000";
                break;
            case USHORT:
                numOfBits = 16;
                myMin = new BigInteger("0");
                myMax = new BigInteger("65535");
                allSelected = myMax;
                binaryRep = "Binary: 00000000.00000000";
                break;
            case UINTEGER:
                numOfBits = 32;
                myMin = new BigInteger("0");
                myMax = new BigInteger("4294967295");
                allSelected = myMax;
                binaryRep = "Binary: 00000000.00000000.00000000.00000000";
                break;
            case ULONG:
                numOfBits = 64;
                myMin = new BigInteger("0");
                myMax = new BigInteger("18446744073709551615");
                allSelected = myMax;
                binaryRep = "Binary: 00000000.00000000.00000000.00000000.00000000.00000000.00000000.00000000";
                break;
            default:
                numOfBits = 64;
                myMin = new BigInteger("-9223372036854775808");
                myMax = new BigInteger("9223372036854775807");
                binaryRep = "Binary: 00000000.00000000.00000000.00000000.00000000.00000000.00000000.00000000";
                break;
        }
        buildPanel();
    }

    private void buildPanel() {
        setLayout(new GridBagLayout());

        if (isFoldable) {
            add(buildFoldableMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        } else {
            add(buildNormalMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(10, 10, 10, 0), 0, 0));
        }

        // The text field must exist before changeBitPanel, which reads its text. Both are created
        // in buildDecimalPanel during the build step above.
        myDecimalTF.setText(myVariable.getValueString());

        changeBitPanel(false);
    }

    private ClosableVarPanel buildFoldableMainPanel() {
        LabelRenderer2 myRenderer = new LabelRenderer2(myVariable, true);
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new GridBagLayout());

        buildDecimalPanel(aPanel);
        buildBitPatternPanel(aPanel);
        buildButtonPanel(aPanel);

        // calculateBinary pads negative and short values from ALL_ZEROS, so a 16-bit value of 5
        // has a 3-character binary string and takes 61 leading characters plus 48 skipped ones,
        // giving exactly 16 digits.
        JPanel wrappingPanel = new JPanel(new GridBagLayout());
        wrappingPanel.add(aPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        wrappingPanel.add(new JPanel(), new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        ArrayList<JComponent> components = new ArrayList<JComponent>();
        components.add(wrappingPanel);
        return new ClosableVarPanel(myRenderer, true, components, true);
    }

    private JPanel buildNormalMainPanel() {
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new GridBagLayout());
        aPanel.setMinimumSize(new Dimension(232, 1));

        buildDecimalPanel(aPanel);
        buildBitPatternPanel(aPanel);
        buildButtonPanel(aPanel);

        JPanel wrappingPanel = new JPanel(new BorderLayout());
        wrappingPanel.add(aPanel, BorderLayout.WEST);
        return wrappingPanel;
    }

    private void buildDecimalPanel(JPanel aPanel) {
        JPanel decimalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        myDecimalLabel = new JLabel("Decimal:");
        myDecimalLabel.setToolTipText(binaryRep);
        decimalPanel.add(myDecimalLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));

        myDecimalTF = new JTextField();
        myDecimalTF.setToolTipText(binaryRep);
        myDecimalTF.setColumns(13);
        myDecimalTF.setHorizontalAlignment(SwingConstants.RIGHT);
        myDecimalTF.setDocument(new BitPatternEditorDocument(myMin, myMax));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        decimalPanel.add(myDecimalTF, new GridBagConstraints(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));

        myDecimalTF.addKeyListener(new KeyListener() {
            // Key listener for the decimal text field.
            public void keyReleased(KeyEvent e) {
                // TFEdited stays true while setCheckBoxes runs, so the item listeners do not
                // rebuild the value from half-updated checkboxes. It must be reset before the next
                // key event.
                TFEdited = true;
                // Checkboxes are set from the decimal text first, then the value is stored, then
                // the variable is updated again with the raw text.
                setCheckBoxes(myDecimalTF.getText());
                setValue(myDecimalTF.getText(), false);
                TFEdited = false;
                myVariable.update(myDecimalTF.getText(), true);
            }

            public void keyPressed(KeyEvent e) {
            }

            public void keyTyped(KeyEvent e) {
            }
        });
        mySelectionLabel = new JLabel("  S");
        mySelectionLabel.setToolTipText(TEXT_TO_SCIENTIFIC);
        gbc.gridx = 3;
        gbc.gridwidth = 1;
        decimalPanel.add(mySelectionLabel, new GridBagConstraints(3, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));

        mySelectionCB = new JCheckBox();
        mySelectionCB.setToolTipText(TEXT_TO_SCIENTIFIC);
        gbc.gridx = 4;
        decimalPanel.add(mySelectionCB, new GridBagConstraints(4, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
        mySelectionCB.addItemListener(new ItemListener() {
            // When the check box is flipped it changes how the bit panel is layed out
            // in terms of orientation of the bits.
            public void itemStateChanged(ItemEvent e) {
                if (mySelectionCB.isSelected()) {
                    changeBitPanel(true);
                    mySelectionLabel.setToolTipText(TEXT_TO_NORMAL);
                    mySelectionCB.setToolTipText(TEXT_TO_NORMAL);
                } else {
                    changeBitPanel(false);
                    mySelectionLabel.setToolTipText(TEXT_TO_SCIENTIFIC);
                    mySelectionCB.setToolTipText(TEXT_TO_SCIENTIFIC);
                }
                calculateBinary();
                myDecimalLabel.setToolTipText("Binary: " + binaryRep);
                myDecimalTF.setToolTipText("Binary: " + binaryRep);
            }
        });
        aPanel.add(decimalPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    private void buildBitPatternPanel(JPanel aPanel) {
        littleEndPanel.setLayout(new GridBagLayout());
        bigEndPanel.setLayout(new GridBagLayout());

        createBitPatternPanels();

        bitPatternPanel.add(bigEndPanel);
        aPanel.add(bitPatternPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
    }

    private void createBitPatternPanels() {
        // loop to create little endian panel, creates labels first then checkboxes
        // for each label.
        int yValue = 0;
        littleEndPanel.setLayout(new GridBagLayout());
        bigEndPanel.setLayout(new GridBagLayout());

        // Rows run from the highest byte down, so the little endian panel shows bit numOfBits
        // first. startBit / 8 picks the label for that byte, for example 31 / 8 = 3 gives
        // "32..25".
        for (int startBit = numOfBits - 1; startBit > 0; startBit -= 8) {
            GridBagConstraints gdc = new GridBagConstraints();
            int xValue = 1;
            gdc.gridx = 0;
            // The label is added before gridy is set. Every label therefore uses the default row,
            // not yValue, while the checkboxes follow on rows 0, 1, 2 and so on.
            littleEndPanel.add(bitLabelsLittleEnd[startBit / 8], gdc);
            gdc.gridy = yValue;
            for (int i = startBit; i > startBit - 8; i--) {
                gdc.gridx = xValue;
                // Index i is the bit number, with 0 as least significant, so it matches
                // BigInteger.testBit in setCheckBoxes. Only indices below numOfBits are ever
                // filled.
                myLittleCheckBoxes[ i] = new JCheckBox();
                myLittleCheckBoxes[ i].addItemListener(createLittleItemListener());
                littleEndPanel.add(myLittleCheckBoxes[ i], gdc);
                xValue++;
            }
            yValue++;
        }
        // loop to create big endian panel, creates labels first then checkboxes
        // for each label.
        yValue = 0;
        // The big endian panel lists bits in ascending order, from bit 1 up to bit numOfBits.
        for (int startBit = 0; startBit < numOfBits; startBit += 8) {
            GridBagConstraints gdc = new GridBagConstraints();
            int xValue = 1;
            gdc.gridx = 0;
            bigEndPanel.add(bitLabelsBigEnd[startBit / 8], gdc);
            gdc.gridy = yValue;
            for (int i = startBit; i < startBit + 8; i++) {
                gdc.gridx = xValue;
                myBigCheckBoxes[ i] = new JCheckBox();
                myBigCheckBoxes[ i].addItemListener(createBigItemListener());
                bigEndPanel.add(myBigCheckBoxes[ i], gdc);
                xValue++;
            }
            yValue++;
        }
    }

    private void buildButtonPanel(JPanel aPanel) {
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // Button Panel.
        JButton selectAll = new JButton("Select All");
        buttonPanel.add(selectAll, gbc);
        selectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // setText is followed by setCheckBoxes without TFEdited set. Each checkbox that
                // changes fires its listener and stores the value rebuilt from the boxes.
                myDecimalTF.setText(allSelected.toString());
                setCheckBoxes(allSelected.toString());
            }
        });
        JButton deselectAll = new JButton("Deselect All");
        gbc.gridx = 1;
        buttonPanel.add(deselectAll, gbc);
        deselectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                myDecimalTF.setText(NONE_SELECTED);
                setCheckBoxes(NONE_SELECTED);
            }
        });
        aPanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    private ItemListener createLittleItemListener() {
        return new ItemListener() {
            // ItemListener for the little endian panel, sets the value of the bitmask to the value
            // represented by binary value of the bits checked/not checked in little endian, only
            // if another call isnt alreay editing the value, this stops a endless loop occuring.
            public void itemStateChanged(ItemEvent e) {
                if (!TFEdited) {
                    StringBuilder tempString = new StringBuilder();
                    // Bit 0 is inserted first and ends up rightmost, which gives a
                    // most-significant-first string that BigInteger can parse in base 2. The
                    // string is always exactly numOfBits long.
                    for (int i = 0; i < numOfBits; i++) {
                        if (myLittleCheckBoxes[ i].isSelected()) {
                            tempString.insert(0, '1');
                        } else {
                            tempString.insert(0, '0');
                        }
                    }
                    // A signed type with its top bit set parses as a large positive BigInteger
                    // here. Whether it is range-adjusted depends on myVariable.update.
                    setValue(tempString.toString(), true);
                    myDecimalTF.setText(myVariable.getValueString());
                }
            }
        };
    }

    private ItemListener createBigItemListener() {
        return new ItemListener() {
            // ItemListener for the big endian panel, sets the value of the bitmask to the value
            // represented by binary value of the bits checked/not checked in big endian, only
            // if another call isnt alreay editing the value, this stops a endless loop occuring.
            public void itemStateChanged(ItemEvent e) {
                if (!TFEdited) {
                    StringBuilder tempString = new StringBuilder();
                    // This builds the same string as the little endian listener, since both
                    // checkbox arrays are indexed by bit number.
                    for (int i = 0; i < numOfBits; i++) {
                        if (myBigCheckBoxes[ i].isSelected()) {
                            tempString.insert(0, '1');
                        } else {
                            tempString.insert(0, '0');
                        }
                    }
                    setValue(tempString.toString(), true);
                    myDecimalTF.setText(myVariable.getValueString());
                }
            }
        };
    }

    // Replaces the content of the bit pattern panel with either the big or the little
    // endian panel.
    private void changeBitPanel(boolean isLittleEnd) {
        // The checkboxes are refreshed from the current text before the swap, so both panels show
        // the same bits.
        setCheckBoxes(myDecimalTF.getText());
        bitPatternPanel.removeAll();
        if (isLittleEnd) {
            bitPatternPanel.add(littleEndPanel);
        } else {
            bitPatternPanel.add(bigEndPanel);
        }
        bitPatternPanel.validate();
        bitPatternPanel.repaint();
    }

    private void setValue(String aValue, boolean isBinary) {
        // Empty text and a lone minus sign are partial input in the decimal field, so they are
        // stored as zero instead of reaching the BigInteger parser, which rejects them.
        if ((aValue.length() == 0) || aValue.equals("-")) {
            myVariable.update(new BigInteger("0"), true);
        } else {
            if (isBinary) {
                myVariable.update(new BigInteger(aValue, 2), true);
            } else {
                myVariable.update(new BigInteger(aValue), true);
            }
        }
        // The tooltip is rebuilt after every stored value so it follows the variable.
        calculateBinary();
        myDecimalLabel.setToolTipText("Binary: " + binaryRep);
        myDecimalTF.setToolTipText("Binary: " + binaryRep);
    }

    private void calculateBinary() {
        // Retrieve the long value from the variable and convert to string.
        String binaryString = Long.toBinaryString(((Number) myVariable.getValueObject()).longValue());
        // This is to correct the binaryString for negative numbers by making it datTypesize
        // long so when it is parsed into the binaryRep it doesnt add anything to it.
        if (binaryString.length() < numOfBits) {
            // The substring start skips the (64 - numOfBits) positions that a narrower type never
            // uses. For INTEGER with binary "101", it starts at 3 + 32 = 35 and leaves 29 zeros,
            // so the string is 32 characters.
            binaryRep = insertDots(ALL_ZEROS.substring(binaryString.length() + (64 - numOfBits))
                                   + binaryString);
        } else if (binaryString.length() > numOfBits) {
            // Long.toBinaryString of a negative value always yields 64 digits, so a negative SHORT
            // or INTEGER keeps only its low numOfBits bits, its two's-complement form in that
            // width.
            binaryRep = insertDots(binaryString.substring(binaryString.length() - numOfBits));
        } else {
            binaryRep = insertDots(binaryString);
        }
        // Flip the bits if the normal mode is selected.
        if (!mySelectionCB.isSelected()) {
            StringBuilder tempString = new StringBuilder();
            for (int i = (binaryRep.length() - 1); i >= 0; i--) {
                tempString.append(binaryRep.charAt(i));
            }
            binaryRep = tempString.toString();
        }
    }

    // Inserts the binary representation dots at 8th, 16th and so forth places in the
    // string.
    private String insertDots(String binaryString) {
        StringBuilder newString = new StringBuilder(binaryString);
        for (int i = 8; i < newString.length(); i += 8) {
            // The post-increment skips over the dot just inserted, so each later dot falls after
            // another 8 digits. "0000000011111111" becomes "00000000.11111111", and no dot is
            // added at the end.
            newString.insert(i++, '.');
        }
        return newString.toString();
    }

    private void setCheckBoxes(String valueString) {
        // This if sets everything to false if the textfield is empty or has a -
        // in it, this is done because it is an invalid number for parsing into
        // a BigInt, without this this parse throws a exception and breaks the code.
        if (!(valueString.length() == 0) && !valueString.equals("-")) {
            final BigInteger theValue = new BigInteger(valueString);
            for (int i = 0; i < numOfBits; i++) {
                // testBit on a negative BigInteger reads its two's-complement bits, so -1 ticks
                // every box of the type's width.
                myLittleCheckBoxes[ i].setSelected(theValue.testBit(i));
                myBigCheckBoxes[ i].setSelected(theValue.testBit(i));
            }
        } else {
            for (int i = 0; i < numOfBits; i++) {
                myLittleCheckBoxes[ i].setSelected(false);
                myBigCheckBoxes[ i].setSelected(false);
            }
        }
    }

    public Object getEditorValue() {
        if ((myDataType == SHORT) || (myDataType == USHORT)) {
            // Unsigned types are narrowed to the signed Java type of the same width, so 65535 as
            // USHORT comes back as the Short -1.
            return new Short(((BigInteger) myVariable.getValueObject()).shortValue());
        } else if ((myDataType == INTEGER) || (myDataType == UINTEGER)) {
            return new Integer(((BigInteger) myVariable.getValueObject()).intValue());
        } else {
            return new Long(((BigInteger) myVariable.getValueObject()).longValue());
        }
    }

    public boolean isEditorValueValid() {
        return true;
    }

    public void updateEditor() {
        myDecimalTF.setText(myVariable.getValueString());
        // This guard keeps the checkbox listeners from writing the value back while the view is
        // refreshed from the variable.
        TFEdited = true;
        setCheckBoxes(myDecimalTF.getText());
        TFEdited = false;

        calculateBinary();
        myDecimalLabel.setToolTipText("Binary: " + binaryRep);
        myDecimalTF.setToolTipText("Binary: " + binaryRep);
    }
}

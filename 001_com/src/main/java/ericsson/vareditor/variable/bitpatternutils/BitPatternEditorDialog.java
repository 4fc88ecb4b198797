/*
 * Shows a modal dialog that edits one integer value two ways at once: a decimal text field and a
 * grid of checkboxes, one per bit, with 16, 32 or 64 bits chosen by the type code. Typing in the
 * field redraws the checkboxes through setCheckBoxes. Toggling a checkbox rebuilds the value
 * through itemStateChanged and setValue and writes it back to the field, and the TFEdited flag
 * stops the first path from triggering the second. Enter or Escape in the field, on a checkbox or
 * on a button disposes the dialog.
 */
package ericsson.vareditor.variable.bitpatternutils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigInteger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BitPatternEditorDialog extends JDialog implements ItemListener {
    /**
     * True only while keyReleased pushes the typed text into the checkboxes, so the item events
     * those changes fire do not rewrite the field being typed in.
     */
    private boolean TFEdited = false;
    private JTextField myDecimalTF;
    private JLabel myDecimalLabel;

    private static JLabel my64to57Label = new JLabel("64..57");
    private static JLabel my56to49Label = new JLabel("56..49");
    private static JLabel my48to41Label = new JLabel("48..41");
    private static JLabel my40to33Label = new JLabel("40..33");
    private static JLabel my32to25Label = new JLabel("32..25");
    private static JLabel my24to17Label = new JLabel("24..17");
    private static JLabel my16to9Label = new JLabel("16..9");
    private static JLabel my8to1Label = new JLabel("8..1");
    
    /**
     * Indexed by bit position, with bit 0 the least significant. All 64 slots exist but only the
     * first numOfBits are filled, and every loop over them stops at numOfBits.
     */
    private JCheckBox myCheckBoxes[] = new JCheckBox[64];

    /**
     * Holds the last value built from the checkboxes, already narrowed to the signed width of the
     * type.
     */
    private BigInteger myValue = new BigInteger("0");

    /**
     * -1 has every bit set in two's complement, so testBit is true for each position whatever the
     * width.
     */
    private final String ALL_SELECTED = "-1";
    private final String NONE_SELECTED = "0";

    /**
     * Type code: 0 gives the 16-bit layout, 1 the 32-bit layout, any other value 64 bits.
     */
    private int myDataType;
    private int numOfBits;

    public BitPatternEditorDialog(JFrame owner, BigInteger aStartValue,
            BitPatternInputVariablePanel aPanel, int dataType) {
        // create a modal dialog
        super(owner, true);
        // Must be set before buildMainPanel, because buildBitPatternPanel switches on it to choose
        // the layout and numOfBits.
        myDataType = dataType;
        setTitle("Edit Bit pattern");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        buildMainPanel();
        // The field is filled before the checkboxes. setCheckBoxes can then fire item events that
        // rebuild myValue from the boxes and write it back to the field.
        myDecimalTF.setText(aStartValue.toString());
        setCheckBoxes(aStartValue.toString());
    }

    private void buildMainPanel() {
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new BorderLayout());
        buildDecimalPanel(aPanel);
        buildBitPatternPanel(aPanel);
        buildButtonPanel(aPanel);
        setContentPane(aPanel);
        setResizable(false);
    }

    private void buildDecimalPanel(JPanel aPanel) {

        JPanel decimalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        myDecimalLabel = new JLabel("Decimal:");
        decimalPanel.add(myDecimalLabel, gbc);

        myDecimalTF = new JTextField();
        myDecimalTF.setColumns(13);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        decimalPanel.add(myDecimalTF, gbc);
        aPanel.add(decimalPanel, BorderLayout.NORTH);

        // Checkboxes follow the text on key release, after the document has applied the keystroke,
        // so getText already sees the new content.
        myDecimalTF.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent e) {
                switch (e.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                    e.consume();
                    // if enter is pressed: close the dialog
                    dispose();
                    break;
                case KeyEvent.VK_ESCAPE:
                    e.consume();
                    dispose();
                    return;
                }
            }

            public void keyReleased(KeyEvent e) {
                // Raised around setCheckBoxes so itemStateChanged skips its rebuild while the
                // boxes follow the text.
                TFEdited = true;
                setCheckBoxes(myDecimalTF.getText());
                TFEdited = false;
            }

            public void keyTyped(KeyEvent e) {
            }
        });

    }

    private void buildBitPatternPanel(JPanel aPanel) {
      switch(myDataType){
        case 0 :
            buildShortBitPatternPanel(aPanel);
            numOfBits = 16;
            break;
        case 1 :
            buildIntBitPatternPanel(aPanel);
            numOfBits = 32;
            break;
        default:
            buildLongBitPatternPanel(aPanel);
            numOfBits = 64;
            break;        
      }
    }

    private void buildShortBitPatternPanel(JPanel aPanel) {

        JPanel bitPatternPanel = new JPanel(new GridBagLayout());

        // The field's document filters what can be typed into it; each layout installs its own
        // with the same bounds.
        myDecimalTF.setDocument(new BitPatternEditorDocument(BigInteger.ZERO,
                BigInteger.TEN));
        createBitPatternPanel(bitPatternPanel, my16to9Label, 0, 15);
        createBitPatternPanel(bitPatternPanel, my8to1Label, 1, 7);
        aPanel.add(bitPatternPanel, BorderLayout.CENTER);

    }

    private void buildIntBitPatternPanel(JPanel aPanel) {

        JPanel bitPatternPanel = new JPanel(new GridBagLayout());

        myDecimalTF.setDocument(new BitPatternEditorDocument(BigInteger.ZERO,
                BigInteger.TEN));
        createBitPatternPanel(bitPatternPanel, my32to25Label, 0, 31);
        createBitPatternPanel(bitPatternPanel, my24to17Label, 1, 23);
        createBitPatternPanel(bitPatternPanel, my16to9Label, 2, 15);
        createBitPatternPanel(bitPatternPanel, my8to1Label, 3, 7);
        aPanel.add(bitPatternPanel, BorderLayout.CENTER);

    }

    private void buildLongBitPatternPanel(JPanel aPanel) {

        JPanel bitPatternPanel = new JPanel(new GridBagLayout());

        myDecimalTF.setDocument(new BitPatternEditorDocument(BigInteger.ZERO,
                BigInteger.TEN));
        createBitPatternPanel(bitPatternPanel, my64to57Label, 0, 63);
        createBitPatternPanel(bitPatternPanel, my56to49Label, 1, 55);
        createBitPatternPanel(bitPatternPanel, my48to41Label, 2, 47);
        createBitPatternPanel(bitPatternPanel, my40to33Label, 3, 39);
        createBitPatternPanel(bitPatternPanel, my32to25Label, 4, 31);
        createBitPatternPanel(bitPatternPanel, my24to17Label, 5, 23);
        createBitPatternPanel(bitPatternPanel, my16to9Label, 6, 15);
        createBitPatternPanel(bitPatternPanel, my8to1Label, 7, 7);
        aPanel.add(bitPatternPanel, BorderLayout.CENTER);

    }

    private void buildButtonPanel(JPanel aPanel) {
        JPanel buttonPanel = new JPanel(new GridLayout());

        JButton selectAll = new JButton("Select All");
        selectAll.addKeyListener(createKeyListener());
        selectAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent anEvent) {
                // Sets both views; the resulting checkbox changes fire itemStateChanged, which
                // writes the narrowed value back to the field.
                myDecimalTF.setText(ALL_SELECTED);
                setCheckBoxes(ALL_SELECTED);
            }

        });

        JButton deselectAll = new JButton("Deselect All");
        deselectAll.addKeyListener(createKeyListener());
        deselectAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent anEvent) {
                myDecimalTF.setText(NONE_SELECTED);
                setCheckBoxes(NONE_SELECTED);
            }
        });

        buttonPanel.add(selectAll);
        buttonPanel.add(deselectAll);

        aPanel.add(buttonPanel, BorderLayout.SOUTH);

    }

    /**
     * Adds one row at gridy yValue: the label, then eight checkboxes in columns 1 to 8 for bits
     * startBit down to startBit-7, so the highest bit sits at the left. Example: startBit 15
     * creates boxes 15 to 8 under the label "16..9", since labels count bits from 1.
     */
    private void createBitPatternPanel(JPanel aPanel, JLabel aLabel, int yValue,
            int startBit) {

        GridBagConstraints gdc = new GridBagConstraints();
        gdc.gridy = yValue;

        aPanel.add(aLabel, gdc);

        int xValue = 1;

        for (int i = startBit; i > (startBit - 8); i--) {
            gdc.gridx = xValue;
            myCheckBoxes[i] = new JCheckBox();
            myCheckBoxes[i].addItemListener(this);
            // Each checkbox reports toggles to this dialog's itemStateChanged and also closes the
            // dialog on Enter or Escape.
            myCheckBoxes[i].addKeyListener(createKeyListener());
            aPanel.add(myCheckBoxes[i], gdc);
            xValue++;
        }

    }

    /**
     * Builds a binary string of numOfBits digits by prepending each bit from 0 upward, so bit 0
     * ends up as the last character. Example: boxes 0 and 2 checked in the 16-bit layout give
     * "0000000000000101", which setValue turns into 5.
     */
    public void itemStateChanged(ItemEvent anEvent) {
        if (!TFEdited) {
            int i;
            StringBuilder tempString = new StringBuilder();
            for (i = 0; i < numOfBits; i++) {
                if (myCheckBoxes[i].isSelected()) {
                    tempString.insert(0, '1');
                } else {
                    tempString.insert(0, '0');
                }
            }
            setValue(tempString.toString());
            myDecimalTF.setText(myValue.toString());
        }
    }

   /**
    * Parses the digits as an unsigned base-2 number, then narrows it to the type's width so the
    * top bit becomes the sign. Example: sixteen ones parse to 65535, shortValue gives -1, and
    * myValue becomes -1; sixty-four ones become -1 through longValue the same way.
    */
   private void setValue(String aValue) {
    BigInteger tempBI = new BigInteger(aValue,2);
    switch(myDataType){
      case 0 :
        myValue = new BigInteger(
            Short.valueOf(tempBI.shortValue()).toString());     
        break;

      case 1 :
        myValue = new BigInteger(
          Integer.valueOf(tempBI.intValue()).toString());
        break;
      
      // Any type code other than 0 or 1 uses the 64-bit width, matching buildBitPatternPanel.
      default :
        myValue = new BigInteger(
          Long.valueOf(tempBI.longValue()).toString());     
    }
  }      

    /**
     * testBit reads a negative BigInteger in two's complement, so "-1" checks every box and "5"
     * checks bits 0 and 2 only. Empty text and a lone "-" are skipped because they are partial
     * input that BigInteger cannot parse.
     */
    private void setCheckBoxes(String valueString) {

        int i;

        if (valueString.length() != 0 && !valueString.equals("-")) {
            BigInteger theValue = new BigInteger(valueString);

            for(i=0;i<numOfBits;i++){
                myCheckBoxes[i].setSelected(theValue.testBit(i));
            }
        }

    }

    /**
     * Shared Enter/Escape handling for checkboxes and buttons. Both keys consume the event and
     * dispose the dialog, like the text field's own listener.
     */
    private KeyListener createKeyListener() {
        KeyListener aKeyListener;
        aKeyListener = new KeyListener() {
            public void keyPressed(KeyEvent e) {
                switch (e.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                    e.consume();
                    // if enter is pressed: close the dialog
                    dispose();
                    break;
                case KeyEvent.VK_ESCAPE:
                    e.consume();
                    dispose();
                    return;
                }
            }

            public void keyReleased(KeyEvent e) {

            }

            public void keyTyped(KeyEvent e) {

            }
        };

        return aKeyListener;
    }

}

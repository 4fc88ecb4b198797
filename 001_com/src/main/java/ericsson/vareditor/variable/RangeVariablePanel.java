/*
 * Swing editor for a numeric range: a Min row and a Max row, each with a right-aligned text field.
 * When enabled, each row also has a check box that swaps the field for a read-only label showing
 * the type's limit. Start values and labels come from a static limit table whose rows are indexed
 * by the DataType identifier. Every document edit runs validateFields, which checks each field,
 * requires min ≤ max, colours the fields and then notifies the owning RangeVariable. Focus events
 * repaint the field backgrounds from the validity flags that validateFields left behind.
 */
package ericsson.vareditor.variable;

import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.EreDefs;
import ericsson.vareditor.documents.AllNumbersDocument;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.PlainDocument;

@SuppressWarnings("serial")
public class RangeVariablePanel extends AbstractPanelVariableEditor implements DocumentListener,
    FocusListener
{

  /**
   * Owning variable, notified on every document change.
   */
  private RangeVariable          myVariable                    = null;

  private DataType               myDataType;

  // min and max limits, indexed by the data type identifier
  private static String[][]      myLimitArray                  = new String[][] {
      { Long.toString(0), Long.toString(4294967295L) },
      { Long.toString(0), Long.toString(65535) },
      { Long.toString(0), Long.toString(255) },
      { "", "" },
      { Double.toString(Double.NEGATIVE_INFINITY), Double.toString(Double.POSITIVE_INFINITY) },
      { "", "" },
      { "", "" },
      { "", "" },
      { "", "" },
      { Short.toString(Short.MIN_VALUE), Short.toString(Short.MAX_VALUE) },
      { Integer.toString(Integer.MIN_VALUE), Integer.toString(Integer.MAX_VALUE) },
      { Long.toString(Long.MIN_VALUE), Long.toString(Long.MAX_VALUE) },
      { Double.toString(-Double.MAX_VALUE), Double.toString(Double.MAX_VALUE) },
      { "", "" },
      { "", "" },
      { "0", "65535" },
      { "0", "4294967295" },
      { "0", "18446744073709551615" },
      { "", "" },
      { "", "" },
      { "0", "0" }
  };

  /**
   * Column index of the minimum in a limit table row.
   */
  private final static int       MIN                           = 0;

  /**
   * Column index of the maximum in a limit table row.
   */
  private final static int       MAX                           = 1;

  /**
   * Text first put into the max field: the caller's value, or the type's limit if none was given.
   */
  private String                 myMaxStartValue               = null;

  private String                 myMinStartValue               = null;

  private JPanel                 myPanel                       = null;

  private final JLabel           LABEL_MIN                     = new JLabel("Min ");

  private final JLabel           LABEL_MAX                     = new JLabel("Max ");

  private JTextField             myMinTextField                = new JTextField();

  private JTextField             myMaxTextField                = new JTextField();

  /**
   * Shown in place of the min text field while the min check box is selected.
   */
  private JLabel                 myMinLabel                    = null;

  private JLabel                 myMaxLabel                    = null;

  private PlainDocument          myMinDocument                 = null;

  private PlainDocument          myMaxDocument                 = null;

  private JCheckBox              myMinCheckBox                 = new JCheckBox();

  private JCheckBox              myMaxCheckBox                 = new JCheckBox();

  /**
   * Set by validateFields and read by updateTextFieldsBackground; both become false when the range
   * as a whole fails.
   */
  private boolean                myMinIsValid                  = true;

  private boolean                myMaxIsValid                  = true;

  /**
   * May be cleared by init, so buildPanel must read it after init has run.
   */
  private boolean                myShowCheckBoxes              = false;

  /*
   * Create a new RangeVariablePanel
   */
  public RangeVariablePanel(RangeVariable aVar, DataType dataType, boolean showCheckBoxes)
  {
    myVariable = aVar;
    myDataType = dataType;
    myShowCheckBoxes = showCheckBoxes;

    // init must run before buildPanel, because buildPanel places the fields and reads
    // myShowCheckBoxes, which init may change.
    init(null, null);
    buildPanel();
  }

  public RangeVariablePanel(RangeVariable aVar, DataType dataType, String minValue, String maxValue,
      boolean showCheckBoxes)
  {
    myVariable = aVar;
    myDataType = dataType;
    myShowCheckBoxes = showCheckBoxes;

    init(minValue, maxValue);
    buildPanel();
  }

  private void init(String startMinValue, String startMaxValue)
  {
    // controls whether min value and max value should be editable or fixed.
    if (myDataType == DataType.DECIMAL) {
      // DECIMAL never gets check boxes, even if the caller asked for them.
      myShowCheckBoxes = false;
    }

    // set start values and documents
    myMinStartValue = startMinValue == null ? myLimitArray[myDataType.getTypeIdentifier()][MIN] : startMinValue;
    // A null start value falls back to the type's limit, so the one-type constructor opens on the
    // full range.
    myMaxStartValue = startMaxValue == null ? myLimitArray[myDataType.getTypeIdentifier()][MAX] : startMaxValue;

    // Each field gets its own typed document. validateFields casts it to FieldValidation to check
    // the text.
    myMinDocument = new AllNumbersDocument(myDataType);
    myMaxDocument = new AllNumbersDocument(myDataType);

    // The labels always show the type's limit, so selecting a check box fixes that end at its
    // limit.
    myMinLabel = new JLabel(myLimitArray[myDataType.getTypeIdentifier()][MIN]);
    // Right justify text.
    myMinLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    // Give it an etched border
    myMinLabel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    myMaxLabel = new JLabel(myLimitArray[myDataType.getTypeIdentifier()][MAX]);
    myMaxLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    myMaxLabel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    myMinTextField.setHorizontalAlignment(JTextField.RIGHT);
    myMaxTextField.setHorizontalAlignment(JTextField.RIGHT);

    myMinTextField.setDocument(myMinDocument);
    myMaxTextField.setDocument(myMaxDocument);

    myMinTextField.addFocusListener(this);
    myMaxTextField.addFocusListener(this);

    // The text is set before the document listeners are added, so filling in the start values
    // neither validates nor notifies the variable.
    myMinTextField.setText(myMinStartValue);
    myMaxTextField.setText(myMaxStartValue);

    myMaxDocument.addDocumentListener(this);
    myMinDocument.addDocumentListener(this);

    myMinCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Selecting the box writes the limit into the hidden field so getMinValue returns it; the
        // label takes the same grid cell (2,0). That setText also fires the document listener and
        // revalidates.
        if (myMinCheckBox.isSelected()) {
          myPanel.remove(myMinTextField);
          myMinTextField.setText(myLimitArray[myDataType.getTypeIdentifier()][RangeVariablePanel.MIN]);
          myPanel.add(myMinLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        } else {
          myPanel.remove(myMinLabel);
          myPanel.add(myMinTextField, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        myPanel.validate();
        myPanel.repaint();
        // Repaints both backgrounds from the flags just set by the revalidation; focusLost ignores
        // its argument, so null is passed.
        focusLost(null);
      }
    });

    myMaxCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Same swap as the min row, in grid row 1.
        if (myMaxCheckBox.isSelected()) {
          myPanel.remove(myMaxTextField);
          myMaxTextField.setText(myLimitArray[myDataType.getTypeIdentifier()][RangeVariablePanel.MAX]);
          myPanel.add(myMaxLabel, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        } else {
          myPanel.remove(myMaxLabel);
          myPanel.add(myMaxTextField, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        }
        myPanel.validate();
        myPanel.repaint();
        focusLost(null);
      }
    });
  }

  private void buildPanel()
  {
    setLayout(new GridBagLayout());

    // max textfields left aligned.
    myPanel = new JPanel(new GridBagLayout());

    // Grid layout: column 0 holds the Min/Max captions, column 1 the optional check boxes and
    // column 2 the growing fields; row 0 is min and row 1 is max.
    myPanel.add(LABEL_MIN, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    if (myShowCheckBoxes) {
      myPanel.add(myMinCheckBox, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    myPanel.add(myMinTextField, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,
        0, 0, 0), 0, 0));

    myPanel.add(LABEL_MAX, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
        0));

    if (myShowCheckBoxes) {
      myPanel.add(myMaxCheckBox, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0,
          0), 0, 0));
    }

    myPanel.add(myMaxTextField, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,
        0, 0, 0), 0, 0));

    // The inner panel fills this editor, with small top, left and bottom insets.
    this.add(myPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 5, 2, 0), 0,
        0));
  }

  /**
   * Raw text, which may be unparsed or out of range.
   */
  public String getMinValue()
  {
    return this.myMinTextField.getText();
  }

  public String getMaxValue()
  {
    return this.myMaxTextField.getText();
  }

  /**
   * Default range spanning the type's whole limit row.
   */
  protected static RangeObject createDefaultRangeObject(DataType dataType)
  {
    return new RangeObject(dataType.isIntegerNumeric(), myLimitArray[dataType.getTypeIdentifier()][RangeVariablePanel.MIN],
        myLimitArray[dataType.getTypeIdentifier()][RangeVariablePanel.MAX]);
  }

  protected static RangeObject createRangeObject(DataType dataType, String minValue, String maxValue)
  {
    return new RangeObject(dataType.isIntegerNumeric(), minValue, maxValue);
  }

  /**
   * Parses both fields with the data type, so the RangeObject holds the type's own string form.
   * Any parse failure returns null.
   */
  public Object getEditorValue()
  {
    try {
      Object minVal = myDataType.parseValue(myMinTextField.getText());
      Object maxVal = myDataType.parseValue(myMaxTextField.getText());
      return createRangeObject(myDataType, minVal.toString(), maxVal.toString());
    } catch (Exception e) {
      return null;
    }
  }

  public boolean isEditorValueValid()
  {
    return validateFields();
  }

  /**
   * Every document change revalidates first and then tells the variable, so listeners of the
   * variable see the updated validity.
   */
  public void changedUpdate(DocumentEvent e)
  {
    validateFields();
    myVariable.setEditorChanged();
  }

  public void insertUpdate(DocumentEvent e)
  {
    validateFields();
    myVariable.setEditorChanged();
  }

  public void removeUpdate(DocumentEvent e)
  {
    validateFields();
    myVariable.setEditorChanged();
  }

  private boolean validateFields()
  {
    // First checks each field on its own through its document's rules.
    myMinIsValid = ((FieldValidation) myMinDocument).isValid(myMinTextField.getText());
    myMaxIsValid = ((FieldValidation) myMaxDocument).isValid(myMaxTextField.getText());

    boolean isValid = false;

    if (myMinIsValid && myMaxIsValid) {
      // Integer types are compared as BigInteger, so values beyond the long range still compare
      // correctly; for example min "300" and max "20" fails because 300 > 20.
      if (myDataType.isIntegerNumeric()) {
        BigInteger minValue = new BigInteger(myMinTextField.getText());
        BigInteger maxValue = new BigInteger(myMaxTextField.getText());
        isValid = (minValue.compareTo(maxValue) <= 0);
      } else if ((myDataType == DataType.DECIMAL) || (myDataType == DataType.DOUBLE) ||
                 (myDataType == DataType.RATINGDECIMAL))
      {
        // decimal type
        BigDecimal minValue = new BigDecimal(myMinTextField.getText());
        BigDecimal maxValue = new BigDecimal(myMaxTextField.getText());
        isValid = (minValue.compareTo(maxValue) <= 0);
      } else { // data type not supported
        // Types outside the integer and decimal groups are never valid here.
        isValid = false;
      }
    } else {
      isValid = false;
    }

    // A valid range clears any red on both fields.
    if (isValid) {
      myMinTextField.setBackground(Color.WHITE);
      myMaxTextField.setBackground(Color.WHITE);
      return true;
    }

    if (!myMinTextField.hasFocus()) {
      myMaxTextField.setBackground(Color.RED);
    }

    if (!myMaxTextField.hasFocus()) {
      myMinTextField.setBackground(Color.RED);
    }

    // Both flags are forced false even if only the ordering failed, so the next focus loss paints
    // both fields red.
    myMinIsValid = false;
    myMaxIsValid = false;

    return false;
  }

  public void focusGained(FocusEvent e)
  {
    // The field that gains focus is cleared of red while the user edits it.
    if (e.getSource().equals(myMinTextField)) {
      myMinTextField.setBackground(Color.WHITE);
    } else {
      myMaxTextField.setBackground(Color.WHITE);
    }

  }

  public void focusLost(FocusEvent e)
  {
    updateTextFieldsBackground();
  }

  /**
   * Both fields share one colour: white only if both flags are true.
   */
  private void updateTextFieldsBackground()
  {
    if (myMinIsValid && myMaxIsValid) {
      myMinTextField.setBackground(Color.WHITE);
      myMaxTextField.setBackground(Color.WHITE);
    } else {
      myMinTextField.setBackground(Color.RED);
      myMaxTextField.setBackground(Color.RED);
    }
  }

  /**
   * Enables/disables editor components.
   * 
   * @param allow
   */
  public void setAllowEdit(boolean allow)
  {
    // Check boxes are disabled too, so a disabled editor cannot swap fields for limit labels.
    myMinCheckBox.setEnabled(allow);
    myMaxCheckBox.setEnabled(allow);
    myMinTextField.setEnabled(allow);
    myMaxTextField.setEnabled(allow);
  }

  public static boolean isDataTypeSupported(String dateTypeString)
  {
    // Lists the types this editor accepts; any other identifier returns false.
    switch (EreDefs.getDataType(dateTypeString)) {
      case EreDefs.UNSIGNEDINT32:
      case EreDefs.UNSIGNEDINT16:
      case EreDefs.UNSIGNEDINT8:
      case EreDefs.DECIMAL:
      case EreDefs.SHORT:
      case EreDefs.INTEGER:
      case EreDefs.LONG:
      case EreDefs.DOUBLE:
      case EreDefs.USHORT:
      case EreDefs.UINTEGER:
      case EreDefs.ULONG:
      case EreDefs.RATINGDECIMAL:
        return true;
    }
    return false;
  }

  /**
   * Each setText fires the document listeners, so this revalidates and notifies the variable.
   */
  public void setEditorValue(String minValue, String maxValue)
  {
    myMinTextField.setText(minValue);
    myMaxTextField.setText(maxValue);
  }

}

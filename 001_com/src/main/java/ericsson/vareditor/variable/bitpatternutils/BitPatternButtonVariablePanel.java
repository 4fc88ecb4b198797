package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Editor that shows one bit pattern value read-only and opens a modal dialog holding the full bit
 * pattern panel to change it.
 */
public class BitPatternButtonVariablePanel extends AbstractPanelVariableEditor implements ActionListener {

  // Text field to modify the value
  private JTextField myModifyTextField;

  private DataType myDataType;

  // The current value to be displayed.
  private BPListObject myModel;

  // Edit action for the button.
  private static BitPatternEditAction editAction = null;

  protected static final String LBL_DIALOG_TITLE = "Bit pattern value";

  // The dialog (modal) with bit pattern table
  protected JDialog myEditDialog;

  // The bit pattern table panel placed in the modal dialog myEditDialog
  protected BitPatternPanel myEditPanel;

  public BitPatternButtonVariablePanel(String aValue, DataType aDataType) {
    myDataType = aDataType;
    handleInput(aValue);
    init();
  }

  /*
   * Handles input
   */
  private void handleInput(String aValue) {
    // Only the first comma-separated entry is kept; later entries are dropped.
    StringTokenizer tokenizer = new StringTokenizer(aValue, ",");
    if (tokenizer.hasMoreTokens()) {
      myModel = new BPListObject(tokenizer.nextToken(), myDataType);
    }
    // An empty input gives no token, so "0" is used instead, which keeps myModel non-null for
    // init.
    if (aValue.equals("")) {
      myModel = new BPListObject("0", myDataType);
    }
  }

  private void init() {
    setLayout(new GridBagLayout());
    // Create the text field (readonly) to display the value.
    myModifyTextField = new JTextField(myModel.toString());
    myModifyTextField.setToolTipText(myModel.toString());
    myModifyTextField.setEditable(false);
    myModifyTextField.setPreferredSize(new Dimension(50, 20));
    // Create the button which would pop up the BitPatternPanel.
    JButton modifyButton = new JButton();
    modifyButton.setName("BitPatternButtonVariablePanel.JButton.Modify");
    modifyButton.setPreferredSize(new Dimension(28, 23));
    modifyButton.setIcon(RmaDefs.getImageIcon("new_edit.gif"));
    modifyButton.setToolTipText("Modify the Bit pattern");
    // Add the parts in the panel
    add(myModifyTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    add(modifyButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Create the dialog & the related panel..
    Frame frame = GuiServiceCenter.getInstance().getMainWindow();
    // The dialog is modal, so setVisible(true) in the edit action blocks until OK or Cancel closes
    // it.
    myEditDialog = new JDialog(frame, LBL_DIALOG_TITLE, true);
    myEditDialog.setMinimumSize(new Dimension(600, 285));
    myEditPanel = new BitPatternPanel(myModel.sourceString(), myDataType, false);
    // Set the listeners
    myEditPanel.addOkActionListener(this);
    myEditPanel.addCancelActionListener(this);
    // Add the panel in the dialog.
    myEditDialog.getContentPane().add(myEditPanel);
    myEditDialog.pack();
    // Add action
    editAction = new BitPatternEditAction(this);
    modifyButton.addActionListener(editAction);
  }

  public Object getEditorValue() {
    return getValueString();
  }

  protected BPListObject getModel() {
    return myModel;
  }

  public boolean isEditorValueValid() {
    // Any value is accepted here; parsing errors surface from BPListObject when the value is set.
    return true;
  }

  public void actionPerformed(ActionEvent e) {
    // OK and Cancel are told apart by the button's action command, so these strings must match the
    // ones set on the buttons.
    if (e.getActionCommand().equals("OK")) {
      // If the values are same, do not fire any changes.
      if (!myModel.sourceString().equals(myEditPanel.getValue())) {
        setValue(myEditPanel.getValue());
        // Close the dialog since the value has been taken over
        myEditDialog.dispose();
        // The current value has been changed, hence fire the event (again) to indicate the value change when the variable
        // editor is used as table editor
        fireDataChanged();
      } else {
        // With no change, the dialog is only hidden and no change event is fired.
        myEditDialog.setVisible(false);
      }
    } else if (e.getActionCommand().equals("Cancel")) {
      // The action is cancelled. Hence hide the dialog
      myEditDialog.dispose();
      // The reset drops any half-done edits, so the next opening starts from the stored value.
      myEditPanel.reset();
    }
  }

  public void setValue(String aValue) {
    // A new immutable object replaces the old one; the text field and tooltip then show its
    // formatted text.
    myModel = new BPListObject(aValue, myDataType);
    myModifyTextField.setText(myModel.toString());
    myModifyTextField.setToolTipText(myModel.toString());
  }

  public String getValueString() {
    return myModel.sourceString();
  }

  public Object getValueObject() {
    return myModel;
  }

}

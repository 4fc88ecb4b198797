/*
 * Opens the edit dialog preloaded with a value, for either of two panel types. For a
 * BitPatternVariablePanel it needs a list selection, marks the panel as editing and loads the
 * selected BPListObject's source string; for a BitPatternButtonVariablePanel it loads the panel's
 * current model. Each branch resets the edit panel before setting the value, so nothing from an
 * earlier edit carries over.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.vareditor.variable.AbstractPanelVariableEditor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BitPatternEditAction extends AbstractAction {

  private AbstractPanelVariableEditor myPanel;

  public BitPatternEditAction(BitPatternVariablePanel aPanel) {
    super("Edit value");
    myPanel = aPanel;
  }

  public BitPatternEditAction(BitPatternButtonVariablePanel aPanel) {
    super("Modify value");
    myPanel = aPanel;
  }

  public void actionPerformed(ActionEvent e) {
    // Any panel other than a BitPatternVariablePanel is handled as a
    // BitPatternButtonVariablePanel; the constructors accept only these two types.
    if (myPanel instanceof BitPatternVariablePanel) {
      // Without a list selection there is nothing to edit, so the dialog stays closed.
      if (((BitPatternVariablePanel) myPanel).getList().getSelectedIndex() != -1) {
        // 1 = edit action
        ((BitPatternVariablePanel) myPanel).setCurrentAction(1);
        ((BitPatternVariablePanel) myPanel).myEditPanel.reset();
        ((BitPatternVariablePanel) myPanel).myEditPanel.setValue(((BPListObject) ((BitPatternVariablePanel) myPanel).getList()
            .getSelectedValue()).sourceString());
        ((BitPatternVariablePanel) myPanel).myEditDialog.setTitle("Bit pattern value- Edit");
        ((BitPatternVariablePanel) myPanel).myEditDialog.setVisible(true);
      }
    } else {
      ((BitPatternButtonVariablePanel) myPanel).myEditPanel.reset();
      ((BitPatternButtonVariablePanel) myPanel).myEditPanel.setValue(((BitPatternButtonVariablePanel) myPanel).getModel()
          .sourceString());
      ((BitPatternButtonVariablePanel) myPanel).myEditDialog.setTitle("Bit pattern value- Edit");
      ((BitPatternButtonVariablePanel) myPanel).myEditDialog.setVisible(true);
    }
  }
}

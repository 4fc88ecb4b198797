/*
 * Menu action that prepares the panel's edit dialog for adding a value: it marks the panel as
 * adding, clears the edit panel, sets the dialog title and shows it.
 */
package ericsson.vareditor.variable.bitpatternutils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BitPatternAddAction extends AbstractAction {

  private BitPatternVariablePanel myPanel;

  public BitPatternAddAction(BitPatternVariablePanel aPanel) {
    super("Add value");
    myPanel = aPanel;
  }

  public void actionPerformed(ActionEvent e) {
    // 0 = add action
    myPanel.setCurrentAction(0);
    myPanel.myEditPanel.reset();
    myPanel.myEditDialog.setTitle("Bit pattern value- Add");
    myPanel.myEditDialog.setVisible(true);
  }
}

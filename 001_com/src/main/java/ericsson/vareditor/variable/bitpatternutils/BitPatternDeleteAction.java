/*
 * Menu action that removes the selected value from the panel's list model and marks the panel as
 * deleting; with no selection it does nothing.
 */
package ericsson.vareditor.variable.bitpatternutils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;

public class BitPatternDeleteAction extends AbstractAction {

  private BitPatternVariablePanel myPanel;

  public BitPatternDeleteAction(BitPatternVariablePanel aPanel) {
    super("Delete value");
    myPanel = aPanel;
  }

  public void actionPerformed(ActionEvent e) {
    if (myPanel.getList().getSelectedIndex() != -1) {
      // 2 = delete action
      myPanel.setCurrentAction(2);
      ((DefaultListModel) myPanel.getList().getModel()).removeElementAt(myPanel.getList().getSelectedIndex());
      // Selection moves to the new last element; when the list has become empty this index is -1.
      myPanel.getList().setSelectedIndex(((DefaultListModel) myPanel.getList().getModel()).getSize() - 1);
    }
  }

}

package ericsson.ere.gui;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Use this class to implement your menu actions by
 * overwriting the method actionPerformed (see below).
 */
public class RmaMenuAction extends AbstractAction {
  public RmaMenuAction(String name, Icon icon, String description, char accelerator) {
    super(name, icon);
    // The accelerator uses the platform menu shortcut modifier, so the same character maps to that
    // platform's usual menu key combination.
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(accelerator, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    putValue(SHORT_DESCRIPTION, description);
  }

  public RmaMenuAction(String name, String description, char accelerator) {
    super(name);
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(accelerator, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    putValue(SHORT_DESCRIPTION, description);
  }

  // Overwrite the following to implement the menu action;
  // the default only reports that the action was performed.
  public void actionPerformed(ActionEvent actionEvent) {
    // The default only prints the action name; any exception is printed and not rethrown, so the
    // menu keeps working.
    try {
      System.out.println("Action [" + getValue(NAME) + "] performed!");
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}

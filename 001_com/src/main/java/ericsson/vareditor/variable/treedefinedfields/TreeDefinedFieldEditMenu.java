/*
 * Builds a popup menu of the given actions, adding them in argument order.
 */
package ericsson.vareditor.variable.treedefinedfields;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * The context menu for tree defined field.
 */
public class TreeDefinedFieldEditMenu extends JPopupMenu {


    TreeDefinedFieldEditMenu(Action... actions) {
        super();
        for (Action anAction : actions) {
            if (anAction != null) {
                add(anAction);
            } else {
                // A null argument becomes a separator, so (add, null, edit) gives add, a
                // separator, then edit.
                addSeparator();
            }
        }
    }

}

/*
 * Renders table header cells as buttons, showing a sort arrow for the one column that has a sort
 * state. setSelectedColumn switches a column between DOWN and UP, starting at DOWN, and getState
 * reports that state as NONE, DOWN or UP. setPressedColumn marks the column that is drawn pressed.
 * getTableCellRendererComponent picks the plain button or one of the two arrow buttons from the
 * state and reuses them for every header cell, setting text and pressed look on each call.
 */
package ericsson.vareditor.variable.array.table;

import java.awt.Component;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TableHeaderSortRenderer extends JButton implements TableCellRenderer {
  public static final int NONE = 0;

  public static final int DOWN = 1;

  public static final int UP = 2;

  private int selectedColumn = -1;

  private Hashtable<Integer, Integer> state = new Hashtable<Integer, Integer>();

  private JButton arrowDownButton;

  private JButton arrowUpButton;

  public TableHeaderSortRenderer() {
    setMargin(new Insets(0, 0, 0, 0));
    setHorizontalTextPosition(LEFT);
    setIcon(new BlankIcon());

    // arrow direction: 1 = down, 0 = up
    arrowDownButton = new JButton();
    arrowDownButton.setMargin(new Insets(0, 0, 0, 0));
    arrowDownButton.setHorizontalTextPosition(LEFT);
    arrowDownButton.setIcon(new BevelArrowIcon(1, false, false));
    arrowDownButton.setPressedIcon(new BevelArrowIcon(1, false, true));

    arrowUpButton = new JButton();
    arrowUpButton.setMargin(new Insets(0, 0, 0, 0));
    arrowUpButton.setHorizontalTextPosition(LEFT);
    arrowUpButton.setIcon(new BevelArrowIcon(0, false, false));
    arrowUpButton.setPressedIcon(new BevelArrowIcon(0, false, true));
  }

  public void setPressedColumn(int col) {
    selectedColumn = col;
  }

  public void setSelectedColumn(int col) {
    // A negative column leaves the current sort state unchanged.
    if (col < 0) {
      return;
    }

    Integer value = null;
    Integer obj = state.get(new Integer(col));
    if (obj == null) {
      value = new Integer(DOWN);
    } else if (obj.intValue() == DOWN) {
      value = new Integer(UP);
    } else {
      value = new Integer(DOWN);
    }
    // Clearing before the put keeps at most one sorted column: selecting column 3 after column 1
    // drops column 1's arrow, and selecting column 3 twice gives DOWN and then UP.
    state.clear();
    state.put(new Integer(col), value);
  }

  public int getState(int col) {
    Integer obj = state.get(new Integer(col));
    int retValue;
    if (obj == null) {
      retValue = NONE;
    } else if (obj.intValue() == DOWN) {
      retValue = DOWN;
    } else {
      retValue = UP;
    }

    return retValue;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
      int column) {
    JButton button = this;
    Object obj = state.get(new Integer(column));
    if (obj != null) {
      if (((Integer) obj).intValue() == DOWN) {
        button = arrowDownButton;
      } else {
        button = arrowUpButton;
      }
    }
    button.setText((value == null) ? "" : value.toString());
    // Pressed and armed are set on every call, so a button reused for another header cell loses
    // the pressed look unless its column is the pressed one.
    boolean isPressed = (column == selectedColumn);
    button.getModel().setPressed(isPressed);
    button.getModel().setArmed(isPressed);
    return button;
  }
}

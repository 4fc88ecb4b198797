/*
 * Sorts an ObjectArrayModel's rows in place by one column with an insertion sort that moves rows
 * only through moveUp, then fires one data-changed event. Nulls sort first, numbers by their long
 * value, Amount values by their own compareTo and any other values by their toString text.
 */
package ericsson.vareditor.variable.array.table;

import ericsson.ere.datatype.Amount;
import ericsson.vareditor.variable.array.ObjectArrayModel;

import java.util.ArrayList;

public class TableSorter {

  private ObjectArrayModel model;

  protected ArrayList<?> sortedIndex;

  public TableSorter(ObjectArrayModel model) {
    this.model = model;
  }

  public void sortTable(int column, boolean isAscent) {

    // Zero or one row is already sorted, so no change event is fired.
    if (model.getRowCount() > 1) {
      sortTable(column, isAscent, 1);
      model.fireTableDataChanged();
    }
  }

  /**
   * Insertion sort: each row from row onward is moved up while it belongs before its upper
   * neighbour.
   */
  public void sortTable(int column, boolean isAscent, int row) {
    if (row == 0) {
      return;
    }

    // before is the sign compare must return for a row to rise above its neighbour: ascending
    // needs -1, descending 1; equal values never move, so rows with equal keys keep their order.
    int before = isAscent ? -1 : 1;
    for (; row <= model.getRowCount() - 1; row++) {
      for (int current = row; current > 0 && Integer.signum(compare(column, current, current - 1)) == before; current--) {
        model.moveUp(current);
      }
    }
    return;
  }

  public int compare(int column, int row1, int row2) {
    Object o1 = model.getValueAt(row1, column);
    Object o2 = model.getValueAt(row2, column);

    // If both values are null return 0
    if (o1 == null && o2 == null) {
      return 0;
    } else if (o1 == null) // Define null less than everything.
    {
      return -1;
    } else if (o2 == null) {
      return 1;
    }

    if (o1 instanceof Number && o2 instanceof Number) {
      return compare((Number) o1, (Number) o2);
    }
    if (o1 instanceof Amount && o2 instanceof Amount) {
      return ((Amount) o1).compareTo((Amount) o2);
    }
    return o1.toString().compareTo(o2.toString());

  }

  public int compare(Number o1, Number o2) {
    // longValue drops fractions, so 2.3 and 2.9 compare as equal.
    long n1 = o1.longValue();
    long n2 = o2.longValue();
    if (n1 < n2) {
      return -1;
    } else if (n1 > n2) {
      return 1;
    } else {
      return 0;
    }

  }

}

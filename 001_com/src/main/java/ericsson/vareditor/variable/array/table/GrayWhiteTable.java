package ericsson.vareditor.variable.array.table;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Description : A JTable
 * in which the colour of the rows alternates between white and gray.
 * Disable the cell-focus.
 */
public class GrayWhiteTable extends JTable {

  // create only one renderer for white and one for gray rows
  private DefaultTableCellRenderer whiteRenderer;

  private DefaultTableCellRenderer grayRenderer;

  /*
   * Constructors
   */

  public GrayWhiteTable() {
    super();
    // Without focus the table never paints a focus border on a cell, so the alternating row
    // colours stay unbroken.
    setFocusable(false);
  }

  public GrayWhiteTable(TableModel tm) {
    super(tm);
    setFocusable(false);
  }

  public GrayWhiteTable(Object[][] data, Object[] columns) {
    super(data, columns);
    setFocusable(false);
  }

  public GrayWhiteTable(int rows, int columns) {
    super(rows, columns);
    setFocusable(false);
  }

  /**
   * Returns the white renderer for even rows and the gray renderer for odd rows.
   */
  public TableCellRenderer getCellRenderer(int row, int column) {
    // don't check here whether row or column exists
    if (whiteRenderer == null) {
      // init white renderer
      whiteRenderer = new DefaultTableCellRenderer();
    }

    // Both renderers are built on first use and then shared by every cell, so the gray background
    // is set once and never reset by another row.
    if (grayRenderer == null) {
      // init gray renderer: set back.color but leave the rest to the default renderer
      grayRenderer = new DefaultTableCellRenderer();
      grayRenderer.setBackground(new Color(0xe8, 0xe8, 0xe8));
    }

    // Row 0 is white, row 1 gray, row 2 white; the index is the view row, so the stripes stay
    // fixed while data moves under them.
    return (row % 2 == 0) ? whiteRenderer : grayRenderer;
  }
} // End GrayWhiteTable

// End GrayWhiteTable.java

package ericsson.ere.gui.util;

import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.interfaces.DAGNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.Stack;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * This class contains a colleciton of useful utility functions for the Gui application.
 * 
 * @see java.awt.Component
 */
public final class GuiUtil {
	/**
	 * These store the dimensions for cell contents, after which the cell value (when it is a
	 * JScrollPane) is broken. The excess above these values only counts half towards the cell size.
	 * The defaults can be overridden by string resources.
	 */
	static int SCROLLPANE_BREAK_WIDTH = 130;
	static int SCROLLPANE_BREAK_HEIGHT = 90;
	
	static{
		// Both values are parsed before either field is assigned. If either resource fails to
		// parse as a number, neither default is overridden.
		try{
			int w = Integer.parseInt(RmaDefs.getStringResource("guiutil.scrollpane.break.width"));
			int h = Integer.parseInt(RmaDefs.getStringResource("guiutil.scrollpane.break.height"));
			SCROLLPANE_BREAK_WIDTH=w;
			SCROLLPANE_BREAK_HEIGHT = h;
		}catch(NumberFormatException e){}
	}
	/**
	 * This function replaces all occurences of the old substring with the new substring
	 * 
	 * @param s
	 * 	  Old string
	 * @param oldToken
	 * 	  Sequence of characters to be replaced
	 * @param newToken
	 * 	  Sequence of characters to replace the old seq
	 * 
	 * @return Newly formed string
	 */
	public static String replaceSubString(String s, String oldToken, String newToken) {
		// A null argument returns s unchanged; this means a null s yields null.
		if(s == null || oldToken == null || newToken == null) return s;
		// All occurrences in the original string are replaced in one left-to-right pass. Text
		// inserted from newToken is not searched again.
		int tokenPos = s.indexOf(oldToken);
		if(tokenPos == -1) return s;
		return s.replace(oldToken, newToken);
	}

  /**
   * Wrapps a string with the tooltip constants
   * so that it will be displayed over multiple
   * lines.
   * 
   * @param s The string to be wrapped.
   * @return The wrapped string.
   */
  public static String multilineTooltipWrapper(String s) {
    // A null s makes this "<html>null</html>", because replaceSubString returns the null and
    // string concatenation turns it into the word "null".
    return "<html>" + replaceSubString(s, "\n", "<p>") + "</html>";
  }
  
  /**
   * Converts the description of an RMA Node to a tool tip. Does HTML escaping as required.
	 */
	public static String descriptionToTooltip(String description, String name, String comment) {
		// The description must not be null; it is dereferenced directly when a name is given.
		String[] parts = splitDescriptionIntoNameAndRemainder(description, name);
		String leadingName = parts[0];
		String remainingDescription = parts[1];

		boolean hasName = leadingName.length() > 0;
		boolean hasDescription = remainingDescription.length() > 0;

		StringBuilder builder = new StringBuilder();
		if (hasName) {
			// The name and description are HTML-escaped, but the comment is appended raw. Newlines
			// become paragraph breaks in the wrapper.
			builder.append("<b>").append(HTMLUtil.escape(leadingName)).append("</b>");
		}
		if (hasDescription) {
			if (hasName) {
				builder.append(" ");
			}
			builder.append(HTMLUtil.escape(remainingDescription));
		}
		if (comment != null) {
			// A comment that is empty after trimming adds nothing, not even the line break.
			String cmt = comment.trim();
			if (cmt.length() > 0) {
				builder.append("\n").append(cmt);
			}
		}
		return GuiUtil.multilineTooltipWrapper(builder.toString());
	}

	private static String[] splitDescriptionIntoNameAndRemainder(String description, String name) {
		String leadingName = "";
		String remainingDescription = description;
		if (name != null) {
			// The name is split off only when it equals the whole description or is followed by a
			// space. A name that is merely a prefix of a longer word stays in the remainder.
			if (description.equals(name)) {
				leadingName = name;
				remainingDescription = "";
			} else if (description.startsWith(name + " ")) {
				leadingName = name;
				remainingDescription = description.substring(name.length() + 1);
			}
		}
		return new String[] { leadingName, remainingDescription };
	}

	/**
	 * Returns the closest Window the specified component
	 * belongs to. The function moves up the component tree
	 * starting from the specified component starting the look
	 * for the first window component.
	 *
	 * @return The window specified component belongs to, or the
	 * main window if there is none.
	 */
  public static Window getClosestWindowParent(Component c) {
    Window window = getClosestParentOfClass(c, Window.class);
    
    // This falls back to the main window when the component has no Window ancestor or is null.
    return window != null ? window : GuiServiceCenter.getInstance().getMainWindow();
  }
  
	/**
	 * Returns the closest parent of given class. The function
	 * moves up the component tree from the specified component
	 * to locate parent of specified type.
	 * 
	 * @param c The component to start from.
	 * @param cls
	 *        The original class type we're looking for.
	 * @return The first parent of the component of the specified 
	 * type when moving up the hierarchy, starting from the first parent.
	 */
  @SuppressWarnings("unchecked")
  public static <T extends Component> T getClosestParentOfClass(Component c, Class<T> cls) {
		// The search starts at c's parent, so c itself is never returned even if it matches cls.
		return (T) SwingUtilities.getAncestorOfClass(cls, c);
  }
  
  /**
   * Tracks up the component's hierarchy looking for the Layered Pane that owns those components.
   * @param c The componenet to check for.
   * @return The component's closest Internal Frame Layered Pane parent.
   */
  public static JLayeredPane getInternalFrameOwner(Component c) {
    // Unlike getClosestParentOfClass, this test includes c itself. A JDesktopPane is returned
    // directly, while frames give their own layered pane.
    if(c == null) return null;
    
    if(c instanceof JInternalFrame) return ((JInternalFrame)c).getLayeredPane();
    if(c instanceof JFrame) return ((JFrame)c).getLayeredPane();
    if(c instanceof JDesktopPane) return (JDesktopPane) c;
    
    return getInternalFrameOwner(c.getParent());
  }

	/**
	 * Sets the cursor of the specified component to 
	 * the default mouse arrow cursor.
	 */
  public static void setDefaultCursor(Component c) {
    if(c != null) c.setCursor(Cursor.getDefaultCursor());
  }

	/**
	 * Sets the cursor of the specified component to 
	 * hour glass shape.
	 */
  public static void setBusyCursor(Component c) {
    if(c != null) c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }
  
  /**
	 * Adds the specified mouse listener to each component that is found inside
	 * the passed container.
	 * 
	 * @param c
	 *          The topmost container to add it to.
	 * @param l
	 *          The listener to add.
	 */
  public static void addMouseListenerToComponents(Container c, MouseListener l) {
    // The listener is added to every container level and to every leaf. Calling this twice
    // registers the listener twice on each component.
    c.addMouseListener(l);
    Component[] children = c.getComponents();
    if(children == null) return;
    for(int i = 0; i < children.length; i++) {
      Component child = children[i];
      if(child == null) continue;
      if(child instanceof Container) {
        addMouseListenerToComponents((Container)child, l);
      } else {
        child.addMouseListener(l);
      }
    }
  }
  
  /**
	 * Returns the maximum preffered height of all the cells in a given row of 
	 * the specified table.
	 * 
	 * @param table
	 *          The table that contains the row.
	 * @param row
	 *          The row in the table in question.
	 * @return The max heigth of the row with specified index.
	 */
  public static int getMaxPreferredHeight(JTable table, int row) {
    int height = 0;
    TableCellRenderer renderer;
    Component comp;
    
    for(int col = 0; col < table.getColumnCount(); col++) {
      // The per-cell renderer is asked with neither selection nor focus, so the heights reflect
      // the unselected look.
      renderer = table.getCellRenderer(row, col);
      comp = renderer.getTableCellRendererComponent(table,
                                            table.getValueAt(row, col),
                                            false,
                                            false,
                                            row,
                                            col);
      height = Math.max(height, comp.getPreferredSize().height);
    }
    return height;
  }
  
  /**
	 * Returns the maximum preffered Width of all the cells in a given column of 
	 * the specified table, including its header.
	 * 
	 * @param table
	 *          The table that contains the column.
	 * @param col
	 *          The column in the table in question.
	 * @return The max width of the column with specified index.
	 */
  public static int getMaxPreferredWidth(JTable table, int col) {
    // The header is measured with row 0 as the row index, since the renderer needs one.
    TableColumn column = table.getColumnModel().getColumn(col);
    TableCellRenderer renderer = column.getHeaderRenderer();
    if (renderer == null) {
      renderer = table.getTableHeader().getDefaultRenderer();
    }
    Component comp = renderer.getTableCellRendererComponent(table,
                                          column.getHeaderValue(),
                                          false,
                                          false,
                                          0,
                                          col);
    int width = 0;
    width = comp.getPreferredSize().width;

    for(int row = 0; row < table.getRowCount(); row++) {
      renderer = table.getCellRenderer(row, col);
      comp = renderer.getTableCellRendererComponent(table,
                                            table.getValueAt(row, col),
                                            false,
                                            false,
                                            row,
                                            col);
      width = Math.max(width, comp.getPreferredSize().width);
    }
    return width;
  }

	/**
	 * Goes through the passed table and returns the maximum square
	 * dimensions of any cell. The height is returned in rowdata[x] and
	 * the width in coldata[y] where x is the row number and y is 
	 * the column number. These parameters are expected to be non-null 
	 * integer arrays. Values are returned in-place.
	 * 
	 * @param table
	 *          The table to check.
	 * @param rowdata
	 *          The row parameters to set.
	 * @param coldata
	 *          The column parameters to set.
	 */
  public static void getMaxPreferredDimensions(JTable table, int[] rowdata, int [] coldata) {
    int nRows = table.getRowCount();
    int nCol = table.getColumnCount();
    
    // The arrays are reset before the maxima are taken, so stale values from a previous call
    // cannot survive. Both arrays must be at least as long as the table's row and column counts,
    // or the loops below index past their ends.
    for(int i = 0; i < rowdata.length; i++) rowdata[i] = 0;
    for(int i = 0; i < coldata.length; i++) coldata[i] = 0;

    // Get header renderer widths.
    TableColumn column;
    TableCellRenderer renderer;
    Component comp;
    // Column widths start from the header width, so a column is never narrower than its header.
    // Header heights are not counted in rowdata.
    for(int col = 0; col < nCol; col++) {
      column = table.getColumnModel().getColumn(col);
      renderer = column.getHeaderRenderer();
      if (renderer == null) {
        renderer = table.getTableHeader().getDefaultRenderer();
      }
      comp = renderer.getTableCellRendererComponent(table,
                                            column.getHeaderValue(),
                                            false,
                                            false,
                                            0,
                                            col);
      int width = comp.getPreferredSize().width;
      if(coldata[col] < width) {
        coldata[col] = width;
      }
    }
      

    for(int row = 0; row < nRows; row++) {
      for(int col = 0; col < nCol; col++) {
        renderer = table.getCellRenderer(row, col);
        comp = renderer.getTableCellRendererComponent(table,
                                              table.getValueAt(row, col),
                                              false,
                                              false,
                                              row,
                                              col);
        Dimension prefSize = comp.getPreferredSize();
        int width = prefSize.width;
        // The adjusted height only feeds rowdata; the component itself is never resized here.
        int height = prefSize.height;		// For calculations only!
        /*
         * Use breaking points for scrollpanes - SCROLLPANE_BREAK_WIDTH and SCROLLPANE_BREAK_HEIGHT
         * Don't snap to it, but influence it's effect on size, for crowed situations
         */
				if (comp instanceof JScrollPane) {
          // A scroll pane's excess over the break size is halved rather than removed. For example,
          // a preferred width of 170 against a break of 130 gives dx = 40 and a counted width of
          // 150. Sizes at or below the break are used as they are.
          int dx = width - SCROLLPANE_BREAK_WIDTH;
          int dy = height - SCROLLPANE_BREAK_HEIGHT;
          
          if (dx > 0){
						width -= dx / 2;
					}
          if (dy > 0) {
          	height -= dy / 2;
          }	
        }
        coldata[col] = Math.max(coldata[col], width);
        rowdata[row] = Math.max(rowdata[row], height);
      }
    }
  }

	/**
	 * Sets all the subcomponents of a given component recursively to the 
	 * status specified.
	 * @param container The container to set the components for.
	 * @param enabled Whether to enable or disable those components.
	 */
	public static void setContainerEnabled(Container container, boolean enabled) {
		// An explicit stack replaces recursion, so deeply nested containers cannot overflow the
		// call stack. The container itself is enabled or disabled as well as its descendants.
		Stack<Component> components = new Stack<Component>();
		components.push(container);
		
		while(!components.isEmpty()) {
			Component c = components.pop();
			if(c instanceof Container) {				
				for(Component comp: ((Container)c).getComponents()) {
					components.push(comp);
				}
			}
			c.setEnabled(enabled);
		}
	}

	/**
	 * Trims the specified string to specified maximum length. If necessary, the start and end of
	 * string is preserved (wrt specified maxlength), yet the central part of the string is replaced
	 * by dots.
	 * 
	 * @param string
	 *          String to adjust
	 * @param maxLength
	 *          Maximum possible length of the trimmed string.
	 * 
	 * @return Trimmed string.
	 */
  public static String trimStringLength(String string, int maxLength) {
    // Strings shorter than maxLength come back unchanged. Otherwise each end keeps maxLength/2 - 1
    // characters and the dots are widened until the result is exactly maxLength long. For example,
    // length 20 and maxLength 10 keep 4 characters at each end, so the result is 4 + ".." + 4 = 10
    // with no extra dots. For an odd maxLength of 9 the ends keep 3 each, and the divider grows to
    // "..." to reach 9.
    if(string.length() < maxLength) return string;

    String divider = "..";
    int amble = (maxLength / 2) - (divider.length() / 2);
    String preamble = string.substring(0, amble);
    String postamble = string.substring(string.length() - amble, string.length());
    
    while(preamble.length() + divider.length() + postamble.length() < maxLength) {
      divider += ".";
    }
    
    return preamble + divider + postamble;
  }
	/**
	 * Convinience function to retrieve the closest RmaFrameSupport 
	 * ancestor of the Component passed. May be null in certain instances.
	 */
  public static RmaFrameSupport getRmaFrameOwner(Component c) {
    return GuiUtil.getClosestParentOfClass(c, RmaFrameSupport.class);
  }
  
  /**
   * Convenience function. Wraps a call to JInternalFrame.setIcon() and
   * handles the PropertyVetoException
   */
  public static void setIconIgnoringException(JInternalFrame frame, boolean icon) {
    // A vetoed change is silently ignored, leaving the frame in its previous state. The same holds
    // for the two wrappers below.
    try { frame.setIcon(icon); } catch(PropertyVetoException e) { }
  }
  
  /**
   * Convenience function. Wraps a call to JInternalFrame.setSelected() for the passed frame and
	 * handles potential PropertyVetoException(s).
	 */
  public static void setSelectedIgnoringException(JInternalFrame frame, boolean selected) {
    try { frame.setSelected(selected); } catch(PropertyVetoException e) { }
  }
  
  /**
   * Convenience function. Wraps a call to JInternalFrame.setMaximum() for the passed frame and
	 * handles potential PropertyVetoException(s).
	 */
  public static void setMaximumIgnoringException(JInternalFrame frame, boolean maximum) {
    try { frame.setMaximum(maximum); } catch(PropertyVetoException e) { }
  }
	/**
	 * Enables tree to be navigated using right-click.
	 */
	public static void enableSelectionOnRightClick(final JTree tree) {
		tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Focus is requested on any press, even outside a row. Rows outside the tree (-1)
				// leave the selection untouched.
				tree.requestFocusInWindow();
				int selRow = tree.getRowForLocation(e.getX(), e.getY());
				if (selRow != -1) {
					TreePath selPath = tree.getPathForRow(selRow);
					tree.setSelectionPath(selPath);
				}							
			}
		});
	}
	/**
	 * Disallows collapse of the tree from it's root.
	 */
	public static void disableRootCollapse(JTree tree) {
		tree.addTreeWillExpandListener(new TreeWillExpandListener() {
			
			public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
				// Not of interest.
			}
			
			public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
				// Only the root of DefaultMutableTreeNode models, or a DAGNode without parent, is
				// protected. Other node types can always collapse.
				Object node = event.getPath().getLastPathComponent();
				boolean isRoot = false;
				if (node instanceof DefaultMutableTreeNode) {
					isRoot = ((DefaultMutableTreeNode)node).isRoot();
				} else if (node instanceof DAGNode) {
					isRoot = ((DAGNode)node).getParent() == null;
				}
				if (isRoot){
					throw new ExpandVetoException(event);
				}
			}
		});
	}
}

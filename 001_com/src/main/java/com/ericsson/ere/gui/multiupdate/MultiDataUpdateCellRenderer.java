/*
 * Supplies three table cell renderers for the multi-data-update table: column 0 shows the row's
 * element filter, odd columns show old values and even columns show new values. The final public
 * method clears the tooltip and passes the cast MultiDataUpdateTableModel to the subclass's
 * abstract overload. Value cells first ask the model for a variable-based renderer component and
 * fall back to this label when that fails. createCompositeComponent puts a badge or icon to the
 * right of the main component in a fresh panel.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.defs.RmaDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public abstract class MultiDataUpdateCellRenderer extends JLabel implements TableCellRenderer {

	/**
	 * The insets are top, left, bottom, right; variable renderers and the icon label get the same
	 * border so cells line up.
	 */
	protected static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(2, 2, 0, 2);
	protected static final Font STD_FONT = new Font("Arial", Font.PLAIN, 12);

	protected MultiDataUpdateCellRenderer() {
		this.setOpaque(true);
		this.setFont(STD_FONT);
		this.setBorder(EMPTY_BORDER);
	}

	public static TableCellRenderer createRendererForHeaderColumn() {
		return new HeaderColRenderer();
	}

	public static TableCellRenderer createRendererForOldValueColumn() {
		return new OldValueColRenderer();
	}

	public static TableCellRenderer createRendererForNewValueColumn() {
		return new NewValueColRenderer();
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		this.setToolTipText(null); // in case the renderer is used again and no tooltip is used
		return getTableCellRendererComponent(getTableModel(table), value, isSelected, hasFocus, row, column);
	}

	protected abstract Component getTableCellRendererComponent(MultiDataUpdateTableModel tm, Object value, boolean isSelected, boolean hasFocus, int row, int column);

	/**
	 * Throws ClassCastException if the table uses another model type.
	 */
	protected static MultiDataUpdateTableModel getTableModel(JTable table) {
		return (MultiDataUpdateTableModel)table.getModel();
	}

	/**
	 * BorderLayout gives the right component its preferred width and lets the left one take the
	 * remaining space.
	 */
	protected JComponent createCompositeComponent(Component left, Component right) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(left, BorderLayout.CENTER);
		panel.add(right, BorderLayout.EAST);
		return panel;
	}

	/**
	 * Returns null instead of throwing when the model fails, so callers can fall back to the
	 * label. On success, JComponents are made opaque so the bg background actually paints.
	 */
	protected Component getVariableRenderer(MultiDataUpdateTableModel tm, int row, int column, Object value, Color bg) {
		Component r;
		try {
			r = tm.createRendererForCell(row, column, value);
			r.setBackground(bg);
			if(r instanceof JComponent) {
				JComponent jr = (JComponent)r;
				jr.setOpaque(true);
				jr.setBorder(EMPTY_BORDER);
			}
		}
		catch(Exception e) {
			ExceptionUtil.handleException(e, "multidataupdate", 1, String.format("Failed to get variable renderer for cell [%d, %d].", row, column), false);
			r = null; // to use a label as renderer
		}
		return r;
	}

	/**
	 * With the fallback, a null value shows as "null".
	 */
	protected String getDisplayString(MultiDataUpdateTableModel tm, int row, int column, Object value) {
		String s;
		try {
			s = tm.getDisplayStringForCell(row, column, value);
		}
		catch(Exception e) {
			ExceptionUtil.handleException(e, "multidataupdate", 1, String.format("Failed to get variable renderer for cell [%d, %d].", row, column), false);
			s = String.valueOf(value); // no matter which column, better than nothing
		}
		return s;
	}

	/**
	 * Shows the filter's display string in italic HTML; rows standing for several elements also
	 * get a bold white-on-blue count badge.
	 */
	private static class HeaderColRenderer extends MultiDataUpdateCellRenderer {

		private static final Font COUNT_LBL_FONT = STD_FONT.deriveFont(Font.BOLD, 11f);
		private static final Color COUNT_LBL_BG = Color.blue.darker();
		private static final Color COUNT_LBL_FG = Color.white;
		private static final String NOCOUNT_HTML_FMT = "<html><i>%s</i></html>";
		private static final String EXT_COUNT_TOOLTIP_FMT = "<html><span/>%s<br><i>This row represents %d selection tree elements.</i></html>"; // (avoiding wrap, by span)

		@Override
		public Component getTableCellRendererComponent(MultiDataUpdateTableModel tm, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			assert column == 0 : "This renderer should be used for the first column.";
			assert value == null || value instanceof SelectionTreeElementFilter;

			this.setToolTipText(null); // resetting (probably not necessary)
			this.setText("");

			if(value != null) {
				int count = tm.getElementCountForRow(row);
				SelectionTreeElementFilter filter = (SelectionTreeElementFilter)value;
				// Escaping keeps characters such as < in the filter text from being read as tags
				// inside the html wrapper.
				String labelText = String.format(NOCOUNT_HTML_FMT, HTMLUtil.escape(filter.getDisplayString()));
				this.setText(labelText);
				JComponent rend = this;
				String tooltip = filter.getDisplayString();
				// Example: count 3 gives the label plus a badge "3" and a tooltip ending "This row
				// represents 3 selection tree elements."; counts of 0 or 1 keep the plain label.
				if(count > 1) {
					rend = createCompositeComponent(this, createCountLabel(count));
					tooltip = String.format(EXT_COUNT_TOOLTIP_FMT, tooltip, count);
				}
				// The tooltip goes on the component actually returned, the panel when a badge was
				// added, since the table asks that component for it.
				rend.setToolTipText(tooltip);
				return rend;
			}
			return this;
		}

		private JLabel createCountLabel(int count) {
			JLabel countLabel = new JLabel(String.valueOf(count));
			countLabel.setOpaque(true);
			countLabel.setFont(COUNT_LBL_FONT);
			countLabel.setBorder(BorderFactory.createEmptyBorder(2, 5, 0, 5));
			countLabel.setBackground(COUNT_LBL_BG);
			countLabel.setForeground(COUNT_LBL_FG);
			return countLabel;
		}
	}

	/**
	 * A Collection value means the elements disagree: its first entry is rendered with an
	 * information icon and a tooltip listing all values. A null value or an empty collection shows
	 * "No value" in italics.
	 */
	private static class OldValueColRenderer extends MultiDataUpdateCellRenderer {

		@Override
		public Component getTableCellRendererComponent(MultiDataUpdateTableModel tm, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			assert column % 2 == 1 : "This renderer should be used for odd-numbered columns.";
			
			Object v = value;
			boolean hasMultiValues = false;
			boolean isNoValue = v == null;
			if(value instanceof Collection) {
				Collection<?> coll = (Collection<?>)value;
				if(coll.isEmpty()) {
					isNoValue = true;
				}
				else {
					v = coll.iterator().next(); // just take first value arbitrarily (IMPL: could take original property into account)
					hasMultiValues = true;
				}
			}
			Component renderer;
			if(isNoValue) {
				this.setText("No value");
				this.setFont(this.getFont().deriveFont(Font.ITALIC));
				renderer = this;
			}
			else {
				renderer = getRendererComponent(tm, row, column, v);
				if(hasMultiValues) {
					JLabel iconLabel = createIconLabel();
					JComponent jrend = createCompositeComponent(renderer, iconLabel);
					// The whole collection is passed here, not just the first value shown.
					String tooltip = createMultiValueToolTip(tm, row, column, value);
					jrend.setToolTipText(tooltip);
					renderer = jrend;
				}
			}
			return renderer;
		}

		/**
		 * Example: with 400 values and the 2500-character limit passed after 120 entries, it
		 * appends "... (280 values omitted)", since omitted is count minus entries written.
		 */
		private String createMultiValueToolTip(MultiDataUpdateTableModel tm, int row, int column, Object value) {
			StringBuilder builder = new StringBuilder("<html><b>There are multiple values in the tree</b>:\n");
			@SuppressWarnings("unchecked")
			Collection<Object> coll = (Collection<Object>)value;
			int i = 0;
			int count = coll.size();
			for(Object x : coll) {
				builder.append("<br><span>- </span>");
				// The check runs after the bullet is appended, so the last bullet carries the
				// omitted-count text instead of a value.
				if(builder.length() > 2500) {
					int omitted = count - i;
					builder.append("... (").append(omitted).append(" values omitted)\n");
					break;
				}
				String escaped = HTMLUtil.escape(getDisplayString(tm, row, column, x));
				builder.append(escaped).append("\n");
				i++;
			}
			return builder.toString();
		}

		private JLabel createIconLabel() {
			JLabel iconLabel = new JLabel(RmaDefs.getImageIcon("information16.png"));
			iconLabel.setOpaque(false);
			iconLabel.setBorder(EMPTY_BORDER);
			return iconLabel;

		}

		/**
		 * When no variable renderer is available, this label shows String.valueOf(value),
		 * right-aligned for numbers.
		 */
		private Component getRendererComponent(MultiDataUpdateTableModel tm, int row, int column, Object value) {
			Component renderer = getVariableRenderer(tm, row, column, value, this.getBackground());
			if(renderer == null) {
				if(value instanceof Number) {
					this.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				String s = String.valueOf(value);
				if(s.indexOf('\n') >= 0) {
					// Plain JLabel text shows only one line, so text is escaped and each LF or
					// CRLF becomes a br tag.
					s = "<html>" + HTMLUtil.escape(s).replaceAll("\r?\n", "<br>") + "</html>";
				}
				this.setText(s);
				renderer = this;
			}
			else if(renderer instanceof JLabel) {
				((JLabel)renderer).setFont(this.getFont()); // since renderer label (this) may be italic already
			}
			return renderer;
		}
	}

	/**
	 * Shows a value only where the model marks the cell modified; unmodified cells render as an
	 * empty white label.
	 */
	private static class NewValueColRenderer extends MultiDataUpdateCellRenderer {

		@Override
		public Component getTableCellRendererComponent(MultiDataUpdateTableModel tm, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			assert column % 2 == 0 : "This renderer should be used for even-numbered columns.";
			
			boolean modified = tm.isModifiedAt(row, column);
			Component renderer = null;
			if(modified) {
				renderer = getVariableRenderer(tm, row, column, value, Color.WHITE); // (target background - not sure if this is used)
			}
			if(renderer == null) {
				this.setBackground(Color.WHITE);
				if(value instanceof Number) {
					this.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				// A modified cell reaches this point only when no variable renderer could be
				// built.
				this.setText(modified ? String.valueOf(value) : "");
				renderer = this;
			}
			return renderer;
		}
	}
}

/*
 * Keeps a list of strings split from a delimited value as a single-column, editable, filterable
 * table. populateModel clears the model and adds each non-empty piece unless the validator finds
 * it in the current comma-joined value, which getValueString builds. A search filter, also matched
 * through the validator, decides which entries are visible, and setValueAt writes edits into both
 * the full and the visible list.
 */
package ericsson.ere.gui.log.logtable;

import com.ericsson.ere.swing.table.FilterableTableModel;

import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.util.regex.Pattern;

public class NumberListTableModel extends FilterableTableModel<String>
{
	// A value to filter on, matched through the validator
	private String mySearchFilter;
	private TableVariableValidator myValidator;
	
	public NumberListTableModel(TableVariableValidator val)
	{
		super();

		myValidator = val;
		mySearchFilter = "";
	}

	public NumberListTableModel(String value, TableVariableValidator val)
	{
		super();

		myValidator = val;
		mySearchFilter = "";

		populateModel(value);
	}

	public NumberListTableModel(String value, TableVariableValidator val, Pattern delimiter)
	{
		super();

		myValidator = val;
		mySearchFilter = "";

		populateModel(value,delimiter);
	}

	public void add(String entry)
	{
		// Without a filter the superclass adds the entry normally; with one, the entry is shown
		// even if the filter would not match it, and the whole table is redrawn.
		if (mySearchFilter.equals("")) {
			super.protAdd(entry);
		}
		else {
			myEntries.add(entry);
			myVisibleEntries.add(entry);
			this.fireTableDataChanged();
		}
	}
	
	public void populateModel(String value)
	{
		// Example: "a,,b" splits into "a", "" and "b", and populateModel skips the empty piece.
		populateModel(value, Pattern.compile(","));
	}

	private void populateModel(String value, Pattern delimter)
	{
		clearAllEntries();

		String[] input = delimter.split(value);

		for (int i = 0; i < input.length; i++) {
			// getValueString is rebuilt for each piece, so each check also sees the pieces added
			// before it.
			if (!(input[i].equals("")) && !(myValidator.isValueInModel(input[i], this.getValueString()))) {
				super.protAdd(input[i]);
			}
		}
	}

	@Override
	protected boolean shouldEntryBeVisible(String entry, int index)
	{
		if (mySearchFilter.equals("")) {
			return true;
		}
		else {
			// The entry is passed as the model value, so it is visible when the validator finds
			// the filter text in it.
			if (myValidator.isValueInModel(mySearchFilter, entry)) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The column index is ignored since the table has a single column.
		return myVisibleEntries.get(rowIndex);
	}
	
	public String getValueString()
	{
		StringBuilder builder = new StringBuilder();
		// Example: entries "a" and "b" give "a,b"; no entries give an empty string.
		for (int i = 0; i < myEntries.size(); i++) {
			builder.append(myEntries.get(i));
			if ((i + 1) != myEntries.size()) {
				builder.append(",");
			}

		}
		return builder.toString();
	}

	@Override
	public void refresh()
	{
		// Nothing to do...
	}
	
	public void setSearchFilter(String filter)
	{
		mySearchFilter = filter;
		// Visible rows are recomputed at once with the new filter.
		updateVisibleEntries();
	}
	
	public String getSearchFilter()
	{
		return mySearchFilter;
	}
	
	public TableVariableValidator getValidator()
	{
		return myValidator;
	}
	
	/**
	 * Returns true so the table cells can be edited.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return true;
	}

	/**
	 * Changes the value of a cell. 
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		String get = myVisibleEntries.get(rowIndex);

		// With a filter, visible indexes differ from those of the full list, so the first entry
		// equal to the edited one is replaced; without a filter both lists share indexes.
		if (!mySearchFilter.equals("")) {
			for (int i = 0; i < myEntries.size(); i++) {
				if (myEntries.get(i).equals(get)) {
					myEntries.set(i, (String) value);
					break;
				}
			}
		}
		else {
			myEntries.set(rowIndex, (String) value);
		}

		myVisibleEntries.set(rowIndex,(String) value);
	}

}

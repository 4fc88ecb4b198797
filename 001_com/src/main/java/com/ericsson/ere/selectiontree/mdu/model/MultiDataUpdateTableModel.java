package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A {@link MultiDataUpdateModel}-backed table model for the wizard UI rendering
 * the model tree nodes of one type and multiple configuration parameters.
 * 
 * The purpose of this class is to wrap the contents of a
 * <tt>MultiDataUpdateModel</tt> of a certain {@link SelectionTreeElementType}
 * into a table model whose cells correspond to configuration parameter values
 * and whose optional header column holds the row filters.
 * 
 * This class delegates all parameter value requests to the
 * <tt>MultiDataUpdateModel</tt> backing it; it only divides the model into rows
 * (row filters) and columns (parameters).
 */
public class MultiDataUpdateTableModel extends AbstractTableModel {
	private boolean myAllowWrite;
	private List<ConfigurationParameter> myParams;
	private List<SelectionTreeElementFilter> myActualRowFilters;
	private MultiDataUpdateModel myMDUModel;
	private boolean myUseHeaderColumn = true;
	private boolean myUseCollectionValue = true;

	private MultiDataUpdateTableModel(MultiDataUpdateModel model, SelectionTreeElementType elementType,
			Comparator<? super ConfigurationParameter> parameterComparator,
			List<? extends SelectionTreeElementFilter> rowFilters, boolean allowWrite) {
		if (model == null || elementType == null || rowFilters == null) {
			throw new IllegalArgumentException("Model, element type and row filters must be non-null.");
		}
		this.myMDUModel = model;
		this.myAllowWrite = allowWrite;
		this.myParams = getSortedParameters(elementType, parameterComparator);
		// The model drops types with no parameters, so a type from the model always gives at least
		// one column.
		assert (!myParams.isEmpty()) : "Should have parameters: the model should ignore parameter-less element types!";
		// Any parameter works for this check, since each element gives one value per parameter, so
		// an empty result means no element matches the filter.
		this.myActualRowFilters = getActualRowFilters(rowFilters, myParams.get(0));
	}

	/**
	 * Creates a table model instance that does not allow changing the element
	 * values on the table.
	 * 
	 * @param model
	 *            the inner MDU model
	 * @param elementType
	 *            the type of the underlying tariff structure node
	 * @param parameterComparator
	 *            the way of ordering parameters
	 * @param rowFilters
	 *            a list of row filters to be included in this model; each row
	 *            will be composed by a single filter's output as the model's list
	 *            of targeted model elements
	 * @return a read-only table model instance
	 */
	public static MultiDataUpdateTableModel createReadOnlyTableModel(MultiDataUpdateModel model,
			SelectionTreeElementType elementType, Comparator<? super ConfigurationParameter> parameterComparator,
			List<? extends SelectionTreeElementFilter> rowFilters) {
		return new MultiDataUpdateTableModel(model, elementType, parameterComparator, rowFilters, false);
	}

	/**
	 * Creates a table model instance that allows changing the element values on the
	 * table.
	 * 
	 * @param model
	 *            the inner MDU model
	 * @param elementType
	 *            the type of the underlying tariff structure node
	 * @param parameterComparator
	 *            the <tt>Comparator</tt> for
	 *            {@link ConfigurationParameter configuration parameter}s defining
	 *            their order in the associated table column index
	 * @param rowFilters
	 *            a list of row filters to be included in this model; each row
	 *            will be composed by a single filter's output as the model's list
	 *            of targeted model elements
	 * @return a read-write table model instance
	 */
	public static MultiDataUpdateTableModel createReadWriteTableModel(MultiDataUpdateModel model,
			SelectionTreeElementType elementType, Comparator<? super ConfigurationParameter> parameterComparator,
			List<? extends SelectionTreeElementFilter> rowFilters) {
		return new MultiDataUpdateTableModel(model, elementType, parameterComparator, rowFilters, true);
	}

	public void useHeaderColumn(boolean headerColumn) {
		this.myUseHeaderColumn = headerColumn;
	}
	
	public void useCollectionValues(boolean useCollectionValues) {
		this.myUseCollectionValue = useCollectionValues;
	}

	/**
	 * Returns the row filters of the underlying model that yield at least one
	 * element.
	 * 
	 * @param rowFilters
	 *            the list of row filters from which we want to get "actual" row
	 *            data (i.e. rows with at least one element)
	 * @param arbitraryParam
	 *            any parameter of the element type, used to query the model
	 * @return a subset of <tt>rowFilters</tt>
	 */
	private List<SelectionTreeElementFilter> getActualRowFilters(List<? extends SelectionTreeElementFilter> rowFilters,
			ConfigurationParameter arbitraryParam) {
		List<SelectionTreeElementFilter> filters = new ArrayList<SelectionTreeElementFilter>();
		// Keep only the filters for which the model returns values.
		for (SelectionTreeElementFilter f : rowFilters) {
			// Reading every row filter can take a long time, so the thread's interrupt flag is
			// checked and cleared before each query.
			if (Thread.interrupted()) {
				throw new UncheckedInterruptedException("Interrupted while detecting actual row filters.");
			}
			// Rows are fixed here; filters yielding no elements now never become rows, even if
			// values change later.
			if (!myMDUModel.getParameterValues(arbitraryParam, f).isEmpty()) {
				filters.add(f);
			}
		}
		return filters;
	}

	/**
	 * Obtains and sorts the parameters of the given element type model with the
	 * given <tt>Comparator</tt>.
	 * 
	 * @param elementType
	 *            the element type whose parameters shall be listed
	 * @param parameterComparator
	 *            the <tt>Comparator</tt> to sort the table columns; if
	 *            <tt>null</tt>, the parameters are not sorted
	 * @return a list of parameters sorted by <tt>parameterComparator</tt>
	 */
	private List<ConfigurationParameter> getSortedParameters(SelectionTreeElementType elementType,
			Comparator<? super ConfigurationParameter> parameterComparator) {
		List<ConfigurationParameter> params = new ArrayList<ConfigurationParameter>(elementType.getParameters());
		if (parameterComparator != null) {
			Collections.sort(params, parameterComparator);
		}
		return params;
	}

	@Override
	public int getColumnCount() {
		// For example, three parameters with the header column give four columns; without it,
		// three.
		return myParams.size() + (myUseHeaderColumn ? 1 : 0);
	}

	@Override
	public int getRowCount() {
		return myActualRowFilters.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		SelectionTreeElementFilter filter = myActualRowFilters.get(rowIndex);
		if (columnIndex == 0 && myUseHeaderColumn) {
			// Provide the filter for the header renderer.
			return filter;
		}
		// With a header column, the parameter index is the column index - 1.
		// Without a header column, the indices are unchanged.
		int coffset = myUseHeaderColumn ? -1 : 0;
		// Gather the filter and the parameter for this cell.
		ConfigurationParameter parameter = myParams.get(columnIndex + coffset);
		// Query the model for values with the row filter and the column parameter
		Collection<Object> coll = myMDUModel.getParameterValues(parameter, filter);
		// The cell value is either the collection of values or a single value,
		// depending on the collection value setting.
		int size = coll.size();
		// With collection values off, an empty cell is null and a cell with several values shows
		// only the first one.
		if (size == 0) {
			// Empty.
			return myUseCollectionValue ? Collections.emptyList() : null;
		} else if (size == 1 || !myUseCollectionValue) {
			// Single item, or collection not allowed for return values.
			return coll.iterator().next();
		} else {
			// More than one element and collection allowed; use collection.
			return coll;
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0 && myUseHeaderColumn) {
			// Header column is never editable.
			return false;
		} else {
			// Outside the header column every cell has the same editability, fixed by the factory
			// used.
			return myAllowWrite;
		}
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (!myAllowWrite) {
			throw new IllegalStateException("Read-only model.");
		} else if (columnIndex == 0 && myUseHeaderColumn) {
			throw new IllegalStateException("Cannot change header column.");
		}
		// With a header column, the parameter index is the column index - 1.
		// Without a header column, the indices are unchanged.
		int coffset = myUseHeaderColumn ? -1 : 0;
		// Gather the filter and the parameter for this cell.
		ConfigurationParameter parameter = myParams.get(columnIndex + coffset);
		// A write reaches every element matching the row filter, not just one element.
		SelectionTreeElementFilter filter = myActualRowFilters.get(rowIndex);
		// Send the setValue request to the model.
		myMDUModel.setParameterValue(parameter, filter, aValue);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (columnIndex == 0 && myUseHeaderColumn) {
			// Provide the filter for the header renderer.
			return SelectionTreeElementFilter.class;
		}
		int coffset = myUseHeaderColumn ? -1 : 0;
		// The column class is the parameter type, even when getValueAt returns a collection for
		// several values.
		return myParams.get(columnIndex + coffset).getType();
	}

	@Override
	public String getColumnName(int column) {
		if (column == 0 && myUseHeaderColumn) {
			// The header column has an empty name.
			return "";
		}
		int coffset = myUseHeaderColumn ? -1 : 0;
		return myParams.get(column + coffset).getDisplayName();
	}

	/**
	 * Returns the parameters of the table in column order.
	 * 
	 * @return an unmodifiable list of the parameters
	 */
	public List<ConfigurationParameter> getParameters() {
		return Collections.unmodifiableList(myParams);
	}
}

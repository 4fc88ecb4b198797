package ericsson.vareditor.variable.array;

import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;

/**
 * This class holds a collection of {@link ObjectArrayDataDescription} for each column in the
 * ObjectArrayEditor.
 */
public class ObjectArrayDescription
{
    private List<ObjectArrayDataDescription> myDescriptionList = new ArrayList<ObjectArrayDataDescription>();
    private ObjectArrayDataItem myObjectArrayDataItem;

    /**
     * Add a column data description.
     * 
     * @param descr the ObjectArrayDataDescription to add.
     */
    public void add(ObjectArrayDataDescription descr)
    {
        myDescriptionList.add(descr);
    }

    public int getNumberOfColumns()
    {
        return myDescriptionList.size();
    }

    /**
     * Get the label for the given column.
     * 
     * @param column the zero-based column index
     * @return the label for the given column.
     */
    public String getLabel(int column)
    {
        return (myDescriptionList.get(column)).getLabel();
    }

    public String getDataType(int column)
    {
        return (myDescriptionList.get(column)).getDataType();
    }

    public ValueResolver getValueResolver(int column)
    {
        return (myDescriptionList.get(column)).getValueResolver();
    }

    public Variable createVariable(int column, Object value)
    {
        return (myDescriptionList.get(column)).createVariable(value);
    }

    public void setObjectArrayDataItem(ObjectArrayDataItem dataItem)
    {
        myObjectArrayDataItem = dataItem;
    }

    public void setDataItemToList(VarTableModel varModel)
    {
        // Binds all rows to the shared data item; with no data item set, nothing is changed.
        List<Variable> varList = varModel.dataVector;
        if (myObjectArrayDataItem != null)
        {
            myObjectArrayDataItem.setVarTableModel(varModel);
            for (Variable var : varList)
            {
                var.setDataItem(myObjectArrayDataItem);
            }
        }
    }

    public Object getDefaultValue(int column) {
    	return myDescriptionList.get(column).getDefaultValue();
    }

    /**
     * Get the class of the data description of the given column.
     * 
     * @param column the zero-based column index
     * @return the class of the data description of the given column.
     */
    public Class<?> getColumnClass(int column)
    {
        // Returns the description's class, not the type of the cell values.
        return (myDescriptionList.get(column)).getClass();
    }

    public String getAttribute(int col)
    {
        // Attribute names drop spaces only, e.g. "Start Date" becomes "StartDate"; labels
        // differing only in spaces collide.
        return getLabel(col).replaceAll(" ", "");
    }

    public TableCellRenderer getTableCellRenderer(int col)
    {
        return myDescriptionList.get(col).getTableCellRenderer();
    }

    /**
     * Convert the property value of the cell value at row/column to a string value
     * that is an attribute in the list/tuple rendering of an object of the parent object
     * array.
     * 
     * @param col the column index
     * @param value an property value
     */
    public String toXmlAttributeValue(int col, Object value)
    {
    	return myDescriptionList.get(col).toXmlAttributeValue(value);
    }

    /**
     * Create the cell value at row/column from the given xml attribute property value.
     * 
     * @param col the column index
     * @param value an xml attribute
     * @return the property value of the attribute
     */
    public Object convertValueFromXml(int col, Object value)
    {
    	return myDescriptionList.get(col).convertValueFromXml(value);
    }

    public Object[] createDefaultArrayForColumn(int col, int size)
    {
    	// Column index must exist; the array element type is chosen by that column's description.
    	return myDescriptionList.get(col).createDefaultArray(size);
    }

	public List<String> getColumnNames() {
		List<String> columnNames = new ArrayList<String>();
		for(ObjectArrayDataDescription descr : myDescriptionList){
			columnNames.add(descr.getLabel());
		}
		return columnNames;
	}

	public FieldHierarchyNode.ComplexType getColumnCollectionType(int index)
	{
		return myDescriptionList.get(index).getCollectionType();
	}

}

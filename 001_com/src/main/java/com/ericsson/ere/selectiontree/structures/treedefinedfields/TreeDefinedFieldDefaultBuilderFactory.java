/*
 * Collects every tree-defined field that the base init parses into a list, ignoring their
 * additional variables. Later it writes each field's value object into a data set under the
 * field's name, but only where the data set holds no value for that name yet. The list is created
 * lazily, so until init has found at least one field, createTreeDefinedField changes nothing.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import com.ericsson.ere.dataset.DataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreeDefinedFieldDefaultBuilderFactory
    extends AbstractTreeDefinedFieldMetaBuilderFactory
{
    private List<TreeDefinedFieldValue> myTreeDefinedFieldList;
    
    @Override
    public void createTreeDefinedField(DataSet dataset)
    {
        // The list is null when init has not run or found no field elements.
        if(myTreeDefinedFieldList == null) 
            return;
        
        for (TreeDefinedFieldValue value : myTreeDefinedFieldList) 
        {
            String name = value.getName();
            
            // Existing data wins: the field's value object only fills a name the data set does not
            // have.
            if(!dataset.hasData(name))
            	dataset.setDataAsObject(name, value.createValueObject());
        }
    }

    @Override
    protected void initTreeDefinedField(TreeDefinedFieldValue tdf, 
                                        HashMap<String, TreeDefinedFieldAdditionalVar> vars)
    {
        if(myTreeDefinedFieldList == null)
            myTreeDefinedFieldList = new ArrayList<TreeDefinedFieldValue>();
        
        // The additional variables map is dropped; only the field value is kept.
        myTreeDefinedFieldList.add(tdf);
    }
    
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
			* result
			+ ((myTreeDefinedFieldList == null) ? 0 : myTreeDefinedFieldList
				.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TreeDefinedFieldDefaultBuilderFactory other = (TreeDefinedFieldDefaultBuilderFactory) obj;
		// TreeDefinedFieldValue does not override equals, so two factories are equal only when
		// both lists are null or hold the same instances in the same order.
		if (myTreeDefinedFieldList == null) {
			if (other.myTreeDefinedFieldList != null)
				return false;
		} else if (!myTreeDefinedFieldList.equals(other.myTreeDefinedFieldList))
			return false;
		return true;
	}

}

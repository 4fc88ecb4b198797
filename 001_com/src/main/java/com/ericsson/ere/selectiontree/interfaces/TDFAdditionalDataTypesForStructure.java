package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import java.util.List;

public interface TDFAdditionalDataTypesForStructure {
	
	/**
	* Since the view model of the UI cannot be manipulated directly here we expect any additional information to be accessed through
	* this object.
	* @return the additional data types of the structure
	*/
	public List<TDFAdditionalDataType> getAdditionalTDFDataTypes();
}

/*
 * Tree structure profile that reports a fixed set of extra tree-defined field data types: amount,
 * rating decimal and date.
 */
package com.ericsson.em.emm.ere.rma;

import com.ericsson.ere.selectiontree.structures.DefaultTreeStructureProfile;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import java.util.Arrays;
import java.util.List;

public class ExtendedTreeStructureProfile extends DefaultTreeStructureProfile {

	@Override
	public List<TDFAdditionalDataType> getAdditionalTDFDataTypes() {
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove entries from it.
		return Arrays.asList(TDFAdditionalDataType.AMOUNT, TDFAdditionalDataType.RATINGDECIMAL, TDFAdditionalDataType.DATE);
	}
	
}

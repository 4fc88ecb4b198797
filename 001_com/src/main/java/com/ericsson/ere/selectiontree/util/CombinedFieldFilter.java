/*
 * Field filter that allows a field only when every wrapped filter allows it; an empty filter list
 * allows everything.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.FieldFilter;

import ericsson.ere.defs.FieldDefinition;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CombinedFieldFilter implements FieldFilter {


		private final List<FieldFilter> myFilters;
		
		public CombinedFieldFilter(FieldFilter... filters) {
			
			if (filters == null) {
				throw new IllegalArgumentException("Argument cannot be null");
			}
			
			// Arrays.asList is backed by the given array, so later writes to the caller's array
			// change which filters apply.
			myFilters = Arrays.asList(filters);
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			boolean allowed = true;
			Iterator<FieldFilter> iterator = myFilters.iterator();
			// Evaluation stops at the first filter that rejects, so later filters are not called
			// for that field.
			while (iterator.hasNext() && allowed) {
				FieldFilter f = iterator.next();
				allowed = f.isAllowed(field);
				
			}
			return allowed;
		}
}

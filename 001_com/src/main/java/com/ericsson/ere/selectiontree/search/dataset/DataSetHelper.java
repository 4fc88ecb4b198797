/*
 * Sets the start time on data sets and clones them, reaching through tracking proxies to the
 * wrapped data set.
 */
package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;

import java.util.Calendar;

public final class DataSetHelper {
    private DataSetHelper() {}
    public static void setStartTime(DataSet ds, Calendar cal) {
	if (ds instanceof AbstractDataSet) {
	    ((AbstractDataSet)ds).setStartTime(cal);
	} else if (ds instanceof AccessTrackingDataSet) {
	    setStartTime(((AccessTrackingDataSet)ds).getDataSet(), cal);
	} else {
	    throw new IllegalArgumentException("Not an instanceof AbstractDataSet,"+
		" don't know how to set the start time.");
	}
    }
    public static DataSet cloneDataSet(DataSet dataset) {
	try {
	    return (DataSet)dataset.clone();
	} catch (CloneNotSupportedException ex) {
	    throw new AssertionError(ex);
	}
    }
}

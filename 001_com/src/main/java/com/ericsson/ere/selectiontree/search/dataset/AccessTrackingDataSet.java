/*
 * Gives access to a tracking proxy's access log and wrapped data set, and defines three marker
 * constants for special parameters.
 */
package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.DataSet;

public interface AccessTrackingDataSet {
    DataSetAccessLog getAccessLog();
    DataSet getDataSet();
    Object PARAM_TIME = new Constant("_Time");
    Object PARAM_MONEY_LEFT = new Constant("_MoneyLeft");
    Object PARAM_TREE_TASK = new Constant("_TreeTask");
}

/*
 * Decides whether a condition node holds for a given data set.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.interfaces.TariffStructureNode;

public interface ConditionEvaluator {
    boolean test(TariffStructureNode node, DataSet ds);
}

package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.EvaluationContext;

/**
 * A derived extension to <a href="EvaluationContext.html"
 * target="_blank">EvaluationContext</a> interface adding the extra method.
 * <p>
 * This interface allows clients to provide implementation which can return
 * operational {@code DataSet} used to filter data at the current step.
 * 
 */
public interface DataSetEvaluationContext extends EvaluationContext {
    
    /**
     * Supplies the data set whose start and current times DataSetTimeOperand reads.
     */
    DataSet getDataSet();
}

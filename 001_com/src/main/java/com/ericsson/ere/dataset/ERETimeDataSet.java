/*
 * Reads and writes time values in a data set, addressed either by a key object or by a zero-based
 * index.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.datatype.ERETime;

public interface ERETimeDataSet
{

    void setDataAsERETime(Object key, ERETime eretime);
    void setDataAsERETime(int zeroBasedIndex, ERETime eretime);
    
    ERETime getDataAsERETime(Object key);
    ERETime getDataAsERETime(int zeroBasedIndex);
}

/*
 * Ordered record of parameter accesses on a data set. The copy constructor makes a separate list
 * holding the same entry objects, so adding to one log does not change the other.
 */
package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.Key;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataSetAccessLog implements Iterable<DataSetAccessLog.ParameterAccess> {
    private List<ParameterAccess> myAccesses;
    public DataSetAccessLog() {
	myAccesses = new ArrayList<ParameterAccess>();
    }
    public DataSetAccessLog(DataSetAccessLog accessLog) {
	myAccesses = new ArrayList<ParameterAccess>(accessLog.myAccesses);
    }
    public Iterator<ParameterAccess> iterator() {
	return myAccesses.iterator();
    }
    public void add(ParameterAccess access) {
	myAccesses.add(access);
    }
    public void clear() {
        myAccesses.clear();
    }
    /**
     * One access: a parameter's identity and key, or null for both with the exception thrown by
     * the data set.
     */
    public static class ParameterAccess {
        private final Object myID;
        private final Throwable myException;
        private final Key myKey;
        public ParameterAccess(Object id, Key key, Throwable e) {
            myID = id;
            myKey = key;
            myException = e;
        }
        public Object getID() {
            return myID;
        }
        public Key getKey() {
            return myKey;
        }
        public Throwable getAccessException() {
            return myException;
        }
    }
}

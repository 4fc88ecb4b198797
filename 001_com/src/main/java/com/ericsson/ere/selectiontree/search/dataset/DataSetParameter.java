/*
 * Describes a data set parameter by its identities, keeping the String identities as names,
 * together with optional keys. The getters return fresh copies, so callers cannot change the
 * stored arrays.
 */
package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.Key;

import java.util.ArrayList;
import java.util.List;

public class DataSetParameter {
    private static final String[] EMPTY_NAMES = new String[0];
    private static final Key[] EMPTY_KEYS = new Key[0];
    private final String[] myNames;
    private final Object myIdentity1;
    private final Key[] myKeys;
    private final boolean myHasKeys;
    public DataSetParameter(Object[] identities) {
	this(null, identities);
    }
    public DataSetParameter(Key[] keys, Object[] identities) {
	List<String> names = new ArrayList<String>();
	// The first identity is kept for toString; an empty identities array throws
	// ArrayIndexOutOfBoundsException here.
	myIdentity1 = identities[0];
	for (int i = 0; i < identities.length; i++) {
	    if (identities[i] instanceof String) { // TODO: allow to have e.g. Constant-s in identities?
		names.add((String)identities[i]);
	    }
	}
	int count = names.size();
	// Null when no identity is a String; getNames then returns the shared empty array. For
	// example, identities {"x", a Constant, "y"} give the names {"x", "y"}.
	myNames = count > 0 ? names.toArray(new String[count]) : null;
	myKeys = keys;
	// hasKeys is true for any non-null array, even an empty one, though getKeys returns the empty
	// array in that case.
	myHasKeys = keys != null;
    }
    public String[] getNames() {
        if (myNames == null) {
            return EMPTY_NAMES;
        } else {
            String[] copy = new String[myNames.length];
            System.arraycopy(myNames, 0, copy, 0, copy.length);
            return copy;
        }
    }
    public Key[] getKeys() {
        if (myKeys == null || myKeys.length == 0) {
            return EMPTY_KEYS;
        } else {
            Key[] keys = new Key[myKeys.length];
            System.arraycopy(myKeys, 0, keys, 0, keys.length);
            return keys;
        }
    }
    public boolean hasKeys() { return myHasKeys; }
    public String toString() {
	// Shows the first name, or the first identity's string form when there are no names.
	return myNames != null ? myNames[0] : String.valueOf(myIdentity1);
    }
}

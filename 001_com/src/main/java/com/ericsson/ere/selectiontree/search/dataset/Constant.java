/*
 * Marker object compared by identity; toString returns the given description.
 */
package com.ericsson.ere.selectiontree.search.dataset;

public final class Constant {
    public Constant(String desc) {
	myDescription = desc;
    }
    public String toString() { return myDescription; }
    private String myDescription;
}

/*
 * Orders branches by one named setting, read from the first matching element along each branch.
 * Both branches are walked from the root or from the end, depending on startFromRoot. A walk stops
 * at an element that the predicate accepts and that has a non-null value for the setting. Values
 * of the same class are compared with compareTo. With cascade on, a tie resumes both walks past
 * the matched elements. A branch that has a matching element sorts before one that has none.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class SettingsBasedBranchComparator implements Comparator<Branch> {
    private final Predicate<TariffStructureNode> myMatcher;
    private final String mySetting;
    private final String myDescription;
    private final boolean myStartFromRoot;
    private final boolean myCascade;
    public SettingsBasedBranchComparator(Predicate<TariffStructureNode> matcher, String setting) {
	this(matcher, setting, false, false);
    }
    public SettingsBasedBranchComparator(Predicate<TariffStructureNode> matcher, 
    	String setting, boolean cascade, boolean startFromRoot) {
	myMatcher = matcher;
	mySetting = setting;
	// An empty setting name gives "Settings...", any other gives "Setting: " followed by the name.
	myDescription = "Setting" + (setting.equals("") ? "s..." : ": " + setting);
	myStartFromRoot = startFromRoot;
	myCascade = cascade;
    }
    public int compare(Branch b1, Branch b2) {
	TariffStructureNode[] elems1 = b1.getBranchElements();
	TariffStructureNode[] elems2 = b2.getBranchElements();
	ArrayWalker walker1 = createWalker(elems1);
	ArrayWalker walker2 = createWalker(elems2);
	return compareWithCascadeOption(walker1, walker2);
    }
    private ArrayWalker createWalker(TariffStructureNode[] elements) {
	return new ArrayWalker(elements, myStartFromRoot);
    }
    private int compareWithCascadeOption(ArrayWalker walker1, ArrayWalker walker2) {
	TariffStructureNode elem1 = findElement(walker1);
	TariffStructureNode elem2 = findElement(walker2);
	int result = 0;
	if (elem1 != null && elem2 != null) {
	    Comparable c1 = getSettingValue(elem1);
	    Comparable c2 = getSettingValue(elem2);
	    // Values of different classes leave the result at 0, and cascade is not tried for them.
	    if (c1.getClass() == c2.getClass()) {
		result = c1.compareTo(c2);
		if (result == 0 && myCascade) {
		    // if values are equal, and cascade is on - compare further
		    return compareWithCascadeOption(walker1, walker2);
		}
	    } 
	} else if ((elem1 != null) ^ (elem2 != null)) {
	    // element is found in only one of the branches - push it up
	    result = elem1 == null ? 1 : -1;
	}
	return result;
    }
    private Comparable<?> getSettingValue(TariffStructureNode element) {
	Map<String, Comparable<?>> params = BranchSearchGUIUtil.getComparableSettings(element);
	return params.get(mySetting);
    }
    private TariffStructureNode findElement(ArrayWalker walker) {
	TariffStructureNode ret = null;
	while (walker.hasNext()) {
	    TariffStructureNode element = walker.next();
	    if (myMatcher.test(element) && getSettingValue(element) != null) {
	       ret = element;
	       break;
	    }
	}
	return ret;
    }
    public String toString() {
	return myDescription;
    }
    /**
     * Iterates an array in either direction. Forward starts just before index 0 and backward
     * starts at length, so the first next() returns the first or the last element. hasNext checks
     * that the next index is in bounds.
     */
    private static class ArrayWalker implements Iterator<TariffStructureNode> {
	private TariffStructureNode[] myArray;
	private int myIncrement;
	private int myPosition;
	ArrayWalker(TariffStructureNode[] array, boolean forward) {
	    myArray = array;
	    myIncrement = forward ? 1 : -1;
	    myPosition = forward ? -1 : array.length;
	}
	public boolean hasNext() {
	    return isValidIndex(myPosition + myIncrement);
	}
	private boolean isValidIndex(int i) {
	    return i >= 0 && i < myArray.length;
	}
	public TariffStructureNode next() {
	    myPosition += myIncrement;
	    return myArray[myPosition];
	}
	public void remove() {
	    throw new UnsupportedOperationException();
	}
    } 
}

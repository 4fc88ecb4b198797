package com.ericsson.ere.util;

import java.util.Comparator;

/**
 * A comparator that delegates to a list of other
 * comparators. Evaluation of compare() stops at first
 * non-zero result. If all delegates return {@code 0},
 * the natural ordering ({@link Comparable#compareTo(Object)})
 * of the objects decides.
 */
public class ChainedComparator<T extends Comparable<T>> implements Comparator<T> {

	/**
	 * Comparators are consulted in array order. The varargs array is held as given, not copied.
	 */
	private Comparator<T>[] myComparators;
	
	private ChainedComparator(Comparator<T>[]  comparators)
	{
		myComparators = comparators;
	}

	/**
	 * Returns a comparator that delegates to a list of other
     * comparators.
	 * Note that a chain that delegates to a single comparator is still
	 * valid.
	 * @param comparators list of comparators. Must have at least one 
	 * element in the list.
	 * @return a chained comparator that delegates to a list of other
     * comparators.
	 * @throws IllegalArgumentException if less then one sub-comparator
	 * is specified.
	 */
	public static <T extends Comparable<T>> ChainedComparator<T> chain(Comparator<T> ...comparators)
	{
		if ( comparators.length < 1 )
		{
			throw new IllegalArgumentException(
					"Need at least one comparator." );
		}
		return new ChainedComparator<T>( comparators);
	}
	
    /**
     * The first non-zero delegate result wins. Only a tie across all delegates reaches compareTo,
     * so null arguments must be handled by the delegates.
     */
    public int compare(T o1, T o2) {
    	int result = 0;
    	
    	for ( int i = 0; result == 0 && i < myComparators.length; ++i )
    		result = myComparators[i].compare( o1, o2 ); 

    	/* All delegates considered the objects equal,
    	 *  fall back to natural ordering: */ 
    	if ( result == 0 )
    	{
    		result = o1.compareTo( o2 );
    	}
    	
    	return result;
    }

}

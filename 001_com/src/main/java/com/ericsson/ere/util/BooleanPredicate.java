/*
 * Combines one or more predicates with AND, OR or NOT; the constructor checks the operation and
 * predicate count once, and test() walks the stored array in list order, stopping as soon as the
 * answer is settled.
 */
package com.ericsson.ere.util;

import java.util.List;

public class BooleanPredicate<T> implements Predicate<T>
{
	public enum Operation
	{
		AND,
		OR,
		NOT;
	}
	
	private Operation myOp;
	private Predicate<T>[] myPred;
	
	public BooleanPredicate(Operation op, List<? extends Predicate<T>> predicates)
	{
		if ( op == null )
			throw new IllegalArgumentException( "Null operation not permitted." );
		if ( predicates.isEmpty() )
			throw new IllegalArgumentException( "Boolean operation requires at least one predicate." );
		// NOT negates only the first predicate, so more than one is rejected here.
		if ( op == Operation.NOT && predicates.size() > 1 )
			throw new IllegalArgumentException( "NOT operation requires a single predicate." );
		
		myOp = op;
		myPred = predicates.toArray( new Predicate[predicates.size()] );
	}

	public boolean test(T node)
	{
        boolean result;
        final int len = myPred.length;
		switch ( myOp )
		{
			case AND:
				result = true;
				for ( int i = 0; i < len; ++i )
				{
					Predicate<T> p = myPred[i];
					result = p.test( node );
					// With [true, false, true] the loop stops at the second predicate, the third
					// is never tested, and the result is false.
					if ( !result )
						break;
				}
				break;
			case OR:
				result = false;
				for ( int i = 0; i < len; ++i )
				{
					Predicate<T> p = myPred[i];
					result = p.test( node );
					if ( result )
						break;
				}
				break;
			case NOT:
				Predicate<T> p = myPred[0];
				result = !p.test( node );
				break;
			default: // shouldn't happen
				throw new AssertionError( "Unknown operation: " + myOp );
		}
		return result;
	}

}

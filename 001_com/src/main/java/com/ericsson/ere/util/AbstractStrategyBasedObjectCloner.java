package com.ericsson.ere.util;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

/**
 * Runs an ordered list of clone strategies and returns the first non-null result. Strategies
 * receive this cloner so they can clone sub-objects recursively through the same chain.
 */
public abstract class AbstractStrategyBasedObjectCloner implements ObjectCloner {

	
	/**
	 * Contract: return null to pass the object on to the next strategy; a non-null result ends the
	 * search.
	 */
	interface CloneStrategy
	{
		/**
		 * Called by {@link AbstractStrategyBasedObjectCloner#cloneObject(Object)}.
		 * Implementation should call {@code cloner} to clone sub-objects,
		 * if such need to be cloned.
		 * @param cloner calling cloner that is doing actual cloning work.
		 * It is advised that {@link AbstractStrategyBasedObjectCloner} sub-classes
		 * implement various clone strategies as nested classes in order
		 * to intercept calls to {@link ObjectCloner#cloneObject(Object)} and
		 * add some pre/post processing to customize behavior of strategies. 
		 * @param object object to be cloned. Never {@code null}.
		 * @return clone of {@code object}, or {@code null}
		 */
		<T> T attemptClone(ObjectCloner cloner, T object)
		throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException;
	}


	/**
	 * Returns list of objects that provide various strategies for cloning
	 * objects. List iteration order denotes preference of strategies. I.e. 
	 * first strategy will be used explicitly, etc.
	 * Called on every {@link #cloneObject(Object)} call.
	 * @return list of strategies, or {@code null}.
	 */
	protected abstract List<CloneStrategy> strategies();

	/**
	 * Null clones to null without consulting any strategy. Any strategy failure, or no strategy
	 * producing a clone, surfaces as CloneNotSupportedException.
	 */
	public <T> T cloneObject(T object) throws CloneNotSupportedException
	{
		if(object == null)
		{
			return null;
		}

		// Fetched on every call, so the strategy list may differ between calls. A null list is
		// treated like an empty one.
		List<CloneStrategy> strategies = strategies();
		T clone = null;

		if(strategies != null)
		{
			for(CloneStrategy strategy : strategies)
			{
				try
				{
					clone = strategy.attemptClone(this, object);
				}
				catch(SecurityException e)
				{
					// SecurityException is treated as a programming error rather than a cloning
					// failure.
					throw new AssertionError(e);
				}
				catch(InvocationTargetException e)
				{
					//This is thrown by strategies that call cloneObject(),
					// which is essentially this method, and that's 
					// defined to throw CloneNotSupportedException, so we special-case
					// that exception:

					Throwable cause = e.getCause();
					// A nested cloneObject failure is rethrown unchanged so the original message
					// reaches the caller rather than being wrapped once per nesting level.
					if(cause != null && cause instanceof CloneNotSupportedException)
					{
						throw (CloneNotSupportedException)cause;
					}
					else
					{
						// Falls back to the wrapper itself when it carries no cause, so the
						// message never reads "null".
						cause = (cause != null) ? cause : e;

						throw new CloneNotSupportedException(
								"Strategy \"" + strategy.getClass().getSimpleName() +
								"\" failed because: " + cause);
					}
				}
				catch(CloneStrategyException e)
				{
					// Only the cause goes into the message. The strategy's own message is dropped.
					throw new CloneNotSupportedException(
							"Strategy \"" + strategy.getClass().getSimpleName() +
							"\" failed because: " + e.getCause());
				}

				if(clone != null)
				{
					break;
				}
			}
		}

		// Reached both when every strategy returned null and when the list was null or empty.
		if(clone == null)
		{
			throw new CloneNotSupportedException(
					"Don't know how to clone an object of type " + object.getClass());
		}
		else
		{
			return clone;
		}
	}
}

/*
 * Adapts a plain Iterator to JNDI's NamingEnumeration, so the naming-style and Enumeration-style
 * methods both read from, and advance, the same iterator.
 */
package com.ericsson.lwac.naming;

import java.util.Iterator;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class SimpleNamingEnumeration<T> implements NamingEnumeration<T>
{
	private final Iterator<T> mIterator;

	public SimpleNamingEnumeration(Iterator<T> iterator)
	{
		mIterator = iterator;
	}

	/**
	 * No resources are held, so closing does nothing.
	 */
	@Override
	public void close() throws NamingException
	{
		// nothing to release
	}

	@Override
	public boolean hasMore() throws NamingException
	{
		return mIterator.hasNext();
	}

	@Override
	public T next() throws NamingException
	{
		return mIterator.next();
	}

	@Override
	public boolean hasMoreElements()
	{
		return mIterator.hasNext();
	}

	@Override
	public T nextElement()
	{
		return mIterator.next();
	}
}

/*
 * Hands JNDI a fresh SimpleContext on every getInitialContext call; the passed environment table
 * is ignored.
 */
package com.ericsson.lwac.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class SimpleContextFactory implements InitialContextFactory
{
	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException
	{
		return new SimpleContext();
	}
}

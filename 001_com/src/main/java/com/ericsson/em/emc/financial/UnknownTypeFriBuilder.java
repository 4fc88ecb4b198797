/*
 * Builder returned for type names with no registered creator. Every with-call is ignored and
 * returns this builder, so chained calls still run, and both create methods throw
 * IllegalFriException naming the type.
 */
package com.ericsson.em.emc.financial;

import com.ericsson.em.emc.IllegalFriException;
import com.ericsson.em.emc.util.Currency;

public class UnknownTypeFriBuilder implements FriBuilder
{
	private final String friType;

	public UnknownTypeFriBuilder(final String friType)
	{
		this.friType = friType;
	}

	@Override
	public String getFriType()
	{
		// For the type name "card" this gives "UNKNOWN: card".
		return "UNKNOWN: " + this.friType;
	}

	@Override
	public FriBuilder withId(final Object id)
	{
		return this;
	}

	@Override
	public FriBuilder withId(final long id)
	{
		return this;
	}

	@Override
	public FriBuilder withId(final int id)
	{
		return this;
	}

	@Override
	public FriBuilder withHandler(final String handler)
	{
		return this;
	}

	@Override
	public FriBuilder withCurrency(final Currency currency)
	{
		return this;
	}

	@Override
	public FriBuilder withResolvedFrom(final FRI resolvedFrom)
	{
		return this;
	}

	@Override
	public FRI create()
	{
		throw new IllegalFriException("Unrecognised FRI type " + this.friType);
	}

	@Override
	public ResolvedFRI createResolved()
	{
		throw new IllegalFriException("Unrecognised FRI type " + this.friType);
	}
}

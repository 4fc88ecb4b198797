/*
 * Collects the parts of an FRI through chained with-calls. On create or createResolved it checks
 * the ID with the subclass rule, splits it into the bare ID and an optional provider, and then
 * builds the object through the subclass or a shared factory method. Subclasses supply the type
 * name, the validity check and makeFRI, and can call the three make methods, which all read the
 * fields this builder fills.
 */
package com.ericsson.em.emc.financial;

import com.ericsson.em.emc.IllegalFriException;
import com.ericsson.em.emc.util.Currency;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractFriBuilder implements FriBuilder
{
	// group 1: the ID without provider, group 2: the optional provider after the last '@'
	private static final String ID_PATTERN_STRING =
		"([\\p{IsAlphabetic}\\p{IsDigit}+:.@_\\-]*?)(?:@([\\p{IsAlphabetic}\\p{IsDigit}+:._\\-]+))?";

	/**
	 * Anchored at both ends, so the whole ID must match. The lazy first group, together with a
	 * provider group that cannot hold '@', puts the split at the last '@': "a@b@bank" gives "a@b"
	 * and "bank", while "123" gives "123" and a null provider.
	 */
	private static final Pattern ID_PATTERN = Pattern.compile(String.format("^%s$", ID_PATTERN_STRING),
		Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CHARACTER_CLASS);

	/**
	 * The fields keep their values between calls, so a builder reused for a second create keeps
	 * earlier values unless they are set again.
	 */
	protected String id;
	protected String idWithoutProvider;
	protected String provider;
	protected String handler;
	protected Currency currency;
	protected FRI resolvedFrom;

	@Override
	public abstract String getFriType();

	protected abstract boolean friIsValid();

	protected abstract FRI makeFRI();

	@Override
	public FriBuilder withId(final Object id)
	{
		this.id = String.valueOf(id);
		return this;
	}

	@Override
	public FriBuilder withId(final long id)
	{
		this.id = String.valueOf(id);
		return this;
	}

	@Override
	public FriBuilder withId(final int id)
	{
		this.id = String.valueOf(id);
		return this;
	}

	@Override
	public FriBuilder withHandler(final String handler)
	{
		this.handler = handler;
		return this;
	}

	@Override
	public FriBuilder withCurrency(final Currency currency)
	{
		this.currency = currency;
		return this;
	}

	@Override
	public FriBuilder withResolvedFrom(final FRI resolvedFrom)
	{
		this.resolvedFrom = resolvedFrom;
		return this;
	}

	@Override
	public FRI create()
	{
		splitIdIfFriIsValid();
		return makeFRI();
	}

	@Override
	public ResolvedFRI createResolved()
	{
		splitIdIfFriIsValid();
		return makeResolvedFRI();
	}

	/**
	 * A null ID becomes "" before friIsValid runs, so subclass checks never see null; an invalid
	 * ID throws instead of being split.
	 */
	private void splitIdIfFriIsValid()
	{
		if (this.id == null)
			this.id = "";

		if (friIsValid())
		{
			splitProviderFromId();
			return;
		}

		throw new IllegalFriException("Illegal datatype " + this.id + " for type " + getFriType());
	}

	private void splitProviderFromId()
	{
		this.idWithoutProvider = this.id;
		this.provider = null;

		final Matcher idPatternMatcher = ID_PATTERN.matcher(this.id);

		if (idPatternMatcher.matches())
		{
			// guards against a pattern change altering the group count
			if (idPatternMatcher.groupCount() == 2)
			{
				this.idWithoutProvider = idPatternMatcher.group(1);
				this.provider = idPatternMatcher.group(2);
			}
			else
			{
				throw new IllegalFriException("Can not match ID " + this.id + " for type " + getFriType());
			}
		}
		else
		{
			throw new IllegalFriException("Can not match ID " + this.id + " for type " + getFriType());
		}
	}

	protected UnresolvedFRI makeUnresolvedFRI()
	{
		return new UnresolvedFRI(this.id, this.idWithoutProvider, this.provider, getFriType(), this.handler,
			this.resolvedFrom);
	}

	protected ResolvedFRI makeResolvedFRI()
	{
		return new ResolvedFRI(this.id, this.idWithoutProvider, this.provider, getFriType(), this.handler,
			this.resolvedFrom);
	}

	protected CurrencyResolvedFRI makeCurrencyResolvedFRI()
	{
		return new CurrencyResolvedFRI(this.id, this.idWithoutProvider, this.provider, getFriType(), this.handler,
			this.resolvedFrom, this.currency);
	}

}

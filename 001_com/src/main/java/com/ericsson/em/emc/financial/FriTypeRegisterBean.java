/*
 * Singleton holding a concurrent map from upper-cased type name to builder creator, so lookups
 * ignore case. A builder is found either from an FRI's type or from a string that is a bare type
 * name or has the form "FRI:id/type". An unregistered type gets a builder whose create calls
 * throw.
 */
package com.ericsson.em.emc.financial;

import com.ericsson.em.emc.IllegalFriException;
import com.google.common.base.Strings;

import jakarta.ejb.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Singleton
public class FriTypeRegisterBean implements FriTypeRegister
{
	private final Map<String, FriBuilderCreator> friBuilderCreators;

	public FriTypeRegisterBean()
	{
		this.friBuilderCreators = new ConcurrentHashMap<>();
	}

	@Override
	public void register(final String friType, final FriBuilderCreator friBuilderCreator)
	{
		// Registering the same type a second time, in any letter case, throws
		// IllegalStateException.
		if (this.friBuilderCreators.containsKey(friType.toUpperCase()))
		{
			throw new IllegalStateException("FRI type register already has FRI builder creator for FRI type " + friType);
		}

		this.friBuilderCreators.put(friType.toUpperCase(), friBuilderCreator);
	}

	@Override
	public FriBuilder createFriBuilder(final FRI fri)
	{
		if (fri == null)
		{
			throw new IllegalFriException("Missing FRI");
		}

		// Only the ID and handler are copied; the resolvedFrom link and the currency are not
		// carried over.
		return createFriBuilder(fri.getType()).withId(fri.getId()).withHandler(fri.getHandler());
	}

	@Override
	public FriBuilder createFriBuilder(final String fri)
	{

		if (Strings.isNullOrEmpty(fri))
		{
			throw new IllegalFriException("Missing FRI string");
		}

		if (fri.toUpperCase().startsWith("FRI:"))
		{
			return createFriBuilderFromString(fri);
		}
		else
		{
			return createFriBuilderOfType(fri);
		}
	}

	private FriBuilder createFriBuilderFromString(final String fri)
	{
		// "FRI:42/ACCOUNT" splits into "FRI:42" and "ACCOUNT", and an ID containing '/' gives more
		// than two parts and throws. substring(4) drops the prefix, which the caller matched in
		// any letter case.
		final String[] splitFri = fri.split("/");
		if (splitFri.length != 2)
		{
			throw new IllegalFriException("Can not match FRI");
		}

		final FriBuilder friBuilder = createFriBuilderOfType(splitFri[1]);
		return friBuilder.withId(splitFri[0].substring(4));
	}

	private FriBuilder createFriBuilderOfType(final String friType)
	{
		final FriBuilderCreator friBuilderCreator = this.friBuilderCreators.get(friType.toUpperCase());
		if (friBuilderCreator == null)
		{
			return new UnknownTypeFriBuilder(friType);
		}
		else
		{
			return friBuilderCreator.create();
		}
	}
}

/*
 * An immutable, serializable reference made of an ID, its split parts, a type and a handler,
 * optionally linked to the FRI it was resolved from; the static helpers walk that chain. Equality
 * and hash code use only ID and type, so handler, provider and chain never affect set or map
 * lookups.
 */
package com.ericsson.em.emc.financial;

import java.io.Serializable;

public abstract class FRI implements Serializable
{
	private static final long serialVersionUID = 1;

	/**
	 * Returns the last FRI in the resolvedFrom chain, or the argument itself when it has no
	 * predecessor; a null argument gives null.
	 */
	public static FRI getRootFRI(final FRI fri)
	{
		if (fri == null)
		{
			return null;
		}

		return getRootImpl(fri, fri.getResolvedFrom());
	}

	/**
	 * Walks from the given FRI back along resolvedFrom and returns the first one whose type equals
	 * the given type, or null if none does; type must be non-null whenever a non-null FRI is
	 * passed.
	 */
	public static FRI ofType(final FRI fri, final String type)
	{
		if (fri == null)
		{
			return null;
		}

		if (type.equals(fri.getType()))
		{
			return fri;
		}

		return ofType(fri.getResolvedFrom(), type);
	}

	private final String id;
	private final String idWithoutProvider;
	private final String provider;
	private final String type;
	private final String handler;
	private final FRI resolvedFrom;

	protected FRI(final String id, final String idWithoutProvider, final String provider, final String type,
		final String handler, final FRI resolvedFrom)
	{
		this.id = id;
		this.idWithoutProvider = idWithoutProvider;
		this.provider = provider;
		this.type = type;
		this.handler = handler;
		// Dropping a self link keeps getRootImpl and ofType from recursing on the same object
		// forever.
		this.resolvedFrom = resolvedFrom == this ? null : resolvedFrom;
	}

	public String getId()
	{
		return this.id;
	}

	public String getIdWithoutProvider()
	{
		return this.idWithoutProvider;
	}

	public String getProvider()
	{
		return this.provider;
	}

	public String getType()
	{
		return this.type;
	}

	public String getHandler()
	{
		return this.handler;
	}

	public FRI getResolvedFrom()
	{
		return this.resolvedFrom;
	}

	@Override
	public String toString()
	{
		// Produces, for example, "FRI:42/ACCOUNT", the form that FriTypeRegisterBean parses back
		// into a builder.
		final StringBuilder string = new StringBuilder("FRI:").append(this.id)
			.append('/').append(this.type);

		return string.toString();
	}

	public String toDetailedString()
	{
		final StringBuilder string = new StringBuilder("FRI:").append(this.id)
			.append('/').append(this.type).append('#')
			.append(this.handler);

		if (this.resolvedFrom != null)
		{
			string.append(" -> ")
				.append(this.resolvedFrom.toDetailedString());
		}

		return string.toString();
	}

	@Override
	public final int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
		return result;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		if (!(obj instanceof FRI))
		{
			return false;
		}

		final FRI other = (FRI) obj;
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
		{
			return false;
		}

		if (this.type == null)
		{
			if (other.type != null)
			{
				return false;
			}
		}
		else if (!this.type.equals(other.type))
		{
			return false;
		}

		return true;
	}

	private static FRI getRootImpl(final FRI fri, final FRI resolvedFrom)
	{
		if (resolvedFrom == null)
		{
			return fri;
		}

		return getRootImpl(resolvedFrom, resolvedFrom.getResolvedFrom());
	}
}

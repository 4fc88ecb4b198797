package com.ericsson.lwac.monitoring.health;

import java.io.Serializable;
import java.time.Duration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

/**
 * A health status, optionally composed of sub health statuses.
 */
public class Health implements Serializable, Iterable<Health>
{
	private static final long serialVersionUID = 1L;

	public enum Status
	{
		/**
		 * Default indicating that the status of a component cannot be
		 * determined.
		 */
		UNKNOWN,

		/**
		 * Indicates that a component is healthy.
		 */
		UP,

		/**
		 * Indicates that a component is unhealthy.
		 */
		DOWN,

		/**
		 * Indicates an error in the health retrieval.
		 */
		ERROR
	}

	public static final Status UNKNOWN = Status.UNKNOWN;
	public static final Status UP = Status.UP;
	public static final Status DOWN = Status.DOWN;

	private final Status status;
	private final String errorCode;
	private final String message;
	private final Duration latency;
	private final List<Health> subHealth;

	protected Health(Builder builder)
	{
		this.status = builder.status;
		this.errorCode = builder.errorCode;
		this.message = builder.message;
		this.latency = builder.latency;

		// The list is copied, so health added to the builder after build() does not change this
		// instance; getSubHealth() returns this copy, which callers can still modify.
		this.subHealth = new LinkedList<>(builder.subHealth); // Defensive copy
	}

	/**
	 * Empty when the builder never set a status; the static factories always set one.
	 */
	public Optional<Status> getStatus()
	{
		return Optional.ofNullable(status);
	}
	
	public Optional<String> getErrorCode()
	{
		return Optional.ofNullable(errorCode);
	}

	public Optional<String> getMessage()
	{
		return Optional.ofNullable(message);
	}
	
	/**
	 * Zero unless the builder was given another value; may be null if latency(null) was called.
	 */
	public Duration getLatency()
	{
		return latency;
	}
	
	public List<? extends Health> getSubHealth()
	{
		return subHealth;
	}

	@Override
	public Iterator<Health> iterator()
	{
		return this.subHealth.iterator();
	}

	/**
	 * Convenience factory for health check in UP status.
	 */
	public static Health up()
	{
		return Health.builder().status(UP).build();
	}

	/**
	 * Convenience factory for health check in DOWN status.
	 */
	public static Health down()
	{
		return Health.builder().status(DOWN).build();
	}
	
	/**
	 * Same as down() but carries an error code; a null code leaves getErrorCode() empty.
	 */
	public static Health down(String errorCode)
	{
		return Health.builder().status(DOWN).errorCode(errorCode).build();
	}

	/**
	 * Convenience factory for health check in UNKNOWN status.
	 */
	public static Health unknown()
	{
		return Health.builder().status(UNKNOWN).build();
	}

	/**
	 * @see Builder
	 */
	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Builder for a health status.
	 */
	public static final class Builder
	{
		private Status status;
		private String errorCode;
		private String message;
		private Duration latency = Duration.ofSeconds(0);
		private final List<Health> subHealth = new LinkedList<>();

		public Builder status(Status status)
		{
			this.status = status;
			return this;
		}

		/**
		 * Code to be set if health is reported with Health.DOWN status
		 * 
		 * @param errorCode an application specific error code
		 * @return this builder
		 */
		public Builder errorCode(String errorCode)
		{
			this.errorCode = errorCode;
			return this;
		}
		
		public Builder latency(Duration latency)
		{
		    this.latency = latency;
		    return this;
		}
		
		/**
		 * The message is formatted with String.format at build time, so args must match its format
		 * specifiers or IllegalFormatException is thrown here. A null message clears any earlier
		 * one and ignores args.
		 */
		public Builder message(String message, Object... args)
		{
			if (message != null)
			{
				this.message = String.format(message, args);
			}
			else
			{
				this.message = null;
			}

			return this;
		}

		/**
		 * Null health is skipped, so sub health never holds null entries; each call appends,
		 * keeping the order of calls.
		 */
		public Builder health(Health health)
		{
			if (health != null)
			{
				this.subHealth.add(health);
			}

			return this;
		}

		/**
		 * Each call returns a new instance with its own copy of the sub health list, so one
		 * builder can produce several.
		 */
		public Health build()
		{
			return new Health(this);
		}
	}
}

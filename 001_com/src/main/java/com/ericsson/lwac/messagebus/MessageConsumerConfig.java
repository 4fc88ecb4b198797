package com.ericsson.lwac.messagebus;

import com.ericsson.lwac.ValidationException;
import com.google.common.base.Objects;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.constraints.NotNull;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;

/**
 * Configuration for a message consumer.
 */
public class MessageConsumerConfig
{
    /**
     * One shared validator serves every build() call, because Jakarta Validator instances are
     * thread-safe.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * The group id is null when it is unset. The builder never stores an empty string here.
     */
    private final String groupId;
    @NotNull
    private final Duration maxTimeBetweenPolls;

    /**
     * The constructor is public and skips validation, so a config built directly may hold a null
     * or non-positive poll interval.
     */
    public MessageConsumerConfig(final Builder builder)
    {
        this.groupId = builder.groupId;
        this.maxTimeBetweenPolls = builder.maxTimeBetweenPolls;
    }

    /**
     * @return the consumerGroup name (optional)
     */
    Optional<String> getGroupId()
    {
        return Optional.ofNullable(this.groupId);
    }

    /**
     * @return the maxTimeBetweenPolls; the maximum delay between invocations of poll()
     *  when using consumer group management. This places an upper bound on the amount of time that the consumer
     *  can be idle before fetching more records.
     *  If poll() is not called before expiration of this timeout, then the consumer is considered failed and the group will re-balance
     *  in order to reassign the partitions to another member. The value of the configuration max.poll.records
     *  may be used to control the number of records that must be handled on each poll.
     */
    Duration getMaxTimeBetweenPolls()
    {
        return this.maxTimeBetweenPolls;
    }

    /**
     * Creates appropriate builder for building MessageConsumerConfig.
     *
     * @return created builder
     */
    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Transform this MessageConsumerConfig into builder.
     *
     * @return a builder
     */
    public Builder buildUpon()
    {
        return new Builder(this);
    }

    @Override
    public int hashCode()
    {
        // The hash uses the same two fields as equals, to stay consistent with it.
        return Objects.hashCode(this.groupId, this.maxTimeBetweenPolls);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof MessageConsumerConfig))
        {
            return false;
        }
        final MessageConsumerConfig that = (MessageConsumerConfig) o;
        return Objects.equal(this.groupId, that.groupId) &&
               Objects.equal(this.maxTimeBetweenPolls, that.maxTimeBetweenPolls);
    }

    @Override
    public String toString()
    {
        return "MessageConsumerConfig{" +
               "groupId='" + groupId + '\'' +
               ", maxTimeBetweenPolls=" + maxTimeBetweenPolls +
               '}';
    }

    public static class Builder
    {
        private String groupId;
        private Duration maxTimeBetweenPolls;

        public Builder()
        {
        }

        /**
         * This copies the fields so that buildUpon() can start a modified config from an existing
         * one.
         */
        public Builder(final MessageConsumerConfig config)
        {
            this.groupId = config.groupId;
            this.maxTimeBetweenPolls = config.maxTimeBetweenPolls;
        }

        /*
         * The groupId is optional
         */
        public Builder groupId(final String id)
        {
            // A null or empty id is ignored and leaves any earlier id in place, so this method
            // cannot clear a group id.
            if (id != null && !id.isEmpty())
            {
                this.groupId = id;
            }
            return this;
        }

        /*
         * A null maxTimeBetweenPolls is ignored.
         */
        public Builder maxTimeBetweenPolls(final Duration maxTimeBetweenPolls)
        {
            if (maxTimeBetweenPolls != null)
            {
                this.maxTimeBetweenPolls = maxTimeBetweenPolls;
            }
            return this;
        }

        /**
         * Builds a MessageConsumerConfig and validates its constraints and that maxTimeBetweenPolls is positive.
         *
         * @return created MessageConsumerConfig
         */
        public MessageConsumerConfig build()
        {
            final MessageConsumerConfig property = new MessageConsumerConfig(this);
            // Only the first violation is reported, and the order of a Set is not defined.
            final Set<ConstraintViolation<MessageConsumerConfig>> violations = VALIDATOR.validate(property);
            if (!violations.isEmpty())
            {
                final ConstraintViolation<MessageConsumerConfig> violation = violations.iterator().next();
                throw new ValidationException(String.format("Field '%s' %s.", violation.getPropertyPath(), violation.getMessage()));
            }
            // This check runs after the validator, so a null maxTimeBetweenPolls is rejected above
            // and never reaches a NullPointerException here. Both zero and negative durations are
            // rejected.
            if (maxTimeBetweenPolls.isNegative() || maxTimeBetweenPolls.isZero())
            {
                throw new ValidationException("Field 'maxTimeBetweenPolls' must be positive.");
            }

            return property;
        }
    }
}

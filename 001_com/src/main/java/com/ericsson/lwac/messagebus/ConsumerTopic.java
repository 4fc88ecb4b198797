package com.ericsson.lwac.messagebus;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Represents a consumer topic which can then be used to consume data published via other services.
 *
 * @param <T> - the type of message objects on the topic
 */
public interface ConsumerTopic<T extends Serializable>
{
    /**
     * The java.util.Pattern representing this topic.
     *
     * @return the java.util.Pattern
     */
    Pattern getPattern();

    /**
     * The java Class<T> of the topic.
     *
     * @return the class type of message objects on the topic
     */
    Class<T> getType();

    /**
     * The pattern which identifies the topic.
     *
     * @return a regexp pattern
     */
    default String getPatternAsString()
    {
        // This returns the source regex string of the compiled Pattern, not a topic name, and it
        // can match several topics.
        return getPattern().pattern();
    }
}

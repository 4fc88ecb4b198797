package com.ericsson.lwac.messagebus;

import java.io.Serializable;

/**
 * Represents a producer topic which can then be used to post data to the specified topic within the sandbox deployment.
 *
 * @param <T> - the type of the object held on this topic.
 */
public interface ProducerTopic<T extends Serializable>
{
    /**
     * @return the name of the producer topic
     */
    String getName();

    /**
     * @return the class type of this topic
     */
    Class<T> getType();
}

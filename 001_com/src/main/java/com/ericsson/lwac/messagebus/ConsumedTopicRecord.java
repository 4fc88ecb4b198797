package com.ericsson.lwac.messagebus;

import java.util.List;

/**
 * Message handled during consumption.
 */
public interface ConsumedTopicRecord
{
    /**
     * Offset of the current message withing the topic.
     */
    long getOffset();

    /**
     * Topic's key of the message.
     */
    String getKey();

    /**
     * Body of the message.
     */
    String getValue();

    /**
     * Timestamp of the message.
     */
    long getTimestamp();

    /**
     * Timestamp type of the message
     */
    String getTimestampType();

    /**
     * These are the headers that came with the record. Each MessageBusHeader keeps its value as
     * bytes, so a caller must decode them.
     */
    List<MessageBusHeader> getHeaders();
}

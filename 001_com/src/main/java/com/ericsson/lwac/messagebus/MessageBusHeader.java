/*
 * Holds one message bus header as a string key and a byte value, with a string value stored as its
 * UTF-8 bytes.
 */
package com.ericsson.lwac.messagebus;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Wrapper class for header related data.
 */
public class MessageBusHeader implements Serializable
{
    private static final long serialVersionUID = 2297769775316850545L;

    private final String key;
    private final byte[] value;

    public MessageBusHeader(final String key, final String value)
    {
        this.key = key;
        this.value = value.getBytes(StandardCharsets.UTF_8);
    }

    public MessageBusHeader(final String key, final byte[] value)
    {
        this.key = key;
        // Copying here and in getValue keeps the stored bytes apart from any array a caller holds
        // or later edits.
        this.value = value.clone();
    }

    public String getKey()
    {
        return key;
    }

    public byte[] getValue()
    {
        return value.clone();
    }
}

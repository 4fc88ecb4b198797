package com.ericsson.ere.util;

import java.io.ByteArrayInputStream;

/**
 * Reads the first bytes of an array, without copying them.
 */
public class FastByteArrayInputStream extends ByteArrayInputStream
{
    /** @param length how many bytes of the array, from the start, are read */
    public FastByteArrayInputStream(byte[] data, int length)
    {
        // The array is not copied, so later changes to it show in what is read.
        super(data, 0, length);
    }
}

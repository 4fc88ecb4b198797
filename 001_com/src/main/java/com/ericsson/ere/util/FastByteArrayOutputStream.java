package com.ericsson.ere.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A byte array output stream whose bytes can be read back without copying them.
 */
public class FastByteArrayOutputStream extends ByteArrayOutputStream
{
    /** @return a copy of the bytes written, exactly as many as were written */
    public byte[] getByteArray()
    {
        return toByteArray();
    }

    /** @return a stream over the bytes written so far, sharing them */
    public InputStream getInputStream()
    {
        // Shares the buffer. Bytes written afterwards are not seen, because the count is fixed
        // here.
        return new FastByteArrayInputStream(buf, count);
    }
}

/*
 * Unchecked error used for every CSV codec failure, optionally wrapping the cause.
 */
package com.ericsson.lwac.utilities.csv;

public class CSVCodecException extends RuntimeException
{
    private static final long serialVersionUID = 1L;


    public CSVCodecException(final String msg)
    {
        super(msg);
    }


    public CSVCodecException(final String msg, final Throwable e)
    {
        super(msg, e);
    }

}

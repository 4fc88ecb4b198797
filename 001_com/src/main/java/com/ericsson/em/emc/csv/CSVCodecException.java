/*
 * Unchecked exception for CSV encoding, decoding and configuration failures, often wrapping an
 * IOException or a reflection error.
 */
package com.ericsson.em.emc.csv;

public class CSVCodecException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CSVCodecException(final String msg) {
        super(msg);
    }

    public CSVCodecException(final String msg, final Throwable e) {
        super(msg, e);
    }
}

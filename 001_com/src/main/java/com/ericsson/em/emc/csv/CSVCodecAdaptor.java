/*
 * Two-way text conversion for one value type, used by CSVCodec for each field.
 */
package com.ericsson.em.emc.csv;

public interface CSVCodecAdaptor<T> {

    final String EMPTY_STR = "";

    T decode(String data) throws CSVCodecException;

    String encode(T data) throws CSVCodecException;

}

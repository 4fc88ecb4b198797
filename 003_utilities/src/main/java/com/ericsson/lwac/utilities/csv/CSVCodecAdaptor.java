/*
 * Two-way conversion between one CSV cell's text and a value of type T.
 */
package com.ericsson.lwac.utilities.csv;

public interface CSVCodecAdaptor<T>
{
    static final String EMPTY_STR = "";

    T decode(String data) throws CSVCodecException;

    String encode(T data) throws CSVCodecException;
}

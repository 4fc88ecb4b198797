package com.ericsson.utils.csv;

/**
 * CSV Adaptor type, use it to provide extra annotation of type CSVCodecAdaptorInfo 
 *
 * CSVCodecAdaptor: is the interface for a CSV codec 
 * A generic type codec
 *
 */
public interface CSVCodecAdaptor<T> {
	
	/**
	 * Value written for null by the built-in adaptors.
	 */
	final static String EMPTY_STR = "";
	
	T decode(String data) throws CSVCodecException;
	
	String encode(T data) throws CSVCodecException;
	
}

/*
 * Builds a CSVCodec with the given delimiter and adaptors already registered for Double, Integer,
 * Long, BigDecimal, Joda DateTime and String. Every adaptor here decodes null or an empty column
 * to null and encodes null to an empty column, so a missing value stays missing across a round
 * trip. Number parse failures surface as the unchecked NumberFormatException from the parse
 * methods or the BigDecimal constructor, not as CSVCodecException.
 */
package com.ericsson.utils.csv;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CSVCodecFactory {
	
	/**
	 * Registration is by exact class, so fields declared with primitive types such as double or
	 * int match none of these adaptors.
	 */
	public static CSVCodec create(char delimiter){
		final CSVCodec csvCodec = new CSVCodec(delimiter);
		
		csvCodec.registerAdaptor(Double.class, new DoubleAdaptor());
		csvCodec.registerAdaptor(Integer.class, new IntegerAdaptor());
		csvCodec.registerAdaptor(Long.class, new LongAdaptor());
		csvCodec.registerAdaptor(BigDecimal.class, new BigDecimalAdaptor());
		csvCodec.registerAdaptor(DateTime.class, new DateTimeAdaptor());
		csvCodec.registerAdaptor(String.class, new StringAdaptor());
		
		return csvCodec;
	}

	private static class StringAdaptor implements CSVCodecAdaptor<String>{
		public String decode(String data) throws CSVCodecException {
			// An empty string and null both decode to null, so an empty String field comes back as
			// null.
			return data==null || "".equals(data) ? null : data;
		}

		/* (non-Javadoc)
		 * @see CSVCodecAdaptor#encode(java.lang.Object)
		 */
		public String encode(String data) throws CSVCodecException {
			return data!=null? data : EMPTY_STR;
		}
	}
	
	private static class DoubleAdaptor implements CSVCodecAdaptor<Double>{
		public Double decode(String data) throws CSVCodecException {
			return data==null || "".equals(data) ? null : Double.parseDouble(data);
		}

		public String encode(Double data) throws CSVCodecException {
			return data!=null? data.toString() : EMPTY_STR;
		}
	}
	
	private static class IntegerAdaptor implements CSVCodecAdaptor<Integer>{
		public Integer decode(String data) throws CSVCodecException {
			return data==null || "".equals(data) ? null : Integer.parseInt(data);
		}

		public String encode(Integer data) throws CSVCodecException {
			return data!=null? data.toString() : EMPTY_STR;
		}
	}
	
	private static class LongAdaptor implements CSVCodecAdaptor<Long>{
		public Long decode(String data) throws CSVCodecException {
			return data==null || "".equals(data) ? null : Long.parseLong(data);
		}

		public String encode(Long data) throws CSVCodecException {
			return data!=null? data.toString() : EMPTY_STR;
		}
	}
	
	private static class BigDecimalAdaptor implements CSVCodecAdaptor<BigDecimal>{
		public BigDecimal decode(String data) throws CSVCodecException {
			return data==null || "".equals(data) ? null : new BigDecimal(data);
		}

		public String encode(BigDecimal data) throws CSVCodecException {
			return data!=null? data.toString() : EMPTY_STR;
		}
	}
	
	private static class DateTimeAdaptor implements CSVCodecAdaptor<DateTime>{
        /**
         * Eight date digits, a literal underscore, then six time digits with a 24-hour hour; a
         * value in any other shape makes parseDateTime throw IllegalArgumentException.
         */
        private static final String DATETIME_FORMAT = "yyyyMMdd'_'HHmmss";
        
        public DateTime decode(String data) throws CSVCodecException {
        	// A formatter is built on each call; Joda formatters are immutable, so nothing is
        	// shared between calls.
        	DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
        	return data==null || "".equals(data) ? null : fmt.parseDateTime(data);
		}

		public String encode(DateTime data) throws CSVCodecException {
			DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
			return data!=null? fmt.print(data) : EMPTY_STR;
		}
	}
}

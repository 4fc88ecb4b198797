/*
 * Converts objects of classes annotated with CSVInfo to and from CSV rows by reflection, choosing
 * a converter for each field. A field's own CSVCodecAdaptorInfo annotation takes precedence;
 * otherwise an adaptor registered for the field's exact declared type is used. Writing walks the
 * field order from CSVCodecInfo and writes bytes to an OutputStream, with the header written
 * separately through addCSVHeader. Reading builds a CSVCodecInfo for the class, takes CSVElement
 * rows from CSVStreamParser and fills a new instance per row. Adaptors must be registered before
 * encoding or decoding, since the lookup happens per field at that time.
 */
package com.ericsson.utils.csv;

import com.ericsson.lwac.utilities.csv.CSVElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Encodes and decodes CSV String
 * 
 * 
 * CSVCodec: This class provides generating CSV (Comma Separated Values) files and parsing of CSV files.
 * One record per line; fields may optionally be enclosed in double quotes.
 *
 */
public class CSVCodec {

	private static final String LINEFEED = "\n";
	/**
	 * Header-only date columns; which of the two constants is written depends on usesingledate.
	 */
	private static final String StartDateTimeEndDateTime = "startDateTime;endDateTime;";
	private static final String DateTime = "reportDate;";

	private final char delimiter;
	/**
	 * Keyed by exact declared field type, so a primitive int field does not match an adaptor
	 * registered for Integer.class.
	 */
	private final Map<Class<?>,CSVAdaptorWrapper<?>> regiteredAdaptors = new HashMap<Class<?>,CSVAdaptorWrapper<?>>();
	private static final char QUOTE_DOUBLE = '"';
	
	public CSVCodec(char delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * A second registration for the same class replaces the first.
	 */
	public <T> void registerAdaptor(Class<T> cls,CSVCodecAdaptor<T> codec){
		regiteredAdaptors.put(cls,new CSVAdaptorWrapper<T>(cls,codec));
	}
	
	/**
	 * Writes nothing unless the class's CSVInfo asks for a header; the bytes use the platform
	 * default charset.
	 */
	public <T> void addCSVHeader(CSVCodecInfo csvInfo,OutputStream os) throws CSVCodecException{
		try{
			if(csvInfo.isAddheader()){
				os.write(encodeCSVHeader(csvInfo).getBytes());
			}
		}catch(IOException e){
			throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
		}
	}

	/**
	 * The reader opened here is closed before this method returns.
	 */
	public <T> List<T> decode(Class<T> cls,File csvFile) throws CSVCodecException{
		CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
		List<T> listOfT = new LinkedList<T>();
		// try-with-resources closes the reader, and with it the file stream, on every exit
		// including exceptions.
		try (InputStreamReader reader = new InputStreamReader(new FileInputStream(csvFile))) {
			CSVStreamParser parser = new CSVStreamParser(reader,this.delimiter,CSVCodecInfo.create(cls));
			if(cvsInfo.isAddheader()){
				// Discards the first row without checking its content, so the file must start with
				// a header whenever addheader is set.
				parser.next();//Dump header row
			}
			while(parser.hasNext()){
				listOfT.add(decode(cls,parser.next()));
			}
		} catch (FileNotFoundException e) {
			throw new CSVCodecException(String.format("File not found: %s", csvFile),e);
		} catch (IOException e) {
			throw new CSVCodecException(String.format("Failed decode from CSV Reason: %s", e.getLocalizedMessage()),e);
		}
		return listOfT;
	}	

	public <T> List<T> decode(Class<T> cls,InputStream csvFile) throws CSVCodecException{
		CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
		List<T> listOfT = new LinkedList<T>();
		// The reader wraps the caller's stream and is not closed here, so the stream stays open
		// and remains the caller's to close.
		InputStreamReader reader = new InputStreamReader(csvFile);
		CSVStreamParser parser = new CSVStreamParser(reader,this.delimiter,CSVCodecInfo.create(cls));
		if(cvsInfo.isAddheader()){
			parser.next();//Dump header row
		}
		while(parser.hasNext()){
			listOfT.add(decode(cls,parser.next()));
		}
		return listOfT;
	}
	
	public <T> T decode(Class<T> cls,CSVElement csvRow) throws CSVCodecException {
		boolean setUnAccessable = false;
		try {
			// Class.newInstance needs a no-argument constructor the codec can reach; without one
			// this ends in CSVCodecException.
			T obj = cls.newInstance();
				// Only fields present in the row are set; the others keep whatever the no-argument
				// constructor left.
				for(Map.Entry<Field, String> entry : csvRow.entrySet()){
					setUnAccessable = false;
					Field field = entry.getKey();
					// Accessibility is opened only for this field and closed again after the set,
					// so fields that were already accessible are left as they were.
					if(!field.isAccessible()){
						field.setAccessible(true);
						setUnAccessable = true;
					}
					if(field.isAnnotationPresent(CSVCodecAdaptorInfo.class)){
						CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
						// A fresh adaptor instance is made for every field of every row, so an
						// annotated adaptor needs a reachable no-argument constructor, and any
						// state it holds does not carry over between values.
						CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>)adaptorClass.value().newInstance();
						field.set(obj,adaptor.decode(entry.getValue()));
					}else if(regiteredAdaptors.containsKey(field.getType())){
						field.set(obj,regiteredAdaptors.get(field.getType()).decode(entry.getValue()));
					}else{
						// Decoding is stricter than encoding: a type with neither an annotation
						// nor a registered adaptor fails here, while encodeObject falls back to
						// toString.
						throw new CSVCodecException(String.format("Unsupported type: %s", field.getType().getSimpleName()));
					}
					if(setUnAccessable){
						field.setAccessible(false);
					}
				}
			return obj;
		} catch (InstantiationException | IllegalAccessException e) {
			throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
		}
	}
	
	public <T> void encode(List<T> objectList,CSVCodecInfo csvInfo,OutputStream os) throws CSVCodecException{
		// An empty list writes nothing at all, not even a line feed.
		if(objectList.isEmpty()){
			return;
		}
		try{
			for(T obj : objectList){
				os.write(encodeObject(obj,csvInfo).getBytes());
			}
		}catch(IOException e){
			throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
		}
	}

	public <T> void encode(T obj,CSVCodecInfo csvInfo,OutputStream os) throws CSVCodecException{
		if(obj==null){
			return;
		}
		try{
			os.write(encodeObject(obj,csvInfo).getBytes());
		}catch(IOException e){
			throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
		}
	}

	/**
	 * For fields a=1 and b="x" with delimiter ';', no quotation, and both the end delimiter and
	 * the line feed on, this gives "1;x;\n". With quotation it gives "\"1\";\"x\";\n", and with
	 * the end delimiter off it gives "1;x\n".
	 */
	private <T> String encodeObject(T obj,CSVCodecInfo csvInfo) throws CSVCodecException {
		if(obj==null){
			return "";
		}
		boolean setUnAccessable = false;
		final StringBuilder sb = new StringBuilder(1048);
		// The last field in the order is found up front so appendDelimiter can decide whether the
		// row ends with a delimiter.
		Field lastField = csvInfo.getCsvfieldorder().get(csvInfo.getCsvfieldorder().size()-1);
		for(Field field : csvInfo.getCsvfieldorder()){
			boolean isLastField = field.equals(lastField);
			setUnAccessable = false;
			try {
				if(!field.isAccessible()){
					field.setAccessible(true);
					setUnAccessable = true;
				}
				if(csvInfo.isUseQuotation()){
					sb.append(QUOTE_DOUBLE);
				}
				if(field.isAnnotationPresent(CSVCodecAdaptorInfo.class)){
					CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
					CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>)adaptorClass.value().newInstance();
					sb.append(adaptor.encode(field.get(obj)));
				}else if(regiteredAdaptors.containsKey(field.getType())){
					sb.append(regiteredAdaptors.get(field.getType()).encode(field.get(obj)));
				}else{
					// Fallback for types with no adaptor: null becomes an empty column and
					// anything else becomes its toString.
					Object value = field.get(obj);
					sb.append(value!=null?value.toString():"");
				}
				if(csvInfo.isUseQuotation()){
					sb.append(QUOTE_DOUBLE);
				}
				this.appendDelimiter(sb, delimiter, isLastField,csvInfo.isUseDelimeterAtEndOfRow());
				if(setUnAccessable){
					field.setAccessible(false);
				}
			}catch(Exception e){
				// Every exception from the field step, including a CSVCodecException from an
				// adaptor, is wrapped in a new CSVCodecException.
				throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);	
			}
		}
		// The line feed comes after any trailing delimiter.
		if(csvInfo.isAddlinefeed()){
			sb.append(LINEFEED);
		}
		return sb.toString();
	}
	
	// The last field only gets a delimiter when useDelimeterAtEndOfRow is set
	private void appendDelimiter(StringBuilder sb, char delimiter2,
			boolean isLastField, boolean useDelimeterAtEndOfRow) {
		if(isLastField){
			if(useDelimeterAtEndOfRow){
				sb.append(delimiter2);
			}
		}else{
			sb.append(delimiter2);
		}
	}

	/**
	 * Every header column, the last included, is followed by the delimiter regardless of
	 * useDelimeterAtEndOfRow. For fields a (CSVCodecHeaderInfo name "A") and b, delimiter ';',
	 * dates on and usesingledate off, this gives "startDateTime;endDateTime;A;b;\n".
	 */
	private String encodeCSVHeader(CSVCodecInfo csvInfo) {
		final StringBuilder sb = new StringBuilder(1048);
		
		if(csvInfo.isAddDateTime()){
			if(csvInfo.isUseSingleDate()){
				sb.append(DateTime);	
			}else{
				sb.append(StartDateTimeEndDateTime);
			}
		}
		for(Field field : csvInfo.getCsvfieldorder()){
			if(field.isAnnotationPresent(CSVCodecHeaderInfo.class)){
				CSVCodecHeaderInfo headerInfo = field.getAnnotation(CSVCodecHeaderInfo.class);
				sb.append(headerInfo.name()).append(delimiter);
			}else{
				sb.append(field.getName()).append(delimiter);
			}
		}
		// Always ends with a line feed, independent of addlinefeed.
		sb.append(LINEFEED);
		return sb.toString();
	}

	/**
	 * Keeps an adaptor together with its class token, so a caller holding a value of unknown
	 * static type can still call the typed adaptor.
	 */
	private static class CSVAdaptorWrapper<T>{
		Class<T> classOfT;
		CSVCodecAdaptor<T> adaptor;
		
		CSVAdaptorWrapper(Class<T> classOfT,CSVCodecAdaptor<T> adaptor){
			this.classOfT = classOfT;
			this.adaptor = adaptor;
		}
		
		T decode(String data) throws CSVCodecException{
			return adaptor.decode(data);
		}
		
		//Cast the Object to T to avoid ungeneric adaptor call
		String encode(Object data) throws CSVCodecException{
			// cast throws ClassCastException when the value is not a T; null passes through to the
			// adaptor unchanged.
			return adaptor.encode(classOfT.cast(data));
		}
	}
}

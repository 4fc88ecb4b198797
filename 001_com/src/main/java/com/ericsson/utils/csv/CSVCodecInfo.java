/*
 * Reads the CSVInfo annotation of a class once and keeps its settings as an immutable description.
 * CSVCodec consults this description for the field order and for its header, quoting, delimiter
 * and line-feed choices. The static create method is the only way to build one. It resolves field
 * names to Field objects through CSVFieldOrder and parses the ignore indexes to integers up front,
 * so a bad annotation fails at creation rather than during encoding.
 */
package com.ericsson.utils.csv;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * POJO class annotation at the <b>CSV</b> level  
 *
 * CSVCodecInfo: this class will create a structure class of the already annotated
 * POJO class (@see CSVInfo in this package). This class is used by all modules in this directory for 
 * retrieve information wrapped in combined in a CSVCodecInfo fashion. 
 *
 */
public final class CSVCodecInfo {

	private final Class<?> type;
	private final String name;
	private final String filename;
	private final CSVFieldOrder csvfieldorder;
	private final boolean addheader;
	private final boolean addlinefeed;
	/**
	 * Parsed from the annotation's strings; with the default {"0","1"} this is [0, 1].
	 */
	private final List<Integer> ignoreIndex;
	private final boolean addDateTime;
	private final boolean usesingledate;
	private final boolean useQuotation;
	private final boolean useDelimeterAtEndOfRow;

	
	/**
	 * Throws CSVCodecException if the class has no CSVInfo or if a listed field is missing or
	 * static; a non-numeric ignore index throws NumberFormatException from parseInt instead.
	 */
	public static <T> CSVCodecInfo create(Class<T> cls) throws CSVCodecException{
		if(cls.isAnnotationPresent(CSVInfo.class)){
			Annotation annotation = cls.getAnnotation(CSVInfo.class);
			CSVInfo csvInfo = (CSVInfo)annotation;
			List<Integer> tmp= new LinkedList<Integer>();
			for(String index : csvInfo.ignoreindex()){
				tmp.add(Integer.parseInt(index));
			}
			
			return new CSVCodecInfo(cls, csvInfo.name(), csvInfo.filename(), CSVFieldOrder.create(cls, csvInfo.csvfieldorder()), csvInfo.addheader(),csvInfo.addlinefeed(),tmp,
									csvInfo.adddatetime(),csvInfo.usesingledate(),csvInfo.usequotation(),csvInfo.usedelimeteratendofrow());
		}
		throw new CSVCodecException(String.format("Class %s is missing the %s annotation",cls.getSimpleName(),CSVInfo.class.getSimpleName()));
	}
	
	private CSVCodecInfo(Class<?> type,String name,String filename,CSVFieldOrder csvfieldorder,boolean addheader,boolean addlinefeed,List<Integer> ignoreIndex,boolean addDateTime,
						boolean usesingledate,boolean useQuotation,boolean useDelimeterAtEndOfRow){
		this.type = type;
		this.name = name;
		this.filename = filename;
		this.csvfieldorder =csvfieldorder;
		this.addheader = addheader;
		this.addlinefeed = addlinefeed;
		// Wrapped read-only, so the list handed out by getIgnoreIndex cannot be changed by
		// callers.
		this.ignoreIndex = Collections.unmodifiableList(ignoreIndex);
		this.usesingledate = usesingledate;
		this.addDateTime = addDateTime;
		this.useQuotation = useQuotation;
		this.useDelimeterAtEndOfRow = useDelimeterAtEndOfRow;
	}

	public Class<?> getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the filename
	 */
	public String getFilename() {
		return filename;
	}

	public List<Field> getCsvfieldorder() {
		// Returns the read-only list held by CSVFieldOrder, in the order the annotation names the
		// fields.
		return csvfieldorder.get();
	}

	public List<Integer> getIgnoreIndex() {
		return ignoreIndex;
	}

	public boolean isAddheader() {
		return addheader;
	}

	public boolean isAddlinefeed() {
		return addlinefeed;
	}

	public boolean isUseSingleDate() {
		return this.usesingledate;
	}

	/**
	 * @return the addDateTime
	 */
	public boolean isAddDateTime() {
		return addDateTime;
	}
	
	
	/**
	 * @return the useQuotation
	 */
	public boolean isUseQuotation() {
		return useQuotation;
	}

	
	/**
	 * @return the useDelimeterAtEndOfRow
	 */
	public boolean isUseDelimeterAtEndOfRow() {
		return useDelimeterAtEndOfRow;
	}
}

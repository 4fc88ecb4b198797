/*
 * Holds the property name strings for rating periods and services, and pairs each one with a
 * DataType in a TypedKey.
 */
package com.ericsson.ere.util;

import ericsson.ere.datatype.DataType;

public class RemotePropertyDefinitions
{

	/**
	 * These rating period name strings are the values given to the TypedKeys below. A key and its
	 * string must stay paired.
	 */
	public static final String RATING_PERIOD_NAME = "RatingPeriod_Name_Property";
	public static final String RATING_PERIOD_START_TIME = "RatingPeriod_StartTime_Property";
	public static final String RATING_PERIOD_VERSION = "RatingPeriod_Version_Property";
	public static final String RATING_PERIOD_CREATED_DATE = "RatingPeriod_CreatedDate_Property";
	public static final String RATING_PERIOD_MODIFIED_DATE = "RatingPeriod_ModifiedDate_Property";
	public static final String RATING_PERIOD_FILE_NAME = "RatingPeriod_FileName_Property";
	/**
	 * The string value is RatingPeriod_Service_Property, and only that string is passed to
	 * TypedKey. The constant's own name is not.
	 */
	public static final String RATING_PERIOD_SERVICE_ID = "RatingPeriod_Service_Property";
	
	/**
	 * Each key fixes the DataType for one name: here a STRING.
	 */
	public static final TypedKey RATING_PERIOD_NAME_KEY = new TypedKey( 
			RATING_PERIOD_NAME, DataType.STRING );
	public static final TypedKey RATING_PERIOD_START_TIME_KEY = new TypedKey( 
			RATING_PERIOD_START_TIME, DataType.DATE );
	/**
	 * The version key is typed INTEGER, so its values are whole numbers and not text.
	 */
	public static final TypedKey RATING_PERIOD_VERSION_KEY = new TypedKey( 
			RATING_PERIOD_VERSION, DataType.INTEGER );
	/**
	 * This key is typed STRING, while the modified-date key below is typed DATE.
	 */
	public static final TypedKey RATING_PERIOD_CREATED_DATE_KEY = new TypedKey( 
			RATING_PERIOD_CREATED_DATE, DataType.STRING );
	public static final TypedKey RATING_PERIOD_MODIFIED_DATE_KEY = new TypedKey( 
			RATING_PERIOD_MODIFIED_DATE, DataType.DATE );
	public static final TypedKey RATING_PERIOD_FILE_NAME_KEY = new TypedKey( 
			RATING_PERIOD_FILE_NAME, DataType.STRING );
	public static final TypedKey RATING_PERIOD_SERVICE_ID_KEY = new TypedKey( 
			RATING_PERIOD_SERVICE_ID, DataType.STRING );
	
	/**
	 * These service name strings are paired with DataTypes in keys, just as the rating period
	 * names are.
	 */
	public static final String SERVICE_NAME = "Service_Name_Property";
	public static final String SERVICE_CREATED_DATE = "Service_CreatedDate_Property";
	public static final String SERVICE_MODIFIED_DATE = "Service_ModifiedDate_Property";
	public static final String SERVICE_FILE_NAME = "Service_FileName_Property";
	/**
	 * The string value reads Service_Force_Config_Update. It is that string, not the constant's
	 * name, that is wrapped in the key below.
	 */
	public static final String SERVICE_FORCE_UPGRADE = "Service_Force_Config_Update";
	
	public static final TypedKey SERVICE_NAME_KEY = new TypedKey( 
			SERVICE_NAME, DataType.STRING );
	public static final TypedKey SERVICE_CREATED_DATE_KEY = new TypedKey( 
			SERVICE_CREATED_DATE, DataType.DATE );
	public static final TypedKey SERVICE_MODIFIED_DATE_KEY = new TypedKey( 
			SERVICE_MODIFIED_DATE, DataType.DATE );
	public static final TypedKey SERVICE_FILE_NAME_KEY = new TypedKey( 
			SERVICE_FILE_NAME, DataType.STRING );
	/**
	 * This key is typed BOOLEAN, so it holds a true-or-false flag and not text or a date.
	 */
	public static final TypedKey SERVICE_FORCE_UPGRADE_KEY = new TypedKey( 
			SERVICE_FORCE_UPGRADE, DataType.BOOLEAN );

}

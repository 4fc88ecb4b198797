package com.ericsson.em.emc.m3externallog;

import com.ericsson.em.emc.logging.LogRecord;
import com.ericsson.em.emc.m3externallog.json.StaticJsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents the Base Log Record
 */
public abstract class BaseLogRecord implements LogRecord, Serializable
{

	/**
	 * Changing this id breaks deserialization of instances written with the current one.
	 */
	private static final long serialVersionUID = 3110431844070110682L;

	@SerializedName("Header")
	private final LogRecordHeader logRecordHeader;

        /**
	 * Constructor for the BaseLogRecord
	 * @param type the type of Log Record
	 */
	public BaseLogRecord(String type)
	{
		// Every record gets its own header whose type is fixed at construction.
		logRecordHeader = new LogRecordHeader(type);
	}

	/**
	 * Getter for the LogRecord header information
	 * @return LogRecordHeader 
	 */
	public LogRecordHeader getLogRecordHeader()
	{
		return logRecordHeader;
	}

	/**
	 * Getter for the Log Record Instruction
	 * @return LogRecordInstruction
	 */
	abstract public LogRecordInstruction getLogRecordInstruction();
	
	/**
	 * Setter for the Log Record Instruction
	 * @param instruction the instruction to set
	 */
	abstract public void setLogRecordInstruction(LogRecordInstruction instruction);
	
	/**
	 * Returns the Json String of the log record
	 */
	@Override
	public String toString()
	{
		// Uses the logging serializer, so fields marked sensitive or NotMapped do not appear in
		// the text.
		return StaticJsonSerializer.toJson(this);
	}

}

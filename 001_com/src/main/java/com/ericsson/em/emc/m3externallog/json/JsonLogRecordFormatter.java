package com.ericsson.em.emc.m3externallog.json;

import com.ericsson.em.emc.logging.LogFormatter;
import com.ericsson.em.emc.logging.LogRecord;

/**
 * The Json Version of LogFormatter.
 */
public class JsonLogRecordFormatter implements LogFormatter
{

    /**
     * Transforms the inputed log record into a json object
     * @param logRecord The log record to transform into a custom json format
     * @return The transformed json object string
     */
	@Override
	public String format(LogRecord logRecord)
	{
	    // Shares the static logging serializer, so sensitive and NotMapped fields are excluded.
	    return StaticJsonSerializer.toJson(logRecord);
	}

}

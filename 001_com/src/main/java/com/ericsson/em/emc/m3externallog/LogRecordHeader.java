package com.ericsson.em.emc.m3externallog;

import com.ericsson.em.m3if.v1_0.common.IdentityType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents the Log Record Header
 */
@SuppressWarnings("squid:S1068")
public class LogRecordHeader implements Serializable
{
	/**
	 * Changing this id breaks deserialization of headers written with the current one.
	 */
	private static final long serialVersionUID = -51901984725169021L;

	private final String type;

	/**
	 * Fields without SerializedName are named by CustomFieldNamingStrategy; as this class is in
	 * com.ericsson they are capitalized, e.g. "type" becomes "Type".
	 */
	@SerializedName("Ver")
	private String version;

	/**
	 * Both user fields may stay null; Gson leaves null fields out of the output by default.
	 */
	private IdentityType initiatingUser;

	private IdentityType realUser;

	private String loggingTime;

	/**
	 * Boxed so an unset id stays null and is omitted from the JSON rather than written as 0.
	 */
	@SerializedName("Sid")
	private Long sessionId;

	@SerializedName("Tid")
	private Long transactionId;

	private String transactionType;


    /**
	 * Constructor for Log record header
	 * @param type the type of log record 
	 */
	public LogRecordHeader(String type)
	{
		// The type is the only value the constructor sets; all other fields start null.
		this.type = type;
	}

	/**
	 * Getter for IdentityType instance representing the initiating user
	 * @return IdentityType 
	 */
	public IdentityType getInitiatingUser()
	{
		return initiatingUser;
	}

	/**
	 * Getter for a String representing the logging time
	 * @return String
	 */
	public String getLoggingTime()
	{
		return loggingTime;
	}

	/**
	 * Getter for an IdentityType instance representing the real user
	 * @return IdentityType
	 */
	public IdentityType getRealUser()
	{
		return realUser;
	}

	/**
	 * Getter for a Long representing the session id
	 * @return Long
	 */
	public Long getSessionId()
	{
		return sessionId;
	}

	/**
	 * Getter for a Long representing the transaction id
	 * @return Long
	 */
	public Long getTransactionId()
	{
		return transactionId;
	}

	/**
	 * Getter for the transaction type
	 * @return String 
	 */
	public String getTransactionType()
	{
		return transactionType;
	}

	/**
	 * Getter for the log record type
	 * @return String
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Getter for the version 
	 * @return String 
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * Setter for the initiating user
	 * @param initiatingUser the initiating user to set
	 */
	public void setInitiatingUser(IdentityType initiatingUser)
	{
		this.initiatingUser = initiatingUser;
	}

	/**
	 * Setter for the logging time 
	 * @param loggingTime the logging time to set
	 */
	public void setLoggingTime(String loggingTime)
	{
		this.loggingTime = loggingTime;
	}

	/**
	 * Setter for the real user
	 * @param realUser the real user to set
	 */
	public void setRealUser(IdentityType realUser)
	{
		this.realUser = realUser;
	}

	/**
	 * Setter for the session id
	 * @param sessionId the session id to set
	 */
	public void setSessionId(Long sessionId)
	{
		this.sessionId = sessionId;
	}

	/**
	 * Setter for the transaction id 
	 * @param transactionId the transaction id to set
	 */
	public void setTransactionId(Long transactionId)
	{
		this.transactionId = transactionId;
	}

	/**
	 * Setter for the transaction type 
	 * @param transactionType the transaction type to set
	 */
	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}

	/**
	 * Setter for the version 
	 * @param version the version to set
	 */
	public void setVersion(String version)
	{
		this.version = version;
	}

}

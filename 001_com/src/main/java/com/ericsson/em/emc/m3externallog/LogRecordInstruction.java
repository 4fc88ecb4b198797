package com.ericsson.em.emc.m3externallog;

import java.io.Serializable;

/**
 * Represents the Log Record Instruction
 */
public interface LogRecordInstruction extends Serializable
{
    /**
	 * Getter for the identity field
	 * @return String
	 */
	String getIdentity();

    /**
	 * Setter for the identity field
	 * @param identity the identity to set
	 */
	void setIdentity(String identity);
}

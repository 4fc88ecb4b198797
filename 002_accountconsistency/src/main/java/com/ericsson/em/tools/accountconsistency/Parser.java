package com.ericsson.em.tools.accountconsistency;

/**
 * Parser interface
 */
public interface Parser {

	/**
	 * Parse data and return the result
	 */
	ResultData parse(Config config) throws Exception;
}

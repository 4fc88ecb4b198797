/*
 * Holds the outcome of one parse: uri, action, status flag and a copy of the extracted
 * name-to-value map. Missing keys read as "" through getValue and as zero through
 * getValueAsNumber, which also gives zero for values Config.isNumber rejects.
 */
package com.ericsson.em.tools.accountconsistency;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Container for resulting data
 */
public class ResultData {


	private final String uri;
	private final Config.Action action;
	private final Map<String, String> values;
	private final boolean ok;

	public ResultData(String uri, Config.Action action, Map<String, String> values, boolean status) throws IllegalStateException {
		// The caller's map is copied, but getValues hands out this internal copy.
		this.values = new HashMap<>();
		this.uri = uri;
		this.action = action;
		this.values.putAll(values);
		this.ok = status;
	}

	public String getUri() {
		return uri;
	}

	public Config.Action getType() {
		return action;
	}

	public Map<String, String> getValues() {
		return values;
	}

	public String getValue(String group) {
		return hasValue(group) ? values.get(group) : "";
	}

	public BigDecimal getValueAsNumber(String key) {
		return hasValue(key) && isNumber(key) ? new BigDecimal(getValue(key)) : BigDecimal.ZERO;
	}

	public boolean hasValue(String group) {
		return values.containsKey(group);
	}

	public boolean isNumber(String group) {
		return Config.isNumber(getValue(group));
	}

	public boolean isOK() {
		return ok;
	}
}

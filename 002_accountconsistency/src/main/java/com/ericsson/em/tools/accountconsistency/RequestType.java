/*
 * Describes one configured request kind: its uri and action, optional request and response regexes
 * whose named groups pull field values out of XML text, a list of required field names, and six
 * fee, commission and loyalty rules. parseRequest and parseResponse return maps keyed by group
 * name. calculateFeeCommissionLoyalty turns a transaction amount into string values under the keys
 * ConsistencyWorker reads, such as senderfee and receivercommission. The inner classes are
 * non-static, so RegexPattern can put the enclosing uri into its error messages.
 */
package com.ericsson.em.tools.accountconsistency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class to hold information about a specific request type
 */
public class RequestType {
	private final Config.Action action;
	private final String uri;
	private final List<String> fields;
	private String financialInstructionType;
	private String transactionType;
	private RegexPattern response;
	private RegexPattern request;
	private final FeeOrCommission senderFee;
	private final FeeOrCommission receiverFee;
	private final FeeOrCommission senderCommission;
	private final FeeOrCommission receiverCommission;
	private final FeeOrCommission senderLoyalty;
	private final FeeOrCommission receiverLoyalty;
	private static final String REQUEST = "request";
	private static final String RESPONSE = "response";
	/**
	 * Matches the opening "(?<name>" of a named group in pattern text and captures the name.
	 */
	private static final Pattern groupPattern = Pattern.compile("\\(\\?<(\\w+)>");

	public RequestType(String uri, Config.Action action) {
		this.action = action;
		this.uri = uri;
		// Both patterns start inactive, so matching returns an empty map until a pattern is set.
		this.response = new RegexPattern();
		this.request = new RegexPattern();
		this.senderFee = new FeeOrCommission();
		this.receiverFee = new FeeOrCommission();
		this.senderCommission = new FeeOrCommission();
		this.receiverCommission = new FeeOrCommission();
		this.senderLoyalty = new FeeOrCommission();
		this.receiverLoyalty = new FeeOrCommission();
		this.fields = new ArrayList<>();
	}

	public RequestType(String uri, String pattern, Config.Action action) {
		this(uri, action);
		this.request = new RegexPattern(REQUEST, pattern);
	}

	/**
	 * Match groups in the request
	 */
	public Map<String, String> parseRequest(String data) {
		return request.match(data);
	}

	/**
	 * Match groups in response
	 */
	public Map<String, String> parseResponse(String data) {
		return response.match(data);
	}

	public RegexPattern getRequest() {
		return request;
	}

	public RegexPattern getResponse() {
		return response;
	}

	public Config.Action getType() {
		return action;
	}

	public String getUri() {
		return uri;
	}

	/**
	 * Set response pattern
	 */
	public void setResponsePattern(String pattern) {
		// Replaces the whole RegexPattern; an empty pattern leaves it inactive.
		this.response = new RegexPattern(RESPONSE, pattern);
	}

	/**
	 * Set request pattern
	 */
	public void setRequestPattern(String pattern) {
		this.request = new RegexPattern(REQUEST, pattern);
	}

	/**
	 * Get sender fee object
	 */
	public FeeOrCommission getSenderFee() {
		return senderFee;
	}

	/**
	 * Set sender fee
	 */
	public void setSenderFee(BigDecimal amount, Config.FeeType type) {
		// The holder is mutated in place, so a reference obtained earlier from getSenderFee sees
		// the new values; the other setters work the same way.
		this.senderFee.amount = amount;
		this.senderFee.type = type;
	}

	/**
	 * Get receiver fee object
	 */
	public FeeOrCommission getReceiverFee() {
		return receiverFee;
	}

	/**
	 * Set receiver fee
	 */
	public void setReceiverFee(BigDecimal amount, Config.FeeType type) {
		this.receiverFee.amount = amount;
		this.receiverFee.type = type;
	}

	/**
	 * Get sender commission object
	 */
	public FeeOrCommission getSenderCommission() {
		return senderCommission;
	}

	/**
	 * Set sender commission
	 */
	public void setSenderCommission(BigDecimal amount, Config.FeeType type) {
		this.senderCommission.amount = amount;
		this.senderCommission.type = type;
	}

	/**
	 * Get receiver commission object
	 */
	public FeeOrCommission getReceiverCommission() {
		return receiverCommission;
	}

	/**
	 * Set receiver commission
	 */
	public void setReceiverCommission(BigDecimal amount, Config.FeeType type) {
		this.receiverCommission.amount = amount;
		this.receiverCommission.type = type;
	}

	/**
	 * Get sender loyalty object
	 */
	public FeeOrCommission getSenderLoyalty() {
		return senderLoyalty;
	}

	/**
	 * Set sender loyalty
	 */
	public void setSenderLoyalty(BigDecimal amount, Config.FeeType type) {
		this.senderLoyalty.amount = amount;
		this.senderLoyalty.type = type;
	}

	/**
	 * Get receiver loyalty object
	 */
	public FeeOrCommission getReceiverLoyalty() {
		return receiverLoyalty;
	}

	/**
	 * Set receiver loyalty
	 */
	public void setReceiverLoyalty(BigDecimal amount, Config.FeeType type) {
		this.receiverLoyalty.amount = amount;
		this.receiverLoyalty.type = type;
	}

	public String getFinancialInstructionType() {
		return financialInstructionType;
	}

	public void setFinancialInstructionType(String financialInstructionType) {
		this.financialInstructionType = financialInstructionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Only the argument is lower-cased; names are stored exactly as passed to addRequiredFields,
	 * so they match only if they were stored in lower case.
	 */
	public boolean hasRequiredField(String field) {
		return fields.contains(field.toLowerCase());
	}

	public List<String> getRequiredFields() {
		return fields;
	}

	public void addRequiredFields(List<String> fields) {
		this.fields.addAll(fields);
	}

	/**
	 * Example: a FRACTION rule of 0.01 on 250 gives "2.50", a VALUE rule of 5 gives "5" whatever
	 * the amount, and an unset rule gives "0". All six keys are always present.
	 */
	public Map<String, String> calculateFeeCommissionLoyalty(BigDecimal amount) {
		Map<String, String> values = new HashMap<>();
		values.put("senderfee", this.senderFee.calculate(amount).toString());
		values.put("receiverfee", this.receiverFee.calculate(amount).toString());
		values.put("sendercommission", this.senderCommission.calculate(amount).toString());
		values.put("receivercommission", this.receiverCommission.calculate(amount).toString());
		values.put("senderloyalty", this.senderLoyalty.calculate(amount).toString());
		values.put("receiverloyalty", this.receiverLoyalty.calculate(amount).toString());
		return values;
	}

	/**
	 * Regular expression with named groups used to extract values
	 */
	protected class RegexPattern {
		private final String type;
		private final Pattern pattern;
		private final List<String> groups;
		private final boolean active;

		private RegexPattern() {
			this("", "");
		}

		private RegexPattern(String type, String pattern) {
			this.type = type;
			this.groups = new ArrayList<>();
			// An empty pattern compiles to one that matches the empty string, but active is false,
			// so match never uses it.
			if (pattern == null || pattern.equals("")) {
				this.pattern = Pattern.compile(pattern);
				this.active = false;

			} else {
				this.active = true;
				this.pattern = Pattern.compile(pattern);

				// Group names are collected from the pattern text in order of appearance.
				Matcher m = RequestType.groupPattern.matcher(pattern);
				if (m.groupCount() > 0) {
					while (m.find()) {
						this.groups.add(m.group(1));
					}
				}
			}
		}

		public List<String> getGroups() {
			return this.groups;
		}

		public Pattern getPattern() {
			return pattern;
		}

		public boolean isActive() {
			return active;
		}

		private Map<String, String> match(String xml) throws IllegalStateException {
			// Returns an empty map when inactive or when there are no named groups, so the text is
			// not checked at all.
			if (!active || groups.isEmpty()) return new HashMap<>();

			Matcher matcher = pattern.matcher(xml);
			// groupCount counts every capturing group, named or not. Example: "(?<a>\d+)-(\d+)"
			// gives 2 against one collected name, which fails the next check; non-capturing
			// "(?:...)" groups are not counted.
			if (matcher.groupCount() == 0)
				throw new IllegalStateException(uri + ": No groups found!");
			if (matcher.groupCount() != groups.size())
				throw new IllegalStateException(uri + ": Group count inconsistent!");
			// Only the first match is used; on failure the unmatched text is printed to standard
			// output before throwing.
			if (!matcher.find()) {
				System.out.println(xml);
				throw new IllegalStateException(uri + ": Didn't match " + type + " XML pattern!");
			} else {
				Map<String, String> values = new HashMap<>();
				for (String group : groups) {
					// A named group that took no part in the match, for example inside an optional
					// part, returns null and is left out, so the size check below throws. Every
					// named group must take part in the first match.
					if (matcher.group(group) != null)
						values.put(group, matcher.group(group));
				}
				if (values.size() != groups.size())
					throw new IllegalStateException(uri + ": Match group missing!");

				return values;
			}
		}
	}

	/**
	 * Class to hold information for fee or commission and calculation based
	 * thereon
	 */
	public class FeeOrCommission {
		private Config.FeeType type;
		private BigDecimal amount;

		private FeeOrCommission() {
			this.amount = BigDecimal.ZERO;
			this.type = Config.FeeType.NONE;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		public Config.FeeType getType() {
			return type;
		}

		public BigDecimal calculate(BigDecimal amount) {
			// FRACTION scales the given amount by the stored rate, VALUE returns the stored amount
			// unchanged, and NONE (the constructor default) falls through to zero.
			switch (this.type) {
			case FRACTION:
				return amount.multiply(this.amount);
			case VALUE:
				return this.amount;
			default:
				break;
			}
			return BigDecimal.ZERO;
		}
	}

}

/*
 * Runs one parse-and-apply pass: it asks the Parser for a ResultData built from the handler's
 * config and, when that result exists and is marked OK, turns its named values into account,
 * commission and loyalty updates on the AccountConsistencyHandler. The result is kept in a field
 * that every helper reads, so analyze must set it before apply runs. Each pass reports to count:
 * the result's uri, or "ERROR" when anything in the pass throws.
 */
package com.ericsson.em.tools.accountconsistency;

import java.math.BigDecimal;

/**
 * Worker for analyzing parsed data to generate consistency updates
 */
public class ConsistencyWorker implements Runnable {

	private final AccountConsistencyHandler accountConsistencyHandler;
	private final Parser parser;
	private ResultData data;

	protected ConsistencyWorker(AccountConsistencyHandler accountHandler, Parser parser) {
		this.accountConsistencyHandler = accountHandler;
		this.parser = parser;

	}

	@Override
	public void run() {
		analyze();
	}

	/**
	 * Parse data and apply the resulting updates
	 *
	 * @return holder for resulting data
	 */
	public ResultData analyze() {
		try {
			this.data = parser.parse(accountConsistencyHandler.getConfig());

			if (this.isSuccessful())
				this.apply();

			// When parse returned null this throws NullPointerException, which the generic handler
			// below counts as "ERROR".
			accountConsistencyHandler.count(data.getUri());
		} catch (IllegalStateException e) {
			// If parse itself throws, the field keeps whatever an earlier call on this worker
			// stored (or null), and that is what gets returned.
			e.printStackTrace();
			accountConsistencyHandler.count("ERROR");
		} catch (Exception e) {
			accountConsistencyHandler.count("ERROR");
		}
		return data;
	}

	private boolean isSuccessful() {
		return data != null && data.isOK();
	}

	/**
	 * Apply all relevant updates
	 */
	private void apply() throws Exception {
		// The type-specific step runs first; commission and loyalty are then applied for every
		// type.
		switch (data.getType()) {
			case REGISTRATION:
				this.applyRegistration();
				break;
			case TRANSFER:
				this.applyTransfer();
				break;
			case NONE:
				this.applyOther();
				break;
			default:
				throw new IllegalStateException(data.getUri() + ": Missing type!");
		}
		this.applyCommission();
		this.applyLoyalty();
	}

	private void applyRegistration() {
		// An unknown profile name adds nothing; a known one gets a zero-balance entry for each of
		// its account types.
		if (this.has("sender") && this.has("profilename") && accountConsistencyHandler.getConfig().getProfiles().containsKey(get("profilename"))) {
			Profile profile = accountConsistencyHandler.getConfig().getProfiles().get(get("profilename"));
			for (Config.AccountType type : profile.getAccountTypes()) {
				accountConsistencyHandler.updateAccount(type, get("sender"), BigDecimal.ZERO);
			}
		}
	}

	private void applyTransfer() {
		BigDecimal amount = getAsNumber("amount");
		// A missing status counts as approved. Example: amount 100, senderfee 2, receiverfee 1
		// gives sender -102 and receiver +99.
		if (!has("status") || (has("status") && get("status").equalsIgnoreCase("approved"))) {
			if (has("sender")) updateAccount(get("sender"), amount.negate().subtract(getAsNumber("senderfee")));
			if (has("receiver")) updateAccount(get("receiver"), amount.subtract(getAsNumber("receiverfee")));
		}
	}

	private void applyOther() {
		// NONE requests move no amount and only charge the fees.
		if (has("sender")) updateAccount(get("sender"), getAsNumber("senderfee").negate());
		if (has("receiver")) updateAccount(get("receiver"), getAsNumber("receiverfee").negate());
	}

	private void applyCommission() {
		// Missing or non-numeric values read as zero, so they are skipped here.
		if (getAsNumber("sendercommission").compareTo(BigDecimal.ZERO) != 0 && has("sender")) {
			updateCommission(get("sender"), getAsNumber("sendercommission"));
		}
		if (getAsNumber("receivercommission").compareTo(BigDecimal.ZERO) != 0 && has("receiver")) {
			updateCommission(get("receiver"), getAsNumber("receivercommission"));
		}
	}

	private void applyLoyalty() {
		if (getAsNumber("senderloyalty").compareTo(BigDecimal.ZERO) != 0 && has("sender")) {
			updateLoyalty(get("sender"), getAsNumber("senderloyalty"));
		}
		if (has("receiver") && getAsNumber("receiverloyalty").compareTo(BigDecimal.ZERO) != 0) {
			updateLoyalty(get("receiver"), getAsNumber("receiverloyalty"));
		}
	}

	private void updateAccount(String account, BigDecimal amount) {
		accountConsistencyHandler.updateAccount(account, amount);
	}

	private void updateCommission(String account, BigDecimal amount) {
		accountConsistencyHandler.updateCommission(account, amount);
	}

	private void updateLoyalty(String account, BigDecimal amount) {
		accountConsistencyHandler.updateLoyalty(account, amount);
	}

	private String get(String key) {
		return data.getValue(key);
	}

	private BigDecimal getAsNumber(String key) {
		return data.getValueAsNumber(key);
	}

	private boolean has(String key) {
		return data.hasValue(key);
	}
}

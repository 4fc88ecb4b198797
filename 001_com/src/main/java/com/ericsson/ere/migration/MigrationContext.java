/*
 * Holds the six values a migration needs, namely service provider, rating plan, service, rating
 * period name, its start time and the rating structure file, as strings set only through the
 * nested builder. The builder creates one context up front and writes straight into its private
 * fields; build() returns that same instance, so setter calls made after build() still change a
 * context already handed out. Fields never set stay null.
 */
package com.ericsson.ere.migration;

/**
 * Context object without setters, filled in through its builder.
 */
public final class MigrationContext {

	private String myRatingPlanName = null;
	private String myServiceName = null;
	private String myRatingPeriodName = null;
	private String myRatingStructureFile = null;
	private String myRatingPeriodStartTime = null;
	private String myServiceProviderName = null;

	private MigrationContext() {

	}

	/**
	 * Each setter returns the builder for chaining, and a repeated call overwrites the earlier
	 * value.
	 */
	public static final class MigrationContextBuilder {
		private MigrationContext myCtx;

		public MigrationContextBuilder() {
			myCtx = new MigrationContext();
		}

		public MigrationContextBuilder ratingPlanName(final String name) {
			myCtx.myRatingPlanName = name;
			return this;
		}

		public MigrationContextBuilder serviceName(final String serviceName) {
			myCtx.myServiceName = serviceName;
			return this;
		}

		public MigrationContextBuilder ratingPeriodName(final String periodName) {
			myCtx.myRatingPeriodName = periodName;
			return this;
		}

		public MigrationContextBuilder ratingStructureFile(final String fileName) {
			myCtx.myRatingStructureFile = fileName;
			return this;
		}

		public MigrationContextBuilder ratingPeriodStartTime(final String ratingPeriodStartTime) {
			myCtx.myRatingPeriodStartTime = ratingPeriodStartTime;
			return this;
		}

		public MigrationContextBuilder serviceProviderName(final String serviceProviderName) {
			myCtx.myServiceProviderName = serviceProviderName;
			return this;
		}

		/**
		 * No copy and no validation: calling build() twice returns the identical object.
		 */
		public MigrationContext build() {
			return myCtx;
		}
	}

	public String getRatingPlanName() {
		return myRatingPlanName;
	}

	public String getServiceName() {
		return myServiceName;
	}

	public String getRatingPeriodName() {
		return myRatingPeriodName;
	}

	public String getRatingStructureFile() {
		return myRatingStructureFile;
	}

	public String getServiceProviderName() {
		return myServiceProviderName;
	}

	public String getRatingPeriodStartTime() {
		return myRatingPeriodStartTime;
	}

}

/*
 * Holds a mutable, value-comparable description of a period tree: tariff name, id and type string,
 * a nested version record, and service id, rating plan, service provider and rating period. It is
 * built either from three strings or by copying an ImmutablePeriodTreeDescription. The copy
 * constructor reads only the tariff fields, service id and version, so rating plan, provider and
 * period start out null either way. equals and hashCode cover all eight fields and treat null
 * safely, so changing any field through a setter after putting an instance in a hash-based
 * collection changes its hash code. PeriodTreeVersion is an inner, non-static class, so each
 * version object belongs to an enclosing description.
 */
package com.ericsson.ere.selectiontree.structures;

public class PeriodTreeDescription
{
	/**
	 * Mutable description of a period tree: tariff name, id, type and version,
	 * together with service, rating plan, service provider and rating period.
	 */	
	
	protected String myTariffName;
	protected String myTariffId;
	protected String myTariffTypeString;
	protected PeriodTreeVersion myTariffVersion;
	
	protected String myServiceId;
	/**
	 * Rating plan, service provider and rating period are set by neither constructor; they stay
	 * null until their setters are called.
	 */
	protected String myRatingPlan;
	protected String myServiceProvider;
	protected String myRatingPeriod;
	
	/**
	 * @param tariffName
	 * @param tariffId
	 * @param serviceId
	 */
	public PeriodTreeDescription(String tariffName, String tariffId, String serviceId)
	{
		super();
		// The tariff type string, the version and the three rating fields stay null with this
		// constructor.
		myTariffName = tariffName;
		myTariffId = tariffId;
		myServiceId = serviceId;
	}
	
	public PeriodTreeDescription(ImmutablePeriodTreeDescription base)
	{
		super();
		
		// A null base is rejected at once with IllegalArgumentException, before any getter on it
		// would be called.
		if(base == null)
			throw new IllegalArgumentException("Null argument not permitted.");
		
		myTariffName = base.getTariffName();
		myTariffId = base.getTariffId();
		myTariffTypeString = base.getTariffTypeString();
		myServiceId = base.getServiceId();
		// The version is rebuilt as a new PeriodTreeVersion bound to this description, so later
		// changes to its public fields do not touch the immutable source.
		final ImmutablePeriodTreeDescription.ImmutablePeriodTreeVersion ver = base.getTariffVersion();
		
		// A null source version stays null instead of reaching the PeriodTreeVersion copy
		// constructor, which reads from its argument without a null check.
		myTariffVersion = (ver != null) ? (new PeriodTreeVersion(ver)) : null;
	}
	
	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the field's hash, with 0 for null; with every field
		// null the result is 31 to the eighth power wrapped to int range.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myRatingPeriod == null) ? 0 : myRatingPeriod.hashCode());
		result = prime * result
				+ ((myRatingPlan == null) ? 0 : myRatingPlan.hashCode());
		result = prime * result
				+ ((myServiceId == null) ? 0 : myServiceId.hashCode());
		result = prime
				* result
				+ ((myServiceProvider == null) ? 0 : myServiceProvider
						.hashCode());
		result = prime * result
				+ ((myTariffId == null) ? 0 : myTariffId.hashCode());
		result = prime * result
				+ ((myTariffName == null) ? 0 : myTariffName.hashCode());
		result = prime
				* result
				+ ((myTariffTypeString == null) ? 0 : myTariffTypeString
						.hashCode());
		// The version contributes through PeriodTreeVersion.hashCode, so versions with equal
		// contents give equal hashes here.
		result = prime * result
				+ ((myTariffVersion == null) ? 0 : myTariffVersion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a plain
		// PeriodTreeDescription, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		PeriodTreeDescription other = (PeriodTreeDescription) obj;
		if (myRatingPeriod == null) {
			if (other.myRatingPeriod != null)
				return false;
		} else if (!myRatingPeriod.equals(other.myRatingPeriod))
			return false;
		if (myRatingPlan == null) {
			if (other.myRatingPlan != null)
				return false;
		} else if (!myRatingPlan.equals(other.myRatingPlan))
			return false;
		if (myServiceId == null) {
			if (other.myServiceId != null)
				return false;
		} else if (!myServiceId.equals(other.myServiceId))
			return false;
		if (myServiceProvider == null) {
			if (other.myServiceProvider != null)
				return false;
		} else if (!myServiceProvider.equals(other.myServiceProvider))
			return false;
		if (myTariffId == null) {
			if (other.myTariffId != null)
				return false;
		} else if (!myTariffId.equals(other.myTariffId))
			return false;
		if (myTariffName == null) {
			if (other.myTariffName != null)
				return false;
		} else if (!myTariffName.equals(other.myTariffName))
			return false;
		if (myTariffTypeString == null) {
			if (other.myTariffTypeString != null)
				return false;
		} else if (!myTariffTypeString.equals(other.myTariffTypeString))
			return false;
		// Versions are compared by their four fields through PeriodTreeVersion.equals, not by
		// identity.
		if (myTariffVersion == null) {
			if (other.myTariffVersion != null)
				return false;
		} else if (!myTariffVersion.equals(other.myTariffVersion))
			return false;
		return true;
	}

	/**
	 * @return the myTariffName
	 */
	public String getTariffName()
	{
		return myTariffName;
	}
	/**
	 * @param tariffName the myTariffName to set
	 */
	public void setTariffName(String tariffName)
	{
		myTariffName = tariffName;
	}
	/**
	 * @return the myTariffId
	 */
	public String getTariffId()
	{
		return myTariffId;
	}
	/**
	 * @param tariffId the myTariffId to set
	 */
	public void setTariffId(String tariffId)
	{
		myTariffId = tariffId;
	}
	/**
	 * @return the myTariffTypeString
	 */
	public String getTariffTypeString()
	{
		return myTariffTypeString;
	}
	/**
	 * @param tariffTypeString the myTariffTypeString to set
	 */
	public void setTariffTypeString(String tariffTypeString)
	{
		myTariffTypeString = tariffTypeString;
	}
	/**
	 * @return the myServiceId
	 */
	public String getServiceId()
	{
		return myServiceId;
	}
	/**
	 * @param serviceId the myServiceId to set
	 */
	public void setServiceId(String serviceId)
	{
		myServiceId = serviceId;
	}
	/**
	 * @return the myRatingPlan
	 */
	public String getRatingPlan()
	{
		return myRatingPlan;
	}
	/**
	 * @param ratingPlan the myRatingPlan to set
	 */
	public void setRatingPlan(String ratingPlan)
	{
		myRatingPlan = ratingPlan;
	}
	/**
	 * @return the myServiceProvider
	 */
	public String getServiceProvider()
	{
		return myServiceProvider;
	}
	/**
	 * @param serviceProvider the myServiceProvider to set
	 */
	public void setServiceProvider(String serviceProvider)
	{
		myServiceProvider = serviceProvider;
	}
	/**
	 * @return the myRatingPeriod
	 */
	public String getRatingPeriod()
	{
		return myRatingPeriod;
	}
	/**
	 * @param ratingPeriod the myRatingPeriod to set
	 */
	public void setRatingPeriod(String ratingPeriod)
	{
		myRatingPeriod = ratingPeriod;
	}
	/**
	 * @return the myTariffVersion
	 */
	public PeriodTreeVersion getTariffVersion()
	{
		return myTariffVersion;
	}
	/**
	 * Sets myTariffVersion to a new version built from the given values.
	 */
	public void setTariffVersion(String id, Long version, String creationDate, String modificationDate)
	{
		// Each call builds a fresh version object; a version obtained earlier from
		// getTariffVersion is not changed by this call.
		myTariffVersion = new PeriodTreeVersion(id, version, creationDate, modificationDate);
	}
	
	public String toString() {
		// Only name, id and version are printed, so two unequal descriptions can print the same
		// text.
		return "PeriodTreeDescription: " + myTariffName + ":" + myTariffId +
			", version: " + myTariffVersion;
	}
	
	/**
	 * Being an inner class, an instance can only be created with an enclosing description, for
	 * example outer.new PeriodTreeVersion(...). All four fields are public and mutable.
	 */
	public class PeriodTreeVersion
	{
		public String id;
		public Long version;
		public String creationDate;
		public String modificationDate;
		/**
		 * @param newId
		 * @param newVersion
		 * @param newCreationDate
		 * @param newModificationDate
		 */
		public PeriodTreeVersion(String newId, Long newVersion, String newCreationDate,
				String newModificationDate)
		{
			super();
			id = newId;
			version = newVersion;
			creationDate = newCreationDate;
			modificationDate = newModificationDate;
		}
		
		/**
		 * Expects a non-null base; the enclosing copy constructor calls this only after checking
		 * the version for null.
		 */
		public PeriodTreeVersion(ImmutablePeriodTreeDescription.ImmutablePeriodTreeVersion base)
		{
			super();
			id = base.getId();
			version = base.getVersion();
			creationDate = base.getCreationDate();
			modificationDate = base.getModificationDate();
		}
		
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime
					* result
					+ ((creationDate == null) ? 0 : creationDate.hashCode());
			result = prime * result + ((id == null) ? 0 : id.hashCode());
			result = prime
					* result
					+ ((modificationDate == null) ? 0 : modificationDate
							.hashCode());
			result = prime * result
					+ ((version == null) ? 0 : version.hashCode());
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// The enclosing description is not compared, so versions belonging to different
			// descriptions are equal when their four fields match.
			if (getClass() != obj.getClass())
				return false;
			PeriodTreeVersion other = (PeriodTreeVersion) obj;
			if (creationDate == null) {
				if (other.creationDate != null)
					return false;
			} else if (!creationDate.equals(other.creationDate))
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			if (modificationDate == null) {
				if (other.modificationDate != null)
					return false;
			} else if (!modificationDate.equals(other.modificationDate))
				return false;
			if (version == null) {
				if (other.version != null)
					return false;
			} else if (!version.equals(other.version))
				return false;
			return true;
		}
		
		
		public String toString() {
			// No separator is placed between id and version: id "a" with version 3 prints as "(Id:
			// av3, ...".
			return "(Id: " + id + "v" + version + ", created: " + creationDate +
				", modified: " + modificationDate + ")";
		}
		
	}
}

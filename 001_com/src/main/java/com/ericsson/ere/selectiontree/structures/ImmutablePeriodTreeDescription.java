/*
 * Value object for a period tree's name, id, service id, tariff type string and optional version,
 * all set once in the constructor. The nested version class holds a version id, a numeric version
 * and creation and modification date strings. Both classes define equals and hashCode over every
 * field, with two nulls counted as equal, so equal contents always give equal hashes.
 * ImmutableTariffStructure builds one per structure from its XML attributes and Version element.
 */
package com.ericsson.ere.selectiontree.structures;

/**
 * This represents the key parameters of a period tree.
 */
public final class ImmutablePeriodTreeDescription
{
	private final String myTariffName;
	private final String myTariffId;
	private final String myTariffTypeString;
	private final ImmutablePeriodTreeVersion myTariffVersion;
	private final String myServiceId;

	/**
	 * Parameter order differs from field order: serviceId comes before tariffType. Any argument
	 * may be null. The tariff id and type are null when their attributes are absent. The version
	 * is null unless the Version element has all four attributes.
	 */
	public ImmutablePeriodTreeDescription(String tariffName, String tariffId, String serviceId,
			String tariffType, ImmutablePeriodTreeVersion version)
	{
		myTariffName = tariffName;
		myTariffId = tariffId;
		myServiceId = serviceId;
		myTariffTypeString = tariffType;
		myTariffVersion = version;
	}
	
  @Override
  public int hashCode()
  {
	// Folds the fields with multiplier 31 in this order: service id, tariff id, name, type,
	// version. A null field adds 0, so an all-null description hashes to 31^5 = 28629151.
	final int prime = 31;
	int result = 1;
	result = prime * result + ((myServiceId == null) ? 0 : myServiceId.hashCode());
	result = prime * result + ((myTariffId == null) ? 0 : myTariffId.hashCode());
	result = prime * result + ((myTariffName == null) ? 0 : myTariffName.hashCode());
	result = prime * result + ((myTariffTypeString == null) ? 0 : myTariffTypeString.hashCode());
	result = prime * result + ((myTariffVersion == null) ? 0 : myTariffVersion.hashCode());
	return result;
  }


  @Override
  public boolean equals(Object obj)
  {
	if (this == obj) return true;
	if (obj == null) return false;
	if (getClass() != obj.getClass()) return false;
	ImmutablePeriodTreeDescription other = (ImmutablePeriodTreeDescription) obj;
	// Each field is compared null-safely: two nulls match, a single null fails, and otherwise the
	// field's own equals decides.
	if (myServiceId == null)
	{
		if (other.myServiceId != null) return false;
	}
	else if (!myServiceId.equals(other.myServiceId)) return false;
	if (myTariffId == null)
	{
		if (other.myTariffId != null) return false;
	}
	else if (!myTariffId.equals(other.myTariffId)) return false;
	if (myTariffName == null)
	{
		if (other.myTariffName != null) return false;
	}
	else if (!myTariffName.equals(other.myTariffName)) return false;
	if (myTariffTypeString == null)
	{
		if (other.myTariffTypeString != null) return false;
	}
	else if (!myTariffTypeString.equals(other.myTariffTypeString)) return false;
	if (myTariffVersion == null)
	{
		if (other.myTariffVersion != null) return false;
	}
	else if (!myTariffVersion.equals(other.myTariffVersion)) return false;
	return true;
  }


  public String getTariffName()
	{
		return myTariffName;
	}

	public String getTariffId()
	{
		return myTariffId;
	}

	public String getTariffTypeString()
	{
		return myTariffTypeString;
	}

	public String getServiceId()
	{
		return myServiceId;
	}

	public ImmutablePeriodTreeVersion getTariffVersion()
	{
		return myTariffVersion;
	}
	
	/**
	 * Convenience factory for the nested version. The caller has already parsed the version number
	 * into a Long.
	 */
	public static ImmutablePeriodTreeVersion createTariffVersion(String id, Long version, String creationDate, String modificationDate)
	{
		return new ImmutablePeriodTreeVersion(id, version, creationDate, modificationDate);
	}
	
	@Override
	public String toString()
	{
	  // Omits the service id and tariff type. An absent version prints as "null".
	  return "BasePeriodTreeDescription: " + myTariffName + ":" + myTariffId + ", version: " + myTariffVersion;
	}
	

	/**
	 * The fields are not final, but nothing in this class reassigns them after construction.
	 */
	public final static class ImmutablePeriodTreeVersion
	{
		private String myId;
		private Long myVersion;
		private String myCreationDate;
		private String myModificationDate;
		
		public ImmutablePeriodTreeVersion(String id, Long version, String creationDate, String modificationDate)
		{
			myId = id;
			myVersion = version;
			myCreationDate = creationDate;
			myModificationDate = modificationDate;
		}

		public String getId()
		{
			return myId;
		}

		public Long getVersion()
		{
			return myVersion;
		}

		public String getCreationDate()
		{
			return myCreationDate;
		}

		public String getModificationDate()
		{
			return myModificationDate;
		}

    @Override
    public int hashCode()
    {
      // Same 31-based fold, here over creation date, id, modification date and version.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((myCreationDate == null) ? 0 : myCreationDate.hashCode());
      result = prime * result + ((myId == null) ? 0 : myId.hashCode());
      result = prime * result + ((myModificationDate == null) ? 0 : myModificationDate.hashCode());
      result = prime * result + ((myVersion == null) ? 0 : myVersion.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      ImmutablePeriodTreeVersion other = (ImmutablePeriodTreeVersion) obj;
      if (myCreationDate == null)
      {
        if (other.myCreationDate != null) return false;
      }
      else if (!myCreationDate.equals(other.myCreationDate)) return false;
      if (myId == null)
      {
        if (other.myId != null) return false;
      }
      else if (!myId.equals(other.myId)) return false;
      if (myModificationDate == null)
      {
        if (other.myModificationDate != null) return false;
      }
      else if (!myModificationDate.equals(other.myModificationDate)) return false;
      if (myVersion == null)
      {
        if (other.myVersion != null) return false;
      }
      else if (!myVersion.equals(other.myVersion)) return false;
      return true;
    }

        @Override
		public String toString()
		{
			// For example, id "A", version 3, created "c" and modified "m" print as "(Id: Av3,
			// created: c, modified: m)".
			return "(Id: " + myId + "v" + myVersion + ", created: " + myCreationDate + ", modified: " + myModificationDate + ")"; 
		}
	}
}

package ericsson.ere.integration.management.util;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.management.DateUtil;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores properties on periods and services.
 * Property values are present in the scope of one service or period and cleared when service or period is deleted.
 */
public class PropertyContainer {

    
    /**
     * The period and service maps are kept apart, so a period and a service never share a key.
     */
    private Map<PeriodKey, Map<String, String>> myPeriodPropertyContainer =
            new HashMap<PeriodKey, Map<String, String>>();
    
    private Map<ServiceKey, Map<String, String>> myServicePropertyContainer = 
            new HashMap<ServiceKey, Map<String, String>>();
    
    
    /**
     * Clears all the stored properties for a rating period
     * 
     * @param period the rating period
     */
    public void forgetPeriod(RatingPeriod period) {
        // The start time is formatted the same way callers must pass startDate, or the removal
        // finds no entry.
        PeriodKey periodKey = createPeriodKey(period.getServiceProviderName(), period.getRatingPlanId(), 
                period.getName(), DateUtil.formatISODateTime(period.getStartTime(), false));
        myPeriodPropertyContainer.remove(periodKey);
    }
    
    
    /**
     * Clears all the stored properties for a service
     * @param serviceName the service name
     */
    public void forgetService(String serviceName) {
        ServiceKey service = new ServiceKey(serviceName);
        myServicePropertyContainer.remove(service);
    }
    

    /**
     * stores properties for a given target (period or service)
     * 
     * @param keys the property keys
     * @param values the values to be set
     * @return a configured PropertySetter instance that can be further used
     *  to associate the properties with a given target
     */
    public PropertySetter setPropertyValues(String[] keys, String[] values) {
        // Null keys are refused, but values may be null and are stored as given.
        if (StringUtil.containsNullValue(keys)) {
            throw new IllegalArgumentException("All keys must be non-null.");
        }
        return new PropertySetter(keys, values);
    }
    
    /**
     * fetches properties for a given target (period or service)
     * 
     * @param keys the property keys to fetch
     * @return returns a configured PropertyFetcher instance that can be further used to fetch
     *  the desired properties for the target
     */
    public PropertyFetcher getPropertyValues(String[] keys) {
        if (StringUtil.containsNullValue(keys)) {
            throw new IllegalArgumentException("All keys must be non-null.");
        }
        return new PropertyFetcher(keys);
    }
    
    /**
     * Represents an entity that is capable of fetching properties for a given target
     */
    public class PropertyFetcher {
        private String[] myCurrentKeysToFetch;
        
        PropertyFetcher(String[] keysToFetch) {
            this.myCurrentKeysToFetch = keysToFetch;
        }
        
        /**
         * Fetches properties for the specified rating period
         * @param providerName name of rating period service provider 
         * @param planName name of rating plan
         * @param periodName name of rating period
         * @param startDate start date of rating period in string form
         * @return the stored properties corresponding to the given target and the keys specified
         *  when the fetcher was produced
         */
        public String[] forPeriod(String providerName, String planName, String periodName, String startDate) {
            // Each argument is checked in the PeriodKey constructor, so a null or empty one throws
            // IllegalArgumentException.
            PeriodKey period = PropertyContainer.this.createPeriodKey(providerName, planName, periodName, startDate);
            Map<String, String> valueMap = getPeriodValueMap(period);
            
            return getProperties(valueMap);
        }
        
        /**
         * Fetches properties for the specified service
         * @param serviceName name of service
         * @return the stored properties corresponding to the given target and the keys specified
         *  when the fetcher was produced
         */
        public String[] forService(String serviceName) {
            ServiceKey service = new ServiceKey(serviceName);
            Map<String, String> valueMap = getServiceValueMap(service);
            
            return getProperties(valueMap);
        }

        private String[] getProperties(Map<String, String> valueMap) {
            // The result is null when the target has no entry, which tells the caller so apart
            // from a known target whose keys are missing.
            String[] resultingValues = null;
            
            if (valueMap != null) {
                resultingValues = new String[myCurrentKeysToFetch.length];
                for (int i = 0; i < myCurrentKeysToFetch.length; i++) {
                    // A key the target does not have yields null in its slot, and the order of the
                    // results follows the order of the keys.
                    resultingValues[i] = valueMap.get(myCurrentKeysToFetch[i]);
                }
            }
            
            return resultingValues;
        }
        
        private Map<String, String> getPeriodValueMap(PeriodKey period) {
            return PropertyContainer.this.myPeriodPropertyContainer.get(period);
        }
        
        private Map<String, String> getServiceValueMap(ServiceKey service) {
            return PropertyContainer.this.myServicePropertyContainer.get(service);
        }
    }
    
    /**
     * Represents an entity that is capable of setting properties for a given target
     */
    
    public class PropertySetter {
        private String[] myCurrentValuesToSet;
        private String[] myCurrentKeysToSet;
        
        PropertySetter(String[] keys, String[] values) {
            myCurrentKeysToSet = keys;
            myCurrentValuesToSet = values;
        }
        
        /**
         * Stores properties for the specified rating period
         * @param providerName name of rating period service provider 
         * @param planName name of rating plan
         * @param periodName name of rating period
         * @param startDate start date of rating period in string form
         */
        public void forPeriod(String providerName, String planName, String periodName, String startDate) {
            PeriodKey period = PropertyContainer.this.createPeriodKey(providerName, planName, periodName, startDate);
            setPeriodProperties(period);
        }

        /**
         * Stores properties for the specified service
         * @param serviceName name of service
         */
        public void forService(String serviceName) {
            ServiceKey service = new ServiceKey(serviceName);
            setServiceProperties(service);
        }    

        private void setServiceProperties(ServiceKey service) {
            // The new map replaces every earlier property of the service, so keys left out of this
            // call are lost.
            Map<String, String> valueMap = new HashMap<String, String>();
            // The values array must be at least as long as the keys array, or this loop throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < myCurrentKeysToSet.length; i++) {
                valueMap.put(myCurrentKeysToSet[i], myCurrentValuesToSet[i]);
            }
            ServiceKey newServiceInfo = updateServiceInfoIfNecessary(service, valueMap);
            if (newServiceInfo != null) {
                // When Service_Name_Property names another service, the entry moves to the new
                // key, so later lookups must use the new name.
                PropertyContainer.this.myServicePropertyContainer.remove(service);
                PropertyContainer.this.myServicePropertyContainer.put(newServiceInfo, valueMap);
            } else {
                PropertyContainer.this.myServicePropertyContainer.put(service, valueMap);
            }

        }
        
        private ServiceKey updateServiceInfoIfNecessary(ServiceKey service, Map<String, String> valueMap) {
            ServiceKey newServiceInfo = null;
            String newName = null;
            newName = valueMap.get("Service_Name_Property");
            if (newName != null) {
                // A rename to the same name returns null, so the entry stays under its old key.
                if (!newName.equals(service.getName())) {
                    newServiceInfo = new ServiceKey(newName);
                }
            }
            return newServiceInfo;
        }

        private void setPeriodProperties(PeriodKey period) {
            Map<String, String> valueMapForPeriod = new HashMap<String, String>();
            // The stored map is replaced whole, as for services, and values must cover every key.
            for (int i = 0; i < myCurrentKeysToSet.length; i++) {
                valueMapForPeriod.put(myCurrentKeysToSet[i], myCurrentValuesToSet[i]);
            }
            
            PeriodKey newPeriodKey = updatePeriodInfoIfNecessary(period, valueMapForPeriod);
            
            if (newPeriodKey != null) {
                // A renamed or re-dated period moves to its new key, so the old key returns null
                // afterwards.
                PropertyContainer.this.myPeriodPropertyContainer.remove(period);
                PropertyContainer.this.myPeriodPropertyContainer.put(newPeriodKey, valueMapForPeriod);
            } else {
                PropertyContainer.this.myPeriodPropertyContainer.put(period, valueMapForPeriod);
            }
        }
        
        private PeriodKey updatePeriodInfoIfNecessary(PeriodKey period, Map<String, String> valueMap) {
            PeriodKey newPeriodInfo = null;
            
            String newName = valueMap.get("RatingPeriod_Name_Property");
            String newStartTime = valueMap.get("RatingPeriod_StartTime_Property");
            
            // For example, if only the start time changes, the name is kept, and provider and plan
            // are never changed here.
            if (newName != null || newStartTime != null) {
                String name = (newName != null) ? newName : period.getPeriodName();
                String startTime = (newStartTime != null) ? newStartTime : period.getPeriodStartTime();
                // A new name or start time that is empty throws IllegalArgumentException from the
                // key constructor.
                newPeriodInfo = new PeriodKey(period.getProviderName(), period.getPlanName(), name, startTime);
            }
            
            return newPeriodInfo;
        }
        
        
    }
    
    /**
     * Service identifier
     */
    @Immutable
    private class ServiceKey {
        private final String myName;
        
        public ServiceKey(String serviceName) {
            // A null or empty name is refused here, so the null branches in hashCode and equals
            // are never taken.
            if (serviceName == null || serviceName.length() == 0) {
                throw new IllegalArgumentException("Service name must be provided.");
            }
            myName = serviceName;
        }

        public String getName() {
            return myName;
        }
        
        /**
         * hashCode and equals both use only the name, so they stay consistent for HashMap lookup.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((myName == null) ? 0 : myName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ServiceKey other = (ServiceKey) obj;
            if (myName == null) {
                if (other.myName != null)
                    return false;
            } else if (!myName.equals(other.myName))
                return false;
            return true;
        }
    }
    
    
    
    /**
     * Rating period identifier
     */
    
    @Immutable
    private class PeriodKey {
        private final String myProviderName;
        private final String myPlanName;
        private final String myPeriodName;
        private final String myStartDate;
        
        /**
         * All four fields must be non-empty, and together they make up the key's identity.
         */
        public PeriodKey(String providerName, String planName, String periodName, String startDateInISO) {
            checkPeriodParameters(providerName, planName, periodName, startDateInISO);
            myProviderName = providerName;
            myPlanName = planName;
            myPeriodName = periodName;
            myStartDate = startDateInISO;
        }
        
        public String getPeriodName() {
            return myPeriodName;
        }
        
        public String getPeriodStartTime() {
            return myStartDate;
        }
        
        public String getPlanName() {
            return myPlanName;
        }
        
        public String getProviderName() {
            return myProviderName;
        }

        /**
         * All four fields go into hashCode and equals, so even a different start date string gives
         * a different key.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((myPeriodName == null) ? 0 : myPeriodName.hashCode());
            result = prime * result + ((myPlanName == null) ? 0 : myPlanName.hashCode());
            result = prime * result + ((myProviderName == null) ? 0 : myProviderName.hashCode());
            result = prime * result + ((myStartDate == null) ? 0 : myStartDate.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            PeriodKey other = (PeriodKey) obj;
            if (myPeriodName == null) {
                if (other.myPeriodName != null)
                    return false;
            } else if (!myPeriodName.equals(other.myPeriodName))
                return false;
            if (myPlanName == null) {
                if (other.myPlanName != null)
                    return false;
            } else if (!myPlanName.equals(other.myPlanName))
                return false;
            if (myProviderName == null) {
                if (other.myProviderName != null)
                    return false;
            } else if (!myProviderName.equals(other.myProviderName))
                return false;
            if (myStartDate == null) {
                if (other.myStartDate != null)
                    return false;
            } else if (!myStartDate.equals(other.myStartDate))
                return false;
            return true;
        }

    }

    private PeriodKey createPeriodKey(String providerName, String planName, String periodName, String startDate) {
        return new PeriodKey(providerName, planName, periodName, startDate);
    }

    /**
     * This check is static so it can run before any field is set.
     */
    private static void checkPeriodParameters(String providerName, String planName, String periodName,
            String startDateInISO) {
        if (!isValidValue(providerName) || !isValidValue(planName) || !isValidValue(periodName)
            || !isValidValue(startDateInISO)) {
            throw new IllegalArgumentException("Must provide a valid value for all identifiers of a rating period.");
        }
    }
    
    private static boolean isValidValue(String value) {
        return (value != null && value.length() > 0);
    }

}

package ericsson.ere.integration.settingsmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Set;

/*
 * This is a class created to handle
 * Settings and/or Parameters to other classes
 * It is basicly a HashMap wrapper that better supports
 * Parameters, each with a value, a type and a locked flag.
 * setParameter("name","value") uses type 1 as default type and
 * the locked flag will be false. A locked parameter may not be
 * replaced or removed.
 * You can also use setProperty("name","value") to store
 * properties to be used at runtime but not to be sent in a request
 */
public class SettingsMap implements Cloneable
{

	/**
	 * LinkedHashMap keeps insertion order, so key iteration, clone and merge keep the order in
	 * which parameters were set.
	 */
	private HashMap<String, Parameter> myParametersMap = new LinkedHashMap<String, Parameter>();
	/**
	 * Properties hold runtime values that are not sent as parameters. They are write-once, see
	 * setProperty.
	 */
	private Properties myProperties = new Properties();
	
	/**
	 * Get a specific parameter
	 * @param key
	 * @return the parameter found, otherwise null
	 */
	public Parameter getParameter(String key)
	{
		return this.myParametersMap.get(key);
	}

	/**
	 * Get a specific property
	 * @param key
	 * @return the found property otherwise null
	 */
	public String getProperty(String key)
	{
		return this.myProperties.getProperty(key);
	}

	/**
	 * We are only interested in the parameter value
	 * @param key
	 * @return the parameter value
	 */
	public String getParameterAsString(String key)
	{
		Parameter tProperty = this.myParametersMap.get(key);
		if(tProperty!=null && tProperty.getValue()!=null)
		{
			return tProperty.getValue().toString();
		}
		// A missing parameter and a null value both give "", so callers can't tell them apart; use
		// parameterExists for that.
		return "";
	}

	/**
	 * Sets a parameter
	 * @param key
	 * @param value
	 * @param type
	 * @param locked
	 */
	public void setParameter(String key, String value, int type,
			boolean locked)
	{
		Parameter existingProperty = this.getParameter(key);

		// If we have an existing parameter we should not replace it if it is locked!
		if (!(existingProperty != null && existingProperty.isLocked()))
		{
			Parameter newProperty = new Parameter(value, type, locked);
			this.myParametersMap.put(key, newProperty);
		}
	}

	/**
	 * If we don't need to bother of value type
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, String value)
	{
		this.setParameter(key, value, 1, false);
	}

	/**
	 * If we want to use already existing Parameter from another map
	 * like this: setParameter("key", otherMap.getParameter("key"));
	 * @param key
	 * @param newProperty
	 */
	public void setParameter(String key, Parameter newProperty)
	{
		Parameter existingProperty = this.getParameter(key);
		// If we have an existing parameter we should not replace it if it is locked!
		if (!(existingProperty != null && existingProperty.isLocked()))
		{
			// Stores the same Parameter object, so both maps share it and a later setValue shows
			// in both.
			this.myParametersMap.put(key, newProperty);
		}
	}
	
	/**
	 * Determine if a parameter with given key is existing
	 * @param key
	 * @return true if parameter exists otherwise false.
	 */
	public boolean parameterExists(String key)
	{
		return this.myParametersMap.containsKey(key);
	}
	

	/**
	 * Get a unmodifiable set of the keys
	 * @return the key set as unmodifiable
	 */
	public Set<String> getParametersKeySet() {
		return Collections.unmodifiableSet(this.myParametersMap.keySet());
	}

	/**
	 * Get a unmodifiable set of the keys, only the keys
	 * @return the key set as unmodifiable
	 */
	public Set<Object> getPropertiesKeySet() {
		return Collections.unmodifiableSet(this.myProperties.keySet());
	}

	/**
	 * Updates parameters in this map from another map.
	 *
	 * @deprecated Replaced by {@link #updateParametersFrom(SettingsMap)}
	 */
	@Deprecated
	public void update(SettingsMap newParameterMap) {
		this.updateParametersFrom(newParameterMap);
	}

	/**
	 * Updates parameters in this map from another map.
	 * Values from any parameters specified in the source map
	 * will be updated into parameters in the receiving map.
	 * @param newParameterMap
	 */
	public void updateParametersFrom(SettingsMap newParameterMap) {
		// Only keys already in this map are visited: keys only in the source are ignored, and
		// locked parameters get the new value too, since setValue skips the lock check.
		Iterator<String> it = this.myParametersMap.keySet().iterator();
		Parameter newParameter, ownParameter;
		String key;
		while(it.hasNext()) {
			key = it.next();
			ownParameter = this.getParameter(key);
			newParameter = newParameterMap.getParameter(key);
			// Writes the value into the existing Parameter object, so any other map sharing that
			// object sees the change.
			if (newParameter != null)
				ownParameter.setValue(newParameter.getValue());
		}
	}

	/**
	 * Inject parameters from the source map into this map.
	 * Any parameter with an already existing key will be overwritten.
	 * @see #mergeMap(SettingsMap)
	 */
	public void mergeParametersFrom(SettingsMap mergeMap) {
		String key;
		for (Iterator<String> it = mergeMap.getParametersKeySet().iterator(); it.hasNext();) {
			key = it.next();
			// Unlike setParameter, this skips the lock check and overwrites locked entries. The
			// Parameter objects are shared, not copied.
			myParametersMap.put(key, mergeMap.getParameter(key));
		}
	}

	/**
	 * @deprecated Replaced by {@link #mergeParametersFrom(SettingsMap)}
	 */
	@Deprecated
	public void mergeMap(SettingsMap mergeMap)
	{
		this.mergeParametersFrom(mergeMap);
	}
	
	/**
	 * Clones (deep) map
	 */
	@Override
	public Object clone()
	{
		SettingsMap clonedMap = new SettingsMap();
		
		Iterator<String> it = this.getParametersKeySet().iterator();
		while (it.hasNext())
		{
			String paramKey = it.next();
			Parameter sourceParam = myParametersMap.get(paramKey);
			// Each Parameter is copied through its own clone, so changing the copy's values leaves
			// this map alone. A null entry would throw here.
			Parameter clonedParam = (Parameter)sourceParam.clone();
			clonedMap.setParameter(paramKey, clonedParam);
		}
		
		Iterator<Object> it2 = this.getPropertiesKeySet().iterator();
		while (it2.hasNext())
		{
			Object propertyKey = it2.next();
			String prop = myProperties.getProperty(propertyKey.toString());
			// Works on a fresh map, so the write-once rule of setProperty never blocks a copied
			// property.
			clonedMap.setProperty(propertyKey.toString(), prop);
		}
		
		return clonedMap;
	}
	
	/**
	 * Empty the map of all parameters
	 */
	public void clear()
	{
		// Removes locked parameters too and leaves properties in place.
		myParametersMap.clear();
	}
	
	/**
	 * Set property
	 * Note that the value is only set if not already existing value
	 * @param key
	 * @param value
	 */
	public void setProperty(String key,String value)
	{
		// Write-once: a second setProperty with the same key does nothing. No method here removes
		// a property.
		if (this.getProperty(key) == null)
		{
			this.myProperties.setProperty(key, value);
		}
	}
	
	/**
	 * Removes the parameter
	 * @param parameterName
	 */
	public void removeParameter(String parameterName)
	{
		Parameter tParam = this.getParameter(parameterName);
		if(tParam!=null)
		{
			// Locked parameters stay; the call returns with no sign that nothing was removed.
			if(!tParam.isLocked())
			{
				myParametersMap.remove(parameterName);
			}
		}
	}

	/**
	 * Equality depends on Parameter.equals. Key order doesn't matter, because map equality
	 * compares entries.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		
		SettingsMap other = (SettingsMap) obj;
		
		if (this.myParametersMap == null)
		{
			if (other.myParametersMap != null)
			{
				return false;
			}
		}
		else if (!this.myParametersMap.equals(other.myParametersMap))
		{
			return false;
		}
		
		if (this.myProperties == null)
		{
			if (other.myProperties != null)
			{
				return false;
			}
		}
		else if (!this.myProperties.equals(other.myProperties))
		{
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode()
	{
		// Same fields as equals, so equal maps hash alike.
		final int prime = 31;
		int result = 1;
		
		result = (prime * result) + ((this.myParametersMap == null) ? 0 : this.myParametersMap.hashCode());
		result = (prime * result) + ((this.myProperties == null) ? 0 : this.myProperties.hashCode());
		
		return result;
	}

}

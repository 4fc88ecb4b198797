package com.ericsson.ere.gui.util;

public final class SystemPropertyUtil {
	public static final String JNLP_PREFIX = "jnlp."; 
	
	/**
	 * The plain key wins; the jnlp. prefixed key is consulted only when the plain one is unset.
	 * Returns null if neither is set.
	 */
	public static String getPropertyWithOptionalJnlpPrefix(String key){
		String baseProperty = System.getProperty(key);
		String retVal;
		if(baseProperty!=null){
			retVal = baseProperty;
		} else{
			retVal = System.getProperty(JNLP_PREFIX + key);
		}
		return retVal;
	}
	
	// Falls back to def when neither the plain nor the jnlp-prefixed property is set
	public static String getPropertyWithOptionalJnlpPrefix(String key, String def){
		String property = getPropertyWithOptionalJnlpPrefix(key);
		String retVal;
		if(property!=null){
			retVal = property;
		} else{
			retVal = def;
		}
		return retVal;
	}
}

package com.ericsson.lwac.deployer;

import java.util.Set;

/**
 * Holds the header values of the current request.
 * <br/>
 *
 */
public interface RequestContext {
   /**
    * Header values are stored per name; how a repeated name is handled depends on the
    * implementation.
    */
   public void add(String paramName, String paramValue);

   public String get(String paramName);

   public Set<String> getAllHeaderNames();

   /**
    * Clears the stored headers so the context can be reused for the next request.
    */
   public void reset();
}

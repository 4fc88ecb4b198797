package com.ericsson.lwac.deployer;

/*
 * Class to wrap string representation of the services
 */
public final class ServiceName extends ComponentName {

   /**
    * The private constructor forces creation through valueOf().
    */
   private ServiceName(final String name) {
      super(name);
   }

   /**
    * Each call returns a new instance and performs no caching.
    */
   public static ServiceName valueOf(final String name) {
      return new ServiceName(name);
   }
}

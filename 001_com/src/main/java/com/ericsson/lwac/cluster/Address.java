package com.ericsson.lwac.cluster;

/**
 * Address object for looking up messages in an application cluster.
 *
 */
public interface Address {

   /**
    * Get the name of the Address.
    *
    * @return name of Address
    */
   String getName();
}

/*
 * Callback that receives a whole HttpOperationServiceConfiguration through onConfigurationUpdate.
 */
package com.ericsson.lwac.http;

public interface HttpOperationServiceConfigurationListener {

  void onConfigurationUpdate(HttpOperationServiceConfiguration configuration);
}

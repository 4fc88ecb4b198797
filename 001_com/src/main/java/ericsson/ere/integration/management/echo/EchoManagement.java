/*
 * Exposes a single Get action that echoes the request's elements back.
 */
package ericsson.ere.integration.management.echo;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.echo.action.EchoGetAction;

public class EchoManagement extends AbstractManagement implements ManagerAction {

  /**
   * Registration happens here and again in init, each time with a new instance under the name Get.
   */
  public EchoManagement() {
    registerAction("Get", new EchoGetAction(),false);
  }

  public void init(){
    registerAction("Get", new EchoGetAction(),false);
	}
}

/*
 * Reports whether the configuration changed, and the system node's address and credentials.
 */
package ericsson.ere.gui.interfaces;

public interface RmaInterface {

	boolean isConfigUpdated();

	String getSystemNodeAddress();

	String getSystemNodeUser();

	String getSystemNodePassword();

}

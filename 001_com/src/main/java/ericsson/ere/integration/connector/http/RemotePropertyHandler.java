/*
 * Declares reading and writing of remote properties addressed by typed keys, one key at a time or
 * as key and value arrays, any of which may fail with EreCommunicationException.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.util.TypedKey;

import ericsson.ere.integration.connector.EreCommunicationException;

public interface RemotePropertyHandler
{
  public abstract String getRemoteProperty(TypedKey key)
      throws EreCommunicationException;

  public abstract String[] getRemoteProperties(TypedKey[] keys)
      throws EreCommunicationException;

  public abstract void setRemoteProperty(TypedKey key, String value)
      throws EreCommunicationException;

  public abstract void setRemoteProperties(TypedKey[] keys, String[] values)
      throws EreCommunicationException;
}

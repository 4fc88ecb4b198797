package com.ericsson.ere.proxy;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.proxy.event.ProxyPropertyEvent;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.http.NavigatorMenuBuilder;
import ericsson.ere.integration.connector.http.NavigatorTreeBuilder;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * An abstract base class for EreProxy's
 *
 * It provides functionality that is common for the EreProxy:s
 * and adds a framework for identifying an EreProxy by means of
 * an URI
 *
 */
public abstract class AbstractEreProxy
{

   /**
    * @deprecated
    *
    * To Be Deprecated
    */
   @Deprecated
   protected transient String proxyName = "UNDEFINED";

   /**
    * The "Name" parameter in this map is what getName, toString, the URI path, equals and hashCode
    * all read.
    */
   protected SettingsMap myEreSettings = new SettingsMap();
   protected  transient AbstractConnector connector = null;
   /**
    * Set by abortRefresh() or taken from the parent on a getAbortRefresh() call, and kept until
    * clearAbortRefresh().
    */
   protected transient boolean abortRefresh = false;
   /**
    * Set by subclasses from buildURI; when null, getProxyName and getEREName fall back to the
    * settings map or the EreProxy.
    */
   protected URI myURI;
   /**
    *  Method to retrieve the RatingManagerProxy of the EreProxy
    *
    * @return The RatingManagerProxy
    */
   public abstract RatingManagerProxy getRatingManagerProxy();
   /**
    * Method to get an Editor Class for a Property model for a given Class
    *
    * @param editorFor The class that should be edited
    * @return The class of the EditorObject
    */
   public Class<?> getEditProxyEditorForClass(Class<?> editorFor)
   {
      return connector.getEditProxyEditorForClass(editorFor);
   }

   /**
    * Only marks this node; descendants see it only while they are still reached through
    * getAbortRefresh() on this node.
    */
   public void abortRefresh()
   {
      abortRefresh = true;
   }

   /**
    * Adds the parent's flag to this one, which recurses to the root; getAbstractParentProxy must not return
    * null here or this throws.
    */
   protected void checkAbortRefresh()
   {
      abortRefresh = abortRefresh || getAbstractParentProxy().getAbortRefresh();
   }

   public boolean getAbortRefresh()
   {
      checkAbortRefresh();
      return abortRefresh;
   }

   public void clearAbortRefresh()
   {
      abortRefresh = false;
   }

   /**
    * True unless the abort flag is still set from the last check, so it reflects an abort only
    * until clearAbortRefresh.
    */
   public boolean lastRefreshSuccessfull()
   {
      return !abortRefresh;
   }

   /**
    * Method to get an Create Profile Editor Class for a Property model for a given Class
    *
    * @param editorFor The class that should be created
    * @return The class of the EditorObject
    */
   public Class<?> getCreateProxyEditorClass(Class<?> editorFor)
   {
      return connector.getCreateProxyEditorForClass(editorFor);
   }
   /**
    *  method to get the class that represent the SaveAs Editor object
    *
    * @return The class of the EditorObject for SaveAs editor
    */
   public Class<?> getSaveAsProxyEditorClass()
   {
      return connector.getSaveAsProxyEditorForClass();
   }

   /**
    * Method to get the map with properties
    *
    * @return The map with properties
    */
   public SettingsMap getSettingsMap()
   {
      return myEreSettings;
   }
   /**
    * Method for refreshing the EreProxy
    * It eliminates the old EreProxy tree
    * Re-populates and build up a new tree
    *
    * @throws EreCommunicationException if communication contact fails with the Proxy
    */
   public abstract void refresh() throws EreCommunicationException;
   /**
    * Method for updating the parameters of this proxy
    * from another map.
    *
    * @param newPropertiesMap The parameters that should be changed
    */
   public void updateSettingsMap(SettingsMap newPropertiesMap)
   {
      // The event is fired after the merge so listeners see the new values; getEreProxy() must not
      // be null or this throws.
      myEreSettings.updateParametersFrom(newPropertiesMap);
      getEreProxy().fireProxyPropertyEvent(new ProxyPropertyEvent(this));
   }
   /**
    * Method for merging updated parameters to the
    * internal map.
    *
    * @param newPropertyModel with the properties in the map
    */
   public void setSettingsMap(SettingsMap newPropertyModel) throws Exception
   {
      // Clearing first makes this a replace, not a merge: parameters absent from the new map are
      // dropped, including "Name".
      myEreSettings.clear();
      myEreSettings.mergeParametersFrom(newPropertyModel);
      getEreProxy().fireProxyPropertyEvent(new ProxyPropertyEvent(this));
   }
   /**
    * Method to return the parent EreProxy
    *
    * @return The parent EreProxy
    */
   public EreProxy getEreProxy()
   {
      // Walks up until a subclass (EreProxy) overrides this; a chain that ends in a null parent
      // yields null.
      AbstractEreProxy proxy = getAbstractParentProxy();
      EreProxy ereProxy = null;
      if (proxy != null)
      {
         ereProxy = proxy.getEreProxy();
      }
      return ereProxy;
   }
   /**
    * Method for getting the parent Proxy.
    *
    * @return The parent Proxy
    */
   protected abstract AbstractEreProxy getAbstractParentProxy();
   /**
    * Method for checking the current capabilities to import a EreProxy
    * under another EreProxy
    *
    * @param destination The destination AbstractEreProxy
    * @return true if import is possible false if not possible
    */
   public abstract boolean isImportableUnder(AbstractEreProxy destination);
   /**
    * Method for displaying the class "as text"
    *
    * @return AbstractEreProxy as text
    */
   @Override
	public String toString()
   {
      // May return null when no "Name" parameter is set.
      return getName();
   }
   /**
    * Method for retrieving the distributed save rating period task class
    * for a given AbstractConnector type
    *
    * @return The targeted task class
    */
   public Class<?> getDistributedSaveRatingPeriodTask()
   {
      return connector.getDistributedSaveRatingPeriodTask();
   }

   public String getDefaultWindowTitle()
   {
      return "";
   }



   /**
    * Method for retrieving a NavigatorMenuBuilder for
    * the current Connector
    *
    * @param tree The targeted NavigatorTree
    * @return The creating NavigatorMenuBuilder for the current The targeted NavigatorTree
    */
   public NavigatorMenuBuilder getNavigatorMenuBuilderForNavigatorTree(NavigatorTree tree)
   {
      return connector.getNavigatorMenuBuilderForNavigatorTree(tree);
   }

   public NavigatorTreeBuilder getNavigatorTreeBuilder()
   {
      return connector.getNavigatorTreeBuilder();
   }
   /**
    * Method for getting the property value of
    * "Name" for instances of AbstractEreProxy
    *
    * @return The name for the current AbstractEreProxy
    */
   public String getName()
   {
      String name = null;

      Parameter param = myEreSettings.getParameter("Name");
      if (param != null)
      {
         name = param.getValue();
      }

      return name;
   }

   /**
    * Method for setting the property for a
    * named "Name" for instances for AbstractEreProxy
    *
    * @param aName The name for the AbstractEreProxy
    */
   protected void setName(String aName)
   {
      if (aName == null)
      {
         throw new IllegalArgumentException("Name cannot be null.");  
      }
      myEreSettings.setParameter("Name", aName);
   }

   /**
    * Uses the mutable settings map, so changing any parameter changes the hash; a proxy kept in a
    * hash set or map must not be edited while stored.
    */
   @Override
	public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
            + ((myEreSettings == null) ? 0 : myEreSettings.hashCode());
      result = prime * result + ((myURI == null) ? 0 : myURI.hashCode());
      return result;
   }

   @Override
	public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Exact class match, so proxies of different subclasses with equal settings and URI are
      // never equal.
      if (getClass() != obj.getClass())
         return false;
      AbstractEreProxy other = (AbstractEreProxy) obj;
      if (myEreSettings == null) {
         if (other.myEreSettings != null)
            return false;
      } else if (!myEreSettings.equals(other.myEreSettings))
         return false;
      if (myURI == null) {
         if (other.myURI != null)
            return false;
      } else if (!myURI.equals(other.myURI))
         return false;
      return true;
   }

    /**
     * The scheme part of a proxy URI, for example "period:SomeEre/Provider/Plan/Active/Period".
     */
    protected enum URIScheme
   {
      MANAGER("manager"),
      SERVICELIST("servicelist"),
      SERVICE("service"),
      SERVICEPROVIDERLIST("serviceproviderlist"),
      SERVICEPROVIDER("serviceprovider"),
      PLAN("plan"),
      PERIOD("period");

      private final String myName;

      URIScheme(String aName)
      {
         myName = aName;
      }

      public String getName()
      {
         return myName;
      }
   }

   /**
    * Builds the path from the root down, separating levels with "/" and URL-encoding each name, so
    * "A B" becomes "A+B".
    */
   protected String getURIPath()
   {
      String name = getName();
      String parentPath = "";

      AbstractEreProxy parent = getAbstractParentProxy();
      if (parent != null)
      {
         parentPath = parent.getURIPath();

         // name must not be null here; with an empty name no separator is added, so the parent
         // path is returned unchanged.
         if (name.length() > 0
         && !parentPath.endsWith("/"))
         {
            parentPath += "/";
         }
      }
      try
      {
         //encode the path to avoid illegal characters for URI
         name = URLEncoder.encode(name, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         // Every Java platform must support UTF-8, so this cannot be reached.
         throw new AssertionError("UTF-8 is not supported!");
      }

      return parentPath + name;
   }

   protected URI buildURI(URIScheme scheme)
   {
      try
      {
         // The three-argument URI constructor quotes characters that are illegal in a URI, so the
         // encoded path survives as the scheme-specific part.
         return new URI(scheme.getName(),
                           getURIPath(),
                           null);
      }
      catch (URISyntaxException e)
      {
         throw new IllegalArgumentException(e);
      }
   }

   /**
    * Returns the last path segment, decoded; for "plan:Ere/Sp/My+Plan" that gives "My Plan". A
    * path with no "/" is returned without decoding.
    */
   protected String getProxyName()
   {
      String name;

      URI uri = myURI;
      if (uri != null)
      {
         String path = uri.getSchemeSpecificPart();
         // getSchemeSpecificPart already decodes percent escapes; the URLDecoder pass then turns
         // "+" back into a space.
         int lastIndex = path.lastIndexOf('/');
         if (lastIndex == -1)
         {
            name = path;
         }
         else
         {
            name = path.substring(lastIndex + 1);
            try
            {
               name = URLDecoder.decode(name, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
               throw new AssertionError("UTF-8 is not supported!");
            }
         }
      }
      else
      {
         name = getName();
      }

      return name;
   }


   protected String getProxyScheme()
   {
      String scheme = null;

      if (myURI != null)
      {
         scheme = myURI.getScheme();
      }

      return scheme;
   }

   /**
    * Returns the first path segment, decoded, which is the root EreProxy's name; for
    * "period:Ere1/Sp/Plan" that gives "Ere1".
    */
   public String getEREName()
   {
      String name = null;
      if (myURI != null)
      {
         String path = myURI.getSchemeSpecificPart();
         int firstIndex = path.indexOf('/');
         if (firstIndex == -1)
         {
            name = path;
         }
         else
         {
            name = path.substring(0, firstIndex);

         }
         try
         {
            name = URLDecoder.decode(name, "UTF-8");
         }
         catch (UnsupportedEncodingException e)
         {
            throw new AssertionError("UTF-8 is not supported!");
         }
      }
      else
      {
         // Without a URI the root proxy is asked for its name instead, which may still be null.
         final EreProxy ereProxy = getEreProxy();
         if(ereProxy != null)
         {
            name = ereProxy.getName();
         }
      }

      return name;
   }

   protected URI getURI()
   {
      return myURI;
   }

   public boolean isServiceEditingAllowed()
   {
      return connector.isServiceEditingAllowed();
      
   }
}

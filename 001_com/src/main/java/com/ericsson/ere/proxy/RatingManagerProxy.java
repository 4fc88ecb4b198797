/*
 * Represents the rating manager under an ERE node, holding its name and the proxies for its
 * service list and service provider list. Both constructors record the connector and parent, build
 * the URI, read the name through refresh, then create the two list proxies through the connector's
 * proxy factory. If a refresh abort is pending they stop before refresh, leaving both list proxies
 * null. The URI path comes from the parent, so the manager shares its node's path.
 */
package com.ericsson.ere.proxy;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;

public class RatingManagerProxy extends AbstractEreProxy {

	private static final String UNKNOWN = "unknown";

	private transient ServiceListProxy myServiceListProxy = null;
	private transient ServiceProviderListProxy myServiceProviderListProxy = null;
    private transient EreProxy parentProxy = null;

	/**
	 * Splits the shared progress wrapper into three slices and installs the first two, in turn, as
	 * EreProxyManager's current wrapper while each list proxy is built.
	 */
	public RatingManagerProxy(AbstractConnector connector, EreProxy parentProxy) {

	    ProgressWrapper[] progressArray = EreProxyManager.getInstance().getProgressWrapper().splitProgress(new int[] {1, 10, 1});
	    progressArray[0].setInfo("Building RatingManagerProxy");

	    this.connector = connector;
	    this.parentProxy = parentProxy;
	    if (connector != null) {
	        setName(connector.getRatingManagerName());
	    }

	    myURI = buildURI(AbstractEreProxy.URIScheme.MANAGER);
	    if (getAbortRefresh())
	        return;
	    refresh();

	    EreProxyManager.getInstance().setProgressWrapper(progressArray[0]);
	    myServiceListProxy = connector.getProxyFactory().createServiceListProxy(connector, this);

	    progressArray[0].progressFinished();

	    EreProxyManager.getInstance().setProgressWrapper(progressArray[1]);
	    myServiceProviderListProxy = connector.getProxyFactory().createServiceProviderListProxy(
	            connector, this);
	    progressArray[1].progressFinished();
	}

    /**
     * Java picks this overload over the EreProxy one whenever the parent argument's static type is
     * InternalEreProxy. It reports progress by incrementing the current shared wrapper three times
     * rather than splitting it.
     */
    public RatingManagerProxy(AbstractConnector connector, InternalEreProxy parentProxy) {

        ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();

        this.connector = connector;
        this.parentProxy = parentProxy;
        progress.progressIncrement();
        setName(connector.getRatingManagerName());

        myURI = buildURI(AbstractEreProxy.URIScheme.MANAGER);
        if (getAbortRefresh())
            return;

        refresh();
        progress.progressIncrement();
        myServiceListProxy = connector.getProxyFactory().createServiceListProxy(connector, this);
        myServiceProviderListProxy = connector.getProxyFactory().createServiceProviderListProxy(
                connector, this);
        progress.progressIncrement();
    }
	
	@Override
	public void refresh() {
		// Clears all cached settings before the name is read again, so no stale parameters survive
		// a refresh.
		myEreSettings.clear();
		String name = connector.getRatingManagerName();
		setName(name);
	}

	public void updateRatingManager(SettingsMap model) throws EreCommunicationException {
	    connector.updateRatingManager(this, model);	
	}

	public ServiceListProxy getServiceListProxy() {
		return myServiceListProxy;
	}

	@Deprecated
	public String getRatingManagerName() {
		return getName();
	}

	public String getProperty(String key) {
		return connector.getProperty(key);
	}

	public ServiceProviderListProxy getServiceProviderListProxy() {
		return myServiceProviderListProxy;
	}

	@Override
	public RatingManagerProxy getRatingManagerProxy() {
		return this;
	}
	
    @Override
    protected AbstractEreProxy getAbstractParentProxy() {
        return parentProxy;
    }
	
	@Override
	public boolean isImportableUnder(AbstractEreProxy destination) {
               
        // A rating manager can only be imported under another rating manager.
        if (destination instanceof RatingManagerProxy) {
            return true;
        }
        
        return false;
	}

	@Override
    protected String getURIPath() {
        // Falls back to unknown when there is no parent.
        String path = UNKNOWN;
        if (parentProxy != null) {
            path = parentProxy.getURIPath();
        }
        return path;
    }
}

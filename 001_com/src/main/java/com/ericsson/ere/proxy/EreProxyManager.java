/*
 * Keeps one process-wide registry of ERE proxies: a single internal proxy held apart from a vector
 * of remote proxies, plus a shared progress wrapper that proxy constructors fetch while they
 * build. Each instantiation method builds a proxy, connects it when its "Connect at startup"
 * setting is true, registers it and tells management listeners it was added. Removing a remote
 * proxy unlists it and fires a removed event. Listeners sit in a Swing EventListenerList and are
 * called in turn on the calling thread.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyManagementEvent;
import com.ericsson.ere.proxy.event.ProxyManagementListener;
import com.ericsson.ere.proxy.exception.ProxyInstantiationException;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.progress.ProgressIndicator;

import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.w3c.dom.Element;

public class EreProxyManager {

	private InternalEreProxy internalEreProxy = null;
	private Vector<EreProxy> ereProxyList = new Vector<>();
	/**
	 * Created during class initialisation, so getInstance needs no lazy check or locking.
	 */
	private static EreProxyManager myInstance = new EreProxyManager();
	private ProgressWrapper progressWrapper = null;
	protected EventListenerList managementListenerList = new EventListenerList();
	
	private EreProxyManager() {

	}

	public static EreProxyManager getInstance() {
		return myInstance;
	}
	
	public InternalEreProxy instantiateInternalEre(Element rootElement) throws InstantiationException, EreCommunicationException, ProxyInstantiationException  {
		final InternalEreProxy newEreProxy;


		if(rootElement!=null){
			newEreProxy=new InternalEreProxy(rootElement);
		}else{
			newEreProxy=new InternalEreProxy("Internal ERE");
		}
		
		// Assigned before startInternalERE and the connect step run, so if either throws, the
		// manager already refers to the new proxy but no added event is fired.
		internalEreProxy = newEreProxy;
		internalEreProxy.startInternalERE(null);
		//Go ahead act if we are online, and if we should.
		if(internalEreProxy.isAlive() && newEreProxy.getConnectAtStartup()){
			internalEreProxy.refreshRatingManagerDocument();
			internalEreProxy.getRatingManagerProxy();
		}

		internalFireEreProxyAddedEvent(new ProxyManagementEvent(internalEreProxy));
		return newEreProxy;

	}
	
	public InternalEreProxy instantiateInternalEre() throws InstantiationException, EreCommunicationException, ProxyInstantiationException {
		return instantiateInternalEre(null);
	}
	
	
	public void instantiateRemoteEre(final Element ereConfigElement) throws InstantiationException, EreCommunicationException {

		// Built in lazy mode, so the constructor makes no rating manager. When the startup flag is
		// set, refreshRatingManagerDocument drops any cached one and getRatingManagerProxy then
		// creates it.
		final EreProxy newEreProxy = new EreProxy(ereConfigElement,EreProxy.INITIATION_LAZY);


			// The finally block announces and lists the proxy even when connecting throws, so an
			// unreachable ERE still appears; the exception still reaches the caller. The event
			// fires before the add, so a listener calling getRemoteEreList during it will not see
			// the new proxy.
			try {

				//Connect now if configured to do so at startup.
				if(newEreProxy.getConnectAtStartup()){
					newEreProxy.refreshRatingManagerDocument();
					newEreProxy.getRatingManagerProxy();
				}

			} finally {
				// fire an event regardless
				internalFireEreProxyAddedEvent(new ProxyManagementEvent(newEreProxy));
				ereProxyList.add(newEreProxy);
			}

	}


	
	public EreProxy instantiateNewRemoteEre(String ereType) throws InstantiationException {
		final EreProxy newEreProxy = new EreProxy(ereType);
		// Here the proxy is listed before the event fires, so listeners do see it in
		// getRemoteEreList.
		ereProxyList.add(newEreProxy);
		internalFireEreProxyAddedEvent(new ProxyManagementEvent(newEreProxy));
		return newEreProxy;
	}

	public InternalEreProxy getInternalEreProxy() {
		return internalEreProxy;
	}

	public Vector<EreProxy> getRemoteEreList() {
		// Shallow copy: callers can change the returned vector without touching the registry, but
		// the proxies in it are shared.
		return (Vector<EreProxy>) ereProxyList.clone();
	}

	@Deprecated
	public AbstractConnector getConnectorForEreProxy(EreProxy ereProxy) {
		AbstractConnector result = null;
		// Matches by identity; the result is non-null only when the given proxy is the internal
		// one or is in the remote list.
		if (internalEreProxy == ereProxy) {
			result = ereProxy.connector;
		}
		for (EreProxy proxy : ereProxyList) {
			if (proxy == ereProxy) {
				result = ereProxy.connector;
			}
		}
		return result;
	}

    public void setProgressIndicator(final ProgressIndicator progressIndicator) {
        setProgressWrapper(new ProgressWrapper(progressIndicator));
    }

    public void setProgressWrapper(final ProgressWrapper aProgressWrapper) {
        progressWrapper = aProgressWrapper;
    }

    public ProgressWrapper getProgressWrapper() {
        // Creates a default wrapper on first use, so this never returns null, even before any
        // indicator is set.
        if(progressWrapper==null){
            progressWrapper=new ProgressWrapper();
        }
        return progressWrapper;
    }

	public void removeEre(EreProxy newProxy) {
		// Removing the internal proxy only clears the field; no removed event is fired.
		if (internalEreProxy == newProxy) {
			internalEreProxy = null;
		} else {
			ereProxyList.remove(newProxy);
			internalFireEreProxyRemovedEvent(new ProxyManagementEvent(newProxy));
		}

	}

	public void addProxyManagementListener(ProxyManagementListener listener) {
		managementListenerList.add(ProxyManagementListener.class, listener);
	}

	public void removeProxyPropertyEventListener(ProxyManagementListener listener) {
		managementListenerList.remove(ProxyManagementListener.class, listener);
	}

	/**
	 * Fire an ProxyManagementEvent when an ERE Proxy is added.<br>
	 *
	 * @param event the event object to be propagated to the listeners
	 */
	protected void internalFireEreProxyAddedEvent(final ProxyManagementEvent event) {
		final Object[] listeners = managementListenerList.getListenerList();
		// getListenerList returns a flat array of class and listener pairs, so the loop steps by
		// two and the listener sits at i + 1.
		for (int i = 0; i < listeners.length; i += 2) {
			if (listeners[i] == ProxyManagementListener.class) {
				((ProxyManagementListener) listeners[i + 1]).ereProxyAdded(event);
			}
		}
	}
	
	@Deprecated
	public void fireEreProxyAddedEvent(final ProxyManagementEvent event) {
		internalFireEreProxyAddedEvent(event);
	}

	/**
	 * Fire an ProxyManagementEvent when an ERE Proxy is removed.<br>
	 *
	 * @param event the event object to be propagated to the listeners
	 */
	protected void internalFireEreProxyRemovedEvent(final ProxyManagementEvent event) {
		final Object[] listeners = managementListenerList.getListenerList();
		for (int i = 0; i < listeners.length; i += 2) {
			if (listeners[i] == ProxyManagementListener.class) {
				((ProxyManagementListener) listeners[i + 1]).ereProxyRemoved(event);
			}
		}
	}
	
	@Deprecated
	public void fireEreProxyRemovedEvent(final ProxyManagementEvent event) {
		internalFireEreProxyRemovedEvent(event);
	}
	
	
}

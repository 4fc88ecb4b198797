/*
 * Runs a rating ERE node inside this process and wraps it as an EreProxy. Construction reads the
 * node's settings, either from an XML element or from the connector's defaults for a type, and
 * builds a connector and URI. startInternalERE turns those settings into server arguments,
 * preparing a working directory and a default RatingManager.xml when needed. It then starts a
 * PoolHttpServer around a fresh EreManager and records the connection state. stopInternalERE and
 * restartInternalEre tear that server down and rebuild it, and the rating manager proxy is created
 * lazily and rebuilt after a restart.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyStructureEvent;
import com.ericsson.ere.proxy.exception.ProxyInstantiationException;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.ConnectorFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.receiver.PoolHttpServer;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.XMLInput;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingManager;
import ericsson.ere.progress.NullProgressIndicator;
import ericsson.ere.progress.ProgressIndicator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.w3c.dom.Element;

public class InternalEreProxy extends EreProxy {

	/**
	 * Subdirectory of the user directory, used as the working directory when the rating file
	 * parameter is empty or set to default.
	 */
	public static final String INTERNAL_SERVER_WORKING_DIR = "internalERE/";
	public static final String INTERNAL_TYPE = "Internal ERE";
	public static final String ATTR_TYPE = "type";
	
	public static final String PAR_NAME = "Name";
	public static final String PAR_RATING_MANAGER = "Rating Manager File";
	public static final String PAR_PORT = "Port";
	public static final String PAR_USERNAME = "Username";
	public static final String PAR_PASSWORD = "Password";
	public static final String PAR_ENABLED = "Enabled";
	
	/**
	 * Set only once a server has started and cleared on shutdown; refreshRatingManagerDocument
	 * uses null to decide whether it must start one first.
	 */
	transient PoolHttpServer myServer = null;
	/**
	 * Assigned only after the server has started; stopInternalERE clears its contents but keeps
	 * the reference.
	 */
	private transient EreManager myEreManager = null;

	public InternalEreProxy(final Element configElement) throws InstantiationException {

	    String ereType = configElement.getAttribute(ATTR_TYPE);

	    // getAttribute returns an empty string for a missing attribute, so the length check
	    // catches that case as well as null.
	    if (ereType == null || ereType.length() <= 0) {
	        throw new InstantiationException("Failed to create ERE node. Type could not be found in config. " +
	        		"Config data:\n" + configElement.toString());
	    }

	    try {
            myEreSettings = XMLInput.readFromElement(configElement);
            myEreSettings.setParameter(ATTR_TYPE, ereType, 1, true);

            if (myEreSettings.getParameterAsString(PAR_NAME) == null) {
    	        throw new InstantiationException("Failed to create internal ERE node. Name could not be found in config. Config data:\n"
    	                + configElement.toString());
    	    }

	        connector = (AbstractConnector) ConnectorFactory.getInstance().createConnector(ereType);
	        connector.init(ereType, myEreSettings);
	    } catch (InstantiationException ie) {
	        throw ie;
	    } catch (Exception e) {
	        throw new InstantiationException(
	                "Failed to create internal ERE node. Reason: " + e);
	    }
	    myURI = buildURI(AbstractEreProxy.URIScheme.MANAGER);
	}

	/**
	 * Builds the node from the connector's default properties for the type instead of a saved
	 * config; unlike the element constructor, it never calls connector.init.
	 */
	public InternalEreProxy(String type) throws InstantiationException {
	    if (type == null || type.length() == 0) {
	        throw new InstantiationException("Failed to create internal ERE node. Supplied type is empty or null.");
	    }
		connector = (AbstractConnector) ConnectorFactory.getInstance().createConnector(type);
		// Copies the connector's default parameters into the settings before the type is set and
		// the required name is checked.
		myEreSettings.mergeParametersFrom(connector.getErePropertyMap());
		myEreSettings.setParameter(ATTR_TYPE, type, 1, true);

        if (myEreSettings.getParameterAsString(PAR_NAME) == null) {
            throw new InstantiationException("Failed to create ERE node. Name could not be found in config. Config data:\n"
                    + myEreSettings.toString());
        }

		// A disabled node starts DISABLED so it is not treated as a node that is expected to
		// connect.
		if (!isEnabled()) {
	        myConnectionState = DISABLED;
	    }

		myURI = buildURI(AbstractEreProxy.URIScheme.MANAGER);
	}

	/**
	 * Leaves the state ONLINE after a successful start, DISABLED when disabled or no arguments
	 * could be built, and OFFLINE on failure; the progress indicator is finished on every path.
	 */
	public void startInternalERE(ProgressIndicator progress) throws ProxyInstantiationException {
	    // A null indicator is replaced by a no-op one, so the start, info and finish calls below
	    // need no null checks.
	    ProgressIndicator pi = (progress != null ? progress : new NullProgressIndicator());

	    pi.progressStart();
	    pi.setInfo("Starting the internal ERE.");

		try {
		    // A disabled node is never started, and its state is set to DISABLED whatever it was
		    // before.
		    if (!isEnabled()) {
		        myConnectionState = DISABLED;
		        return;
		    }

		    String[] args = createServerArguments();
		    // null means the working directory or the default rating file could not be created; an
		    // error dialog has already been shown on both of those paths.
		    if (args == null) {
		        myConnectionState = DISABLED;
		        return;
		    }

		    createAndStartServer(progress, args);
		    myConnectionState = ONLINE;
		} catch (Exception e) {
		    myConnectionState = OFFLINE;
			throw new ProxyInstantiationException("Internal ERE could not be started", e);
		} finally {
		    pi.progressFinished();
		}
	}

    /**
     * Creates a new EreManager on each start, so a restart begins with an empty manager. Both
     * fields are assigned only after startServer returns, so a failed start leaves them as they
     * were.
     */
    private void createAndStartServer(ProgressIndicator progress, String[] args) throws IOException, Exception {
        EreManager manager = new EreManager();
		PoolHttpServer server = new PoolHttpServer(manager);
		myServer = server.startServer(args, progress, new InternalEreProxyLogReceiver());
		myEreManager = manager;

		// Hands the running manager to RatingManager.createInstance on every start.
		RatingManager.createInstance(myEreManager);
    }

    /**
     * Derives the -w working directory and the -r rating file from the Rating Manager File
     * parameter, then adds -p and -u when they are valid. For example, an existing file
     * conf/rm.xml gives -r rm.xml and, as -w, the absolute path of conf plus a separator. A
     * missing path data/ keeps RatingManager.xml and uses data plus a separator. An empty value or
     * default uses the user directory plus internalERE/. Returns null when the directory or the
     * default file cannot be created.
     */
    private String[] createServerArguments() {
        List<String> lparams = new ArrayList<String>();
		String ratingFile = getErePropertyMap().getParameter(PAR_RATING_MANAGER).getValue();
		String workingDir = ratingFile;
		String filename = "RatingManager.xml";

		// get rating file settings from settings
		if (ratingFile != null && ratingFile.length() != 0 && !ratingFile.equalsIgnoreCase("default")) {
			File file = new File(workingDir);
			if (file.exists()) {
				if (!file.isDirectory()) {
					filename = file.getName();
					// The absolute form is used so a bare file name still has a parent directory.
					workingDir = file.getAbsoluteFile().getParent() + File.separatorChar;
				} else {
					workingDir = file.getPath() + File.separatorChar;
				}
			} else if (ratingFile.endsWith(".xml")) {
				filename = file.getName();
				workingDir = file.getAbsoluteFile().getParent() + File.separatorChar;
			} else if (ratingFile.endsWith("\\") || ratingFile.endsWith("/")) {
				// File drops a trailing separator from its path, so one is added back before the
				// file name is appended.
				workingDir = file.getPath() + File.separatorChar;
			} else {
				filename = file.getName();
				workingDir = file.getAbsoluteFile().getParent() + File.separatorChar;
			}
		} else {
			if (ratingFile == null || ratingFile.length() == 0) {
				// Only an empty or null value is rewritten to Default; a value of default, in any
				// letter case, is left as it is.
				getErePropertyMap().setParameter(PAR_RATING_MANAGER, "Default", 1, false);
			}

			workingDir = Config.getInstance().getUserDir() + File.separatorChar + INTERNAL_SERVER_WORKING_DIR;
		}

		File file = new File(workingDir + filename);

		// check if there exists a RatingManager.xml file, otherwise create a default one
		if (!file.exists()) {
			File dir = new File(workingDir);
			// mkdirs also creates missing parents and returns false for a directory that already
			// exists, so the existence check keeps that case from counting as a failure.
			if (!dir.exists() && !dir.mkdirs()) {
			    DialogFactory.getErrorDialog(
			            "Starting Internal ERE",
			            "Failed to start the internal ERE node as \n" +
			            "the current working directory could not be created.\n" + workingDir);
			    return null;
			}
			if (!createDefaultRatingManagerXML(file)) {
			    return null;
			}
		}

		lparams.add("-w");
		lparams.add(workingDir);
		lparams.add("-r");
		lparams.add(filename);

		try {
		    // A missing, null or non-numeric port is skipped silently and no -p option is passed;
		    // a value such as 08080 is passed on as 8080.
		    int port = Integer.parseInt(getErePropertyMap().getParameter(PAR_PORT).getValue());
		    lparams.add("-p");
		    lparams.add(Integer.toString(port));
		} catch (NumberFormatException e) {}

		String user = getErePropertyMap().getParameter(PAR_USERNAME).getValue();
		String psw = getErePropertyMap().getParameter(PAR_PASSWORD).getValue();
		// Credentials go out as a single user,password argument, and only when both parts are
		// non-empty.
		if (user != null && user.length() > 0 && psw != null && psw.length() > 0) {
		    lparams.add("-u");
		    lparams.add(user + "," + psw);
		}

        return lparams.toArray(new String[lparams.size()]);
    }

	/**
	 * Shuts the server down before clearing the manager, and leaves the node DISABLED rather than
	 * OFFLINE.
	 */
	public void stopInternalERE() {
		shutdownServer();
		cleanupEreManager();
		myConnectionState = DISABLED;
	}

    private void cleanupEreManager() {
        if (myEreManager != null) {
			myEreManager.clearAll();
		}
    }

    private void shutdownServer() {
        if (myServer != null) {
			myServer.shutDown();
			myServer = null;
		}
    }

	/**
	 * Writes a minimal manager document with empty service and service provider lists. Any failure
	 * is shown in an error dialog and returned as false, which makes createServerArguments return
	 * null.
	 */
	private static boolean printRatingManagerXML(File file) {
		try {
			StringBuilder contents = new StringBuilder();
			contents.append("<Manager Name=\"Rating Manager\">\n");
			contents.append("<ServiceList>\n");
			contents.append("</ServiceList>\n");
			contents.append("<ServiceProviderList>\n");
			contents.append("</ServiceProviderList>\n");
			contents.append("</Manager>\n");
			FileHandling.writeToFile(contents.toString(), file);
		} catch (Exception e) {
			DialogFactory.getErrorDialog("Create RatingManager", "Failed to create Rating Manager configuration file. Reason:\n" + e.getMessage());
			return false;
		}
		return true;
	}

	private static boolean createDefaultRatingManagerXML(File file) {

		// Closes any splash screen that is showing before the file is written; a failed write then
		// opens an error dialog.
		if (GuiServiceCenter.getInstance().getSplash() != null) {
			GuiServiceCenter.getInstance().getSplash().dispose();
		}

		Logger.getLogger("rma").info("A RatingManager configuration file could not be found at the specified location:\n"+
						file.getPath()+"\nCreated a default (empty) configuration.");
		
		return printRatingManagerXML(file);
		
	}

	@Override
	public boolean isEnabled() {
		// Boolean.valueOf is true only for the text true in any letter case, so a missing
		// parameter, a null value or any other text means disabled.
		Parameter parameter = getErePropertyMap().getParameter(PAR_ENABLED);
		if (parameter != null) {
			return Boolean.valueOf(parameter.getValue());
		}
		return false;
	}

	public SettingsMap getErePropertyMap() {
		return myEreSettings;
	}
	
	@Override
	public boolean isAlive() {
		return connector.isAlive();
	}
	
    @Override
    public String getType() {
        return myEreSettings.getParameterAsString(ATTR_TYPE);
    }

    @Override
    public RatingManagerProxy getRatingManagerProxy() {
      // Created once and cached; the structure event fires only on that first creation.
      // restartInternalEre clears the field, so the next call rebuilds the proxy and fires the
      // event again.
      if (myRatingManagerProxy == null) {
          myRatingManagerProxy = connector.getProxyFactory().createRatingManagerProxy(connector, this);
          fireProxyStructureEvent(new ProxyStructureEvent(this));
      }
      return myRatingManagerProxy;
    }

	/**
	 * null until the first successful server start.
	 */
	public EreManager getEreManager() {
		return myEreManager;
	}
	
	@Override
	public EreProxy getEreProxy() {
		return this;
	}

	/**
	 * Passes {10, 40, 40, 10} to splitProgress and uses the four slices for shutdown, start,
	 * structure refresh and completion. The structure is refreshed only when the start left the
	 * node ONLINE, but the structure event fires either way unless startInternalERE throws, which
	 * skips every remaining step.
	 */
	public void restartInternalEre(ProgressIndicator progress) throws ProxyInstantiationException,
	        EreCommunicationException {

	    ProgressIndicator pi = (progress != null ? progress : new NullProgressIndicator());

	    ProgressIndicator[] slices = pi.splitProgress(new int[] {10, 40, 40, 10});
	    startProgressWithInfo(slices[0], "Shutting down the internal ERE.");
	    stopInternalERE();
	    slices[0].progressFinished();
	    // Dropping the cached proxy makes getRatingManagerProxy below build a new one against the
	    // restarted server.
	    myRatingManagerProxy = null;
	    startInternalERE(slices[1]);
	    if (myConnectionState == ONLINE) {
	        startProgressWithInfo(slices[2], "Refreshing internal ERE structure");
	        // Routes the refresh's progress into the third slice.
	        EreProxyManager.getInstance().setProgressIndicator(slices[2]);
	        refreshRatingManagerDocument();
	        getRatingManagerProxy();
	        slices[2].progressFinished();
	    }
	    startProgressWithInfo(slices[3], "Restart complete.");
	    fireProxyStructureEvent(new ProxyStructureEvent(this));
	    slices[3].progressFinished();
	}

	@Override
    public void refreshRatingManagerDocument() throws EreCommunicationException {
	    // Starts the server on demand when it is not running, but marks the state OFFLINE, not
	    // ONLINE, unlike startInternalERE.
	    if (myServer == null) {
	        String[] args = createServerArguments();
	        if (args == null) {
	            myConnectionState = DISABLED;
	            throw new EreCommunicationException(connector,
	                    "Cannot start the internal ERE; unable to create configuration settings.");
	        } else {
	            try {
                    createAndStartServer(null, args);
                    myConnectionState = OFFLINE;
                } catch (Exception e) {
                    throw new EreCommunicationException(connector,
                            "Cannot start the internal ERE", e);
                }
	        }
	    }

	    // Runs whether or not a server was started above.
	    super.refreshRatingManagerDocument();
    }

    private void startProgressWithInfo(ProgressIndicator pi, String info) {
        pi.progressStart();
        pi.setInfo(info);
    }
}

package ericsson.ere.integration.receiver.session;

import com.ericsson.ere.util.HashUtil;

import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.log.EreIntegrationLogInterface;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds user passwords and live sessions keyed by session id. An optional scheduled monitor drops
 * expired sessions.
 */
public class SessionHandler implements Configurable {

	private static SessionHandler INSTANCE;
	private Map<String, Session> mySessions;
	private Map<String, String> myUsers;
	/**
	 * Defaults in milliseconds: scan every 120 s, sessions live 360 s.
	 */
	private int mySleepTime = 120000;
	private int mySessionTime = 360000;

	// Node for internal communications,
	// passwords are compared in plain text for this node
	private static final String INTERNAL_NODE = "internal";

	/**
	 * After shutDown() this executor rejects new schedules, so the monitor cannot be started
	 * again.
	 */
	ScheduledThreadPoolExecutor myDaemon = new ScheduledThreadPoolExecutor(10);
	Object mySessionMonitorId = null;
	private EreIntegrationLogInterface myLog = null;

	/**
	 * Creates a SessionHandler and starts the session monitor
	 */
	@Deprecated
	public SessionHandler() throws Exception {
		// The monitor starts at once with the default sleep time, before any setSleepTime() call.
		this(0);
		startSessionMonitor();
	}

	/**
	 * The argument only sets this constructor apart from the public one.
	 */
	private SessionHandler(int dummy) {
		mySessions = new Hashtable<String, Session>();
		myUsers = new Hashtable<String, String>();
	}

	/**
	 * Create a SessionHandler and not start the SessionMonitor
	 * 
	 * @return a not started SessionHandler
	 */
	public static SessionHandler createWithoutStartingMonitor() {
		return new SessionHandler(0);
	}

	/**
	 * Checks if a log reference exists
	 * 
	 * @return true if log reference is set
	 */
	private boolean useLogg() {
		return (myLog != null);
	}

	/**
	 * Sets a reference to a log for logging
	 * 
	 * @param logImpl
	 *            the log to use
	 */
	public void setLogImpl(EreIntegrationLogInterface logImpl) {
		myLog = logImpl;
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "SessionHandler will use this log ");
		}
	}

	public void shutDown() {
		stopSessionMonitor();
		myDaemon.shutdown();
		// Sessions were already cleared by stopSessionMonitor(). This clears the users.
		removeAllUsers();
	}

	private void removeAllSessions() {
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "Removing all sessions ");
		}
		synchronized (mySessions) {
			Iterator<String> iterator = mySessions.keySet().iterator();
			while (iterator.hasNext()) {
				String session = iterator.next();
				iterator.remove();
				if (useLogg() && myLog.isLevel(4)) {
					myLog.print(4, "Session = '" + session + "' removed.");
				}
			}
		}
	}

	private void removeAllUsers() {
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "Removing all users ");
		}

		synchronized (myUsers) {
			Iterator<String> iterator = myUsers.keySet().iterator();
			while (iterator.hasNext()) {
				String user = iterator.next();
				iterator.remove();
				if (useLogg() && myLog.isLevel(4)) {
					myLog.print(4, "User '" + user + "' removed.");
				}
			}
		}
	}

	public void removeUser(String user) {
		synchronized (myUsers) {
			myUsers.remove(user);
			if (useLogg() && myLog.isLevel(3)) {
				myLog.print(3, "User = '" + user + "' removed.");
			}
		}
	}

	/**
	 * Returns the singleton of this class, i.e. one or zero object of this class is
	 * used.
	 * 
	 * @return the singleton object of this class
	 */
	@Deprecated
	public static SessionHandler getInstance() throws Exception {
		// Created lazily on the first call, and its monitor starts with it.
		if (INSTANCE == null) {
			INSTANCE = new SessionHandler();
		}
		return INSTANCE;
	}

	/**
	 * Defines time between each session scan in seconds and calculates milli seconds
	 * that is used internally
	 * 
	 * @param time
	 *            time between session scans in seconds
	 */
	public void setSleepTime(int time) {
		// Seconds to milliseconds, so 30 gives 30000. Values above 2147483 overflow int. A running
		// monitor keeps its old delay until startSessionMonitor() is called.
		mySleepTime = time * 1000;
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "sleep time set to " + mySleepTime);
		}
	}

	/**
	 * Gets the time between each session scan in milli seconds
	 * 
	 * @return the time between session scans in milli seconds
	 */
	public int getSleepTime() {
		return mySleepTime;
	}

	/**
	 * Defines time in seconds after which the session is terminated
	 * 
	 * @param time
	 *            time until session is terminated in seconds and calculates milli
	 *            seconds that is used internally
	 */
	public void setSessionTime(int time) {
		// Applies to sessions created or checked afterwards. Existing end times are unchanged.
		mySessionTime = time * 1000;
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "session time  set to " + mySessionTime + "ms");
		}
	}

	/**
	 * Gets the time set for session until it is terminated
	 * 
	 * @return the time set for session in milli seconds
	 */
	public int getSessionTime() {
		return mySessionTime;
	}

	/**
	 * Add an array of users to the SessionHandler
	 * 
	 * @param usersArray
	 *            all users to add
	 * @throws Exception
	 *             if input is not valid
	 * 
	 */
	public synchronized void addUser(String[][] usersArray) throws Exception {
		// Only the first row's width is checked. Each row is read as {name, password}.
		if (usersArray == null || usersArray.length <= 0 || usersArray[0].length <= 1) {
			throw new Exception("Users array not valid ");
		}
		for (int ii = 0; ii < usersArray.length; ii++) {
			addUser(usersArray[ii][0], usersArray[ii][1]);
		}

	}

	/**
	 * Add the user to the SessionHandler
	 * 
	 * @param user
	 *            name, not null
	 * @param pwd
	 *            password, not null
	 * @throws Exception
	 *             if input is not valid
	 */
	public void addUser(String user, String pwd) throws Exception {
		if (user == null || pwd == null) {
			String msg = "Not allowed to have user or password equal to null.";
			if (useLogg() && myLog.isLevel(1)) {
				myLog.print(1, msg);
			}
			throw new Exception(msg);
		}
		// An existing user keeps its old password, so adding again never updates it.
		if (myUsers.containsKey(user)) {
			if (useLogg() && myLog.isLevel(2)) {
				myLog.print(2, "User '" + user + "' already exists.");
			}
			return;
		}
		synchronized (myUsers) {
			myUsers.put(user, pwd);
			if (useLogg() && myLog.isLevel(3)) {
				myLog.print(3, "User '" + user + "' has been added.");
			}
		}
	}

	/**
	 * Get session by sessionId
	 * 
	 * @throws Exception
	 *             if session does not exist
	 * 
	 */
	public Session getSession(String sessionId) throws Exception {
		Object obj = mySessions.get(sessionId);
		if (obj == null) {
			String msg = "Session '" + sessionId + "' does not exist.";
			if (useLogg() && myLog.isLevel(3)) {
				myLog.print(3, msg);
			}
			throw new Exception(msg);
		}
		return (Session) obj;
	}

	/**
	 * Get all sessions iterator
	 * 
	 * @return the sessions iterator
	 * 
	 */
	public Iterator<String> getSessions() {
		// Iterates the live key set. A concurrent put or remove can make it throw
		// ConcurrentModificationException.
		return mySessions.keySet().iterator();
	}

	/**
	 * Creates a session for a user without a node
	 * 
	 * @param user
	 *            user name
	 * @param pwd
	 *            password
	 * @return the id of the new session
	 * @throws Exception
	 *             if the user is not authorized
	 */
	public String createSession(String user, String pwd) throws Exception {
		return createSession(user, pwd, null);
	}

	/**
	 * Creates a session for a user logging in from a node. Node can be null, in
	 * that case no internal matching will be made
	 * 
	 * @param user
	 *            user name
	 * @param pwd
	 *            password
	 * @param node
	 *            node the user logs in from, may be null
	 * @return the id of the new session
	 * @throws Exception
	 *             if the user is not authorized
	 */
	public String createSession(String user, String pwd, String node) throws Exception {
		if (isUserAuthorized(user, pwd, node)) {
			Session session = new Session(user, mySessionTime);
			synchronized (mySessions) {
				mySessions.put(session.getSessionId(), session);
			}
			return session.getSessionId();
		}
		String msg = "Incorrect user name or password.";
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, msg);
		}
		throw new Exception(msg);
	}

	/**
	 * Checks if supplied session id is valid according to session states and time
	 * 
	 * @param sessionId
	 *            the id to check
	 * @throws Exception
	 *             if session is not valid
	 */
	public void checkSession(String sessionId) throws Exception {
		Session session = mySessions.get(sessionId);
		if (session == null) {
			String msg = "Session '" + sessionId + "' was not found (may have timed out).";
			if (useLogg() && myLog.isLevel(3)) {
				myLog.print(3, msg);
			}
			throw new Exception(msg);
		}
		// A session past its end time is rejected here even before the monitor has removed it.
		if (session.getEndTime() < System.currentTimeMillis()) {
			String msg = "Session '" + sessionId + "' is no longer.";
			if (useLogg() && myLog.isLevel(3)) {
				myLog.print(3, msg);
			}
			throw new Exception(msg);
		}
		// Each accepted check restarts the full session time from now, so the expiry slides.
		session.setEndTime(mySessionTime);
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "Session '" + sessionId + "' for '" + session.getUser() + "' accepted, session endtime prolonged with " + mySessionTime + " ms");
		}
	}

	/**
	 * Removes the session
	 * 
	 * @param sessionId
	 *            to be removed
	 */
	public void removeSession(String sessionId) {
		synchronized (mySessions) {
			mySessions.remove(sessionId);
		}
		if (useLogg() && myLog.isLevel(4)) {
			myLog.print(4, "Session '" + sessionId + "' has been removed.");
		}
	}

	/**
	 * Scans the stored sessions and removes those outside of time span
	 * 
	 */
	void scanSessions() throws Exception {
		synchronized (mySessions) {
			// put and remove also lock mySessions, so the iteration is not disturbed. getSession()
			// always finds the key being iterated.
			for (Iterator<String> sessions = mySessions.keySet().iterator(); sessions.hasNext();) {
				String currentSessionId = sessions.next();
				// The comparison is strict, as in checkSession(), so a session at exactly its end
				// time is still valid.
				if (System.currentTimeMillis() > getSession(currentSessionId).getEndTime()) {
					sessions.remove();
				}
			}
		}
	}

	/**
	 * Stops the session monitor and removes all current sessions
	 */
	public void stopSessionMonitor() {
		if (mySessionMonitorId != null) {
			((ScheduledFuture<?>) mySessionMonitorId).cancel(true);
			mySessionMonitorId = null;
		}
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "Session Monitor stopped");
		}
		// Stopping also drops every session, including when startSessionMonitor() restarts the
		// monitor.
		removeAllSessions();
	}

	/**
	 * Starts a session monitor, if a session monitor already exists, this is
	 * stopped and a new monitor started
	 */
	public void startSessionMonitor() {
		if (mySessionMonitorId != null) {
			stopSessionMonitor();
		}
		// The first scan comes one full sleep time after start. The delay is measured from the end
		// of one scan to the start of the next.
		mySessionMonitorId = myDaemon.scheduleWithFixedDelay(new SessionMonitor(), mySleepTime, mySleepTime, TimeUnit.MILLISECONDS);
		if (useLogg() && myLog.isLevel(3)) {
			myLog.print(3, "Session Monitor started");
		}
	}

	/**
	 * Internal class to monitor the stored sessions
	 * 
	 * 
	 */
	class SessionMonitor implements Runnable {

		@Override
		public void run() {
			try {
				scanSessions();
			} catch (Exception e) {
				if (useLogg() && myLog.isLevel(3)) {
					myLog.print(3, "An error occurred when scanning sessions: " + e.getMessage());
				}
			}
		}

	}

	/**
	 * Configures the handler.
	 * 
	 * The method adds all the users given as User child elements of the root.
	 * 
	 */
	@Override
	public void init(Element root) {
		NodeList list = root.getChildNodes();
		for (int ii = 0; ii < list.getLength(); ii++) {
			if (list.item(ii).getNodeType() == Node.ELEMENT_NODE && list.item(ii).getNodeName().equals("User")) {
				// A User element that fails to add is skipped, and the rest are still read.
				try {
					addUser((Element) list.item(ii));
				} catch (Exception e) {
					// Not adding this user
				}
			}
		}
	}

	private void addUser(Element element) throws Exception {
		String name = null, pwd = null;
		name = element.getAttribute("Name");
		pwd = element.getAttribute("Password");
		if (name != null && pwd != null) {
			addUser(name, pwd);
		}
	}

	private boolean isUserAuthorized(String user, String pwd, String node) {
		String storedPassword = myUsers.get(user);
		// An unknown user or a null password fails without any comparison.
		if (Objects.isNull(storedPassword) || Objects.isNull(pwd)) {
			return false;
		}
		// For any node other than the exact INTERNAL_NODE value, the stored value is checked
		// through HashUtil.verify.
		if (Objects.isNull(node) || !node.equals(INTERNAL_NODE)) {
			return HashUtil.verify(pwd.toCharArray(), storedPassword);
		}
		return storedPassword.equals(pwd);
	}

}

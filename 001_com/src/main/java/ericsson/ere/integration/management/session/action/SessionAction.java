package ericsson.ere.integration.management.session.action;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.receiver.session.Session;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Represents functionality provided by an implementation for managing an administration client connection session.
 *
 */
public class SessionAction extends AbstractAction {

        public static String TAG_USER = "User";
        public static String TAG_SETTINGS = "Settings";

        /**
         * Creates a session for an administration client connection.
         *
         * @param sessionNode Represents a node of the session
         * @throws Exception if there is an error creating a new session.
         * @return The id of the created session
         */
        public String createSession(Node sessionNode) throws Exception {
                // The user, password and node are read from the given element, and the handler's
                // session id is wrapped in a SessionId element for the reply.
                String user = getAttribute("Name", sessionNode);
                String pwd = getAttribute("Pwd", sessionNode);
                String node = getAttribute("Node", sessionNode);
                return "<SessionId>" + getSessionHandler().createSession(user, pwd, node) + "</SessionId>";
        }

        /**
         * Lists all active sessions that are used by the administration client connection.
         *
         * @param sessionNode Represents a node of the session
         * @throws Exception if there is an error fetching the list of active sessions.
         * @return The list of active sessions
         */
        public String listSessions(Node sessionNode) throws Exception {
                StringBuffer buffer = new StringBuffer();

                // The iterator yields session ids, and each id is looked up again to get its
                // session before one Session element per entry is written.
                Iterator<?> sessions = getSessionHandler().getSessions();
                while (sessions.hasNext()) {
                        Session currentSession = getSessionHandler().getSession((String) sessions.next());
                        buffer.append("<Session user=\"" +
                                        currentSession.getUser() +
                                        "\" " + "SessionId" + "=\"" +
                                        currentSession.getSessionId() +
                                        "\" EndTime=\"" +
                                        currentSession.getEndTime() + "\"/>\n");
                }

                return buffer.toString();
        }

        /**
         * Deletes an active administration client connection session.
         *
         * @param sessionNode Represents a node of the session
         * @throws Exception if there is an error deleting the session.
         * @return A message indicating that the session was removed
         */
        public String deleteSession(Node sessionNode) throws Exception {
                // The session id is read from the parent node, not from the User element itself,
                // so every User child deletes the same session.
                String sessionId = getAttribute("SessionId", sessionNode.getParentNode());
                getSessionHandler().removeSession(sessionId);
                return " SessionId =  " + sessionId + " removed";
        }

        /**
         * Sets the session and sleep time.
         *
         * @param sessionNode Represents a node of the session
         * @throws Exception if there is an error for setting the session and sleep time.
         * @return An empty string
         */
        public String setSession(Node sessionNode) throws Exception { // NOSONAR
        	// A number format error in SleepTime is rethrown with a readable message, while any
        	// other failure, such as a missing attribute, is swallowed so SessionTime can still be
        	// set.
        	try {
        		// A value that is not a number, for example "abc", gets that message, and the
        		// SessionTime step is then skipped.
        		String sleepTime = getAttribute("SleepTime", sessionNode);
        		getSessionHandler().setSleepTime(Integer.parseInt(sleepTime));
        	} catch (NumberFormatException nf) {
        		throw new Exception("SleepTime attribute must be a number");
        	} catch (Exception e) { /* ignore exceptions here */ }
        	
        	// SessionTime is handled like SleepTime, so either attribute may be set without the
        	// other.
        	try {
        		String sessionTime = getAttribute("SessionTime", sessionNode);
        		getSessionHandler().setSessionTime(Integer.parseInt(sessionTime));
        	} catch (NumberFormatException nf) {
        		throw new Exception("SessionTime attribute must be a number");
        	} catch (Exception e) { /* ignore exceptions here */ }

                return "";
        }

}

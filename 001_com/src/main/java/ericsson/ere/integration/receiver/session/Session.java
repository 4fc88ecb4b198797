package ericsson.ere.integration.receiver.session;

import java.security.SecureRandom;
import java.util.Random;

public class Session {

	private static int mySessionIdLength = 32;
	private String myUser;
	private String mySessionId;
	private long myEndTime;
	private static Random[] randoms = new Random[mySessionIdLength];

	static {
		for (int i = 0; i < mySessionIdLength; i++) {
			SecureRandom random = new SecureRandom();
			try {
				random = SecureRandom.getInstance("SHA1PRNG", "SUN");
			} catch (Exception e) {
			}
			// left to seed itself from system entropy so ids cannot be predicted
			randoms[i] = random;
		}
	}

	public Session(String user, long timeToLive) {
		myUser = user;
		mySessionId = generateSessionId();
		setEndTime(timeToLive);
	}

	/**
	 * Sets the end time of the session
	 * 
	 * @param timeToLive
	 *            number of milli seconds until session is not valid
	 */
	public void setEndTime(long timeToLive) {
		myEndTime = System.currentTimeMillis() + timeToLive;
	}

	/**
	 * 
	 * @return the time this session expires
	 */
	public long getEndTime() {
		return myEndTime;
	}

	/**
	 * Returns the session id of this session.
	 * 
	 * @return String A String specifying the identifier assigned to this session.
	 */
	public String getSessionId() {
		return mySessionId;
	}

	public String getUser() {
		return myUser;
	}

	/**
	 * Generates a new session id made of random decimal digits.
	 * 
	 */
	private static String generateSessionId() {
		StringBuffer buf = new StringBuffer(mySessionIdLength);

		for (int i = 0; i < mySessionIdLength; i++) {
			buf.append(String.valueOf((int) (randoms[i].nextFloat() * 10)));
		}

		return buf.toString();
	}

}

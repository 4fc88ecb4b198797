/*
 * Swing text document for IPv4 addresses with an optional /bits suffix or a trailing * wildcard.
 * insertString first drops characters other than digits, '.', '/' and '*', plus any second '*' or
 * '/'. It then checks the text the document would hold with validateIpAddressPart, which accepts
 * incomplete addresses so they can be typed step by step. isValid instead requires a complete
 * value, and enableValidation(false) turns insertString into a plain insert.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IpAddressMaskDocument extends PlainDocument implements FieldValidation {
	

	private static String ipAddressRegExp = "^((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){0,3}" +
			                                "(25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9]){0,1}$";

	/**
	 * Significant bits 1 to 32 without leading zeros; "0", "33" and "08" are rejected.
	 */
	private static String bitRange = "^(3[0-2]|[1-2][0-9]|[1-9])";

	private static String fullIpAddressRegExp =  "^(((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){3}" +
			                                    "(25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9]){1}(/(3[0-2]|[1-2][0-9]|[1-9])){0,1})|" +
	  			                                "((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){1,3}\\*$";
	
	private static Pattern ipPattern = Pattern.compile(ipAddressRegExp);
	private static Pattern bitRangePattern = Pattern.compile(bitRange);
	private static Pattern fullIpPattern = Pattern.compile(fullIpAddressRegExp);

	private boolean isEnabled=true;
	
	public IpAddressMaskDocument() {
	} 

	public IpAddressMaskDocument(String maskString) {
		try {
			// Runs through the validating insertString, so an invalid maskString is filtered or
			// rejected rather than stored as given.
			insertString(0, maskString, null);
		} catch (BadLocationException e) {
			System.out.println("Not good...");
		}
	}


	@Override
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException {

		if (!isEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}

		StatusPanel.getInstance().setStatusMsg("");

		String ipMaskOnlyString = "";

		char[] chars = text.toCharArray();

		String currentText = getText(0, getLength());

		// The checks for a repeated '*' or '/' count both the current text and the characters
		// already accepted from this insertion, so pasting "**" keeps just one.
		for (int i = 0; i < chars.length; i++) {
			if (!(Character.isDigit(chars[i])||(chars[i]=='.')
					||(chars[i]=='/')||(chars[i]=='*'))) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Only digits '0-9', '.', '/', '*' allowed");
			} 
			else if (chars[i]=='*' && 
					(currentText.indexOf('*')>=0 || 
					ipMaskOnlyString.indexOf('*')>=0)) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Only one wildcard character '*' is allowed");
			} 
			else if (chars[i]=='/' && 
					(currentText.indexOf('/')>=0 || 
					ipMaskOnlyString.indexOf('/')>=0)) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Only one '/' character is allowed");
			} 			
			else {
				ipMaskOnlyString = ipMaskOnlyString + chars[i];
			}
		}

		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + ipMaskOnlyString + afterOffset;

		if (proposedResult.length() == 0) {
			return;
		}

		// The filtered insertion is accepted or rejected as a whole.
		if(validateIpAddressPart(offs, proposedResult)) {
			super.insertString(offs, ipMaskOnlyString, attributes);
		}
	}

	private boolean validateIpAddressPart(int pos, String ip) {

		String localIp = ip;
		String sign = "";
		int slashPos = ip.indexOf('/');
		int wildCardPos = ip.indexOf('*');

		// The wildcard must be the last character; it is stripped before the address check.
		if (wildCardPos >= 0) {
			if (wildCardPos + 1 != ip.length()) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("'*' is only allowed at the end");
				return false;
			}
			ip = localIp.substring(0, wildCardPos);
		}

		if (slashPos >= 0) {
			ip = localIp.substring(0, slashPos);
			sign = localIp.substring(slashPos + 1, localIp.length());

			if (!checkSlash(localIp, slashPos)) {
				return false;
			}

			if (sign.length() > 0
					&& !bitRangePattern.matcher(sign).matches()) {
				RmaDefs.getInstance().controlledBeep();

				StringBuilder singMessage = new StringBuilder("'");
				singMessage.append(localIp);
				singMessage.append("' with ");
				singMessage.append(sign);
				singMessage.append(" significant bits NOT valid (range 1-32)");
				StatusPanel.getInstance().setStatusMsg(singMessage.toString());
				return false;
			}
		}

		// Only the part before '/' or '*' is checked, and against the partial pattern.
		if(!ipPattern.matcher(ip).matches()) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("'" + localIp + "' is NOT a valid IP-address");
			return false;
		}
		return true;
	}

	private boolean checkSlash(String localIp, int slashPos) {
		int numberOfDots = 0;

		if (slashPos < 2) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("'/' can only be added to a complete IP-address");
			return false;
		}

		char[] chars = localIp.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '.') {
				numberOfDots++;
			}
		}

		// Dots are counted over the whole text, so three are needed before a slash is allowed.
		if (numberOfDots != 3) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("'/' can only be added to a complete IP-address");
			return false;
		}

		// Rejects a slash right after a dot, e.g. "1.2.3./".
		if (!Character.isDigit(chars[slashPos - 1])) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("'/' can only be added to a complete IP-address");
			return false;
		}
		return true;
	}
	
	
	@Override
	public boolean isValid(String value) {
		if (value == null) {
			return false;
		}
		return (fullIpPattern.matcher(value).matches()); 
	}

	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	@Override
	public void enableValidation(boolean flag) {
		isEnabled = flag;
	}
}

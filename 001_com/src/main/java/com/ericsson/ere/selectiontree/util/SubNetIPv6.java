package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.conditions.string.IPVersion;

import java.math.BigInteger;

@Immutable
public class SubNetIPv6 extends SubNet {
	
	private SubNetIPv6(BigInteger ipAddress, BigInteger netMask) {
		super(ipAddress, netMask);
	}
	
	public static SubNetIPv6 parseIPv6SubNetFromString(String subNetString) {
		BigInteger netMaskValue = null;
		BigInteger ipValue = null;
		
		if (subNetString != null) {
			String[] subNetParts = subNetString.split("/", -1);
			
			// Valid sub-net string either has 1 or 2 parts.
			if (subNetParts.length < 3) {
				try {
					// Unlike IPv4, "x/" gives two parts and fails to parse as well.
					netMaskValue = (subNetParts.length == 2) ?
							generateNetMask(Integer.parseInt(subNetParts[1]), IPVersion.IPv6):
							generateNetMask(128, IPVersion.IPv6);
					
					ipValue = parseIPv6FromString(subNetParts[0]);
				} catch (NumberFormatException ex) {}
			}
		}
		
		return (ipValue != null && netMaskValue != null) ?
				new SubNetIPv6(ipValue, netMaskValue) : null;
	}
	
	public static boolean isValidIPv6Subnet(String subNetString) {
		return parseIPv6SubNetFromString(subNetString) != null;
	}
	
	private static BigInteger parseIPv6FromString(String theIPv6Addr) {
		boolean isValidIPAddr = false;
		BigInteger ipAddrValue = null;
		
		// Only need to check string if there is more than 1 character. Otherwise, invalid address.
		if (theIPv6Addr.length() > 1 && isColonValidInIPAddr(theIPv6Addr)) {
			// Check whether double colon exists, i.e. '::'
			int firstIndex = theIPv6Addr.indexOf("::");
			// More than one "::" is rejected because the zero run would be ambiguous.
			int lastIndex = theIPv6Addr.lastIndexOf("::");
			
			if (firstIndex == lastIndex) {
				// True if double colon exists in the IPv6 String:
				boolean doubleColonExists = (firstIndex >= 0);
				
				// Split the IP address into its parts. A valid IPv6 address has 8 parts.
				String[] ipAddrParts = theIPv6Addr.split(":");
				
				if (isIPAddrPartLengthValid(doubleColonExists, ipAddrParts.length)) {
					// Only used when calculating the value.
					int currentPos = 7;
					
					// For shifting current position with respect to a "::" in the IP address.
					// Used when "::" exists and some parts of the address have been split as
					// an empty string, i.e. length = 0.
					int numOfIPAddrParts = ipAddrParts.length;
					
					ipAddrValue = BigInteger.ZERO;
					isValidIPAddr = true;
					
					for (int index=0; index < numOfIPAddrParts; index++) {
						if (ipAddrParts[index].length() == 0) {
							// Skips ahead so the parts after "::" end at position 0. For "1::2"
							// ({"1","","2"}) the "2" goes to position 0. Consecutive empty parts
							// from a leading "::" keep resetting the position to the same
							// end-aligned value.
							currentPos = numOfIPAddrParts - index - 2;
						} else {
							int ipAddrPartIntValue;
							
							try {
								// Hex parse also accepts a sign, e.g. "+f". The length check still
								// applies.
								ipAddrPartIntValue = Integer.parseInt(ipAddrParts[index], 16);
							} catch (NumberFormatException ex) {
								isValidIPAddr = false;
								break;
							}
							
							// Invalid if any of the parts parts are out of range: [0..65535]
							// Also invalid if any of the parts are over 4 characters in length.
							if (!isIPAddrPartValid(ipAddrPartIntValue) || ipAddrParts[index].length() > 4) {
								isValidIPAddr = false;
								break;
							}
							
							// Calculate the current part value.
							ipAddrValue = ipAddrValue.add(
									BigInteger.valueOf(ipAddrPartIntValue).shiftLeft(16 * currentPos--));
						}
					}
				}
			}
		}
		
		return (isValidIPAddr) ? ipAddrValue : null;
	}
	
	private static boolean isIPAddrPartValid(int partValue) {
		return (partValue >=0 && partValue <= 65535);
	}
	
	private static boolean isColonValidInIPAddr(String theIPv6Addr) {
		// A single leading or trailing colon is invalid, but one that is part of "::" is allowed.
		// The length > 1 check before this call keeps charAt(1) and length-2 in range.
		boolean leadingSemiColonValid = (theIPv6Addr.charAt(0) != ':' ||
				theIPv6Addr.charAt(1) == ':') ? true : false;
		int length = theIPv6Addr.length();
		boolean trailingSemiColonValid = (theIPv6Addr.charAt(length - 1) != ':' || 
				theIPv6Addr.charAt(length - 2) == ':') ? true : false;
		
		return (leadingSemiColonValid && trailingSemiColonValid);
	}
	
	private static boolean isIPAddrPartLengthValid(boolean doubleColonExists, int length) {
		// With "::" fewer than 8 parts are allowed, and the split may produce empty parts.
		return (doubleColonExists) ? length <= 8 : length == 8;
	}
	
	@Override
	protected BigInteger parseIPFromString(String theIPv6Addr) {
		return parseIPv6FromString(theIPv6Addr);
	}

	@Override
	protected BigInteger parseIPFromOctetString(String theIPAddr) {
		BigInteger octetIp = null;
		try {
			// Expects exactly 32 hex digits, i.e. 16 bytes.
			octetIp = (theIPAddr.length() == 32) ? new BigInteger(theIPAddr, 16) : null;
		} catch (Exception e) {}
		
		return octetIp;
	}
	
}

package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.conditions.string.IPVersion;

import java.math.BigInteger;

@Immutable
public class SubNetIPv4 extends SubNet {

	private SubNetIPv4(BigInteger ipAddress, BigInteger netMask) {
		super(ipAddress, netMask);
	}

	public static SubNetIPv4 parseIPv4SubNetFromString(String subNetString) {
		BigInteger netMaskValue = null;
		BigInteger ipValue = null;
		
		if (subNetString != null) {
			String[] subNetParts = subNetString.split("/", -1);
			
			// Valid sub-net string either has 1 or 2 parts.
			if (subNetParts.length < 3) {
				try {
					// If no net-mask length is specified, the full IPv4 address value is defined.
					netMaskValue = (subNetParts.length > 1) ?
							generateNetMask(Integer.parseInt(subNetParts[1]), IPVersion.IPv4) :
							generateNetMask(32, IPVersion.IPv4);
					
					// The mask is computed first; a bad mask text throws before the address is
					// parsed.
					ipValue = parseIPv4FromString(subNetParts[0]);
				} catch (NumberFormatException ex) {
					// Invalid input results in null being returned below.
				}
			}
		}
		
		return (ipValue != null && netMaskValue != null) ?
				new SubNetIPv4(ipValue, netMaskValue) : null;
	}
	
	public static boolean isValidIPv4Subnet(String subNetString) {
		return parseIPv4SubNetFromString(subNetString) != null;
	}
	
	private static BigInteger parseIPv4FromString(String theIPv4Addr) {
		boolean isValidIPAddr = false;
		BigInteger ipAddrValue = null;
		
		// Split the IP address into its parts. A valid IPv4 address has 4 parts.
		String[] ipAddrParts = theIPv4Addr.split("\\.", -1);
		if (ipAddrParts.length == 4) {
			
			// Only used when calculating the value of the IP address.
			int currentPos = 3;
			
			ipAddrValue = BigInteger.ZERO;
			isValidIPAddr = true;
			
			for (int index=0; index < ipAddrParts.length; index++) {
				int ipAddrPartIntValue;

				try {
					// parseInt accepts a leading '+' or '-'. "-1" fails the range check; "+1"
					// passes as 1.
					ipAddrPartIntValue = Integer.parseInt(ipAddrParts[index]);
				} catch (NumberFormatException ex) {
					isValidIPAddr = false;
					break;
				}
				
				// Invalid if any of the IPv4 parts are out of range: [0..255]
				// Also invalid if any of the parts are over 3 characters in length, i.e. 4 or more.
				if (!isIPAddrPartValid(ipAddrPartIntValue) || ipAddrParts[index].length() > 3) {
					isValidIPAddr = false;
					break;
				}
					
				// Calculate the part value.
				ipAddrValue = ipAddrValue.add(
						BigInteger.valueOf(ipAddrPartIntValue).shiftLeft(8 * currentPos--));
			}	
		}
		
		return (isValidIPAddr) ? ipAddrValue : null;
	}
	
	private static boolean isIPAddrPartValid(int partValue) {
		return (partValue >= 0 && partValue <= 255);
	}
	
	@Override
	protected BigInteger parseIPFromString(String theIPv4Addr) {
		return parseIPv4FromString(theIPv4Addr);
	}

	@Override
	protected BigInteger parseIPFromOctetString(String theIPAddr) {
		BigInteger octetIp = null;
		try {
			// Expects exactly 8 hex digits, i.e. 4 bytes. Any other length gives null.
			octetIp = (theIPAddr.length() == 8) ? new BigInteger(theIPAddr, 16) : null;
		} catch (NumberFormatException e) {}
		
		return octetIp;
	}
	
}

/*
 * Holds an IP subnet as the masked network value plus its mask, with subclasses supplying the
 * parsers for text and hex forms. containsIP parses an address by data type and tests membership
 * by masking it the same way.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.conditions.string.IPVersion;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

@Immutable
public abstract class SubNet {
	protected final BigInteger mySubNet;
	protected final BigInteger myNetMask;
	
	protected SubNet(BigInteger ipAddress, BigInteger netMask) {
		mySubNet = ipAddress.and(netMask);
		myNetMask = netMask;
	}
	
	/**
	 * Returns false for a null address, for data types other than OCTETSTRING or STRING, and when
	 * parsing returns null.
	 */
	public boolean containsIP(String theIPAddr, DataType dataType) {
		BigInteger ipValue = null;
		if (theIPAddr != null) {
			if (dataType == DataType.OCTETSTRING) {
				ipValue = parseIPFromOctetString(theIPAddr);
			} else if (dataType == DataType.STRING) {
				ipValue = parseIPFromString(theIPAddr);
			}
		}
		
		return ipValue != null && ipValue.and(myNetMask).equals(mySubNet);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((myNetMask == null) ? 0 : myNetMask.hashCode());
		result = prime * result + ((mySubNet == null) ? 0 : mySubNet.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SubNet other = (SubNet)obj;
		if (myNetMask == null) {
			if (other.myNetMask != null) {
				return false;
			}
		} else {
			if (!myNetMask.equals(other.myNetMask)) {
				return false;
			}
		}
		if (mySubNet == null) {
			if (other.mySubNet != null) {
				return false;
			}
		} else {
			if (!mySubNet.equals(other.mySubNet)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns null for lengths outside 1 to 32 for IPv4, or 1 to 128 for any other version, so /0
	 * is rejected. Bits are set from the top down: IPv4 length 24 sets bits 31 to 8, giving
	 * 0xFFFFFF00.
	 */
	protected static BigInteger generateNetMask(int netMaskLength, IPVersion ipVersion) {
		BigInteger netMask = null;
		final int maxNetMaskLength = ipVersion == IPVersion.IPv4 ? 32 : 128;
		
		if (netMaskLength >= 1 && netMaskLength <= maxNetMaskLength) {
			// Calculate the net mask:
			netMask = BigInteger.ZERO;
			for (int bit = 0; bit < netMaskLength; bit++) {
				netMask = netMask.setBit(maxNetMaskLength - 1 - bit);
			}
		}
		
		return netMask;
	}
	
	protected abstract BigInteger parseIPFromString(String theIPAddr);
	protected abstract BigInteger parseIPFromOctetString(String theIPAddr);
}

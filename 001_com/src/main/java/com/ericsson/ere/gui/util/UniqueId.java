/*
 * Builds identifier strings that combine the current time, four bytes of the local host address,
 * the identity hash of the shared SecureRandom and a fresh random int. The address bytes and the
 * hash are fixed once, when the class loads. generateHex writes each field as fixed-width
 * lowercase hex. generate writes a formatted date and decimal numbers instead.
 */
package com.ericsson.ere.gui.util;

import ericsson.ere.management.DateUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Calendar;

public class UniqueId
{
	private static SecureRandom s_secureRandom = new SecureRandom();
	private static int s_hash = System.identityHashCode(s_secureRandom);
	private static byte[] s_addr;
	
	static
	{
		try
		{
			// Only the first four bytes of this array are read later, so the random fallback below
			// supplies exactly four.
			s_addr = InetAddress.getLocalHost().getAddress();
		}
		catch(Exception ex)
		{
			// No local address available, use random bytes instead
			s_addr = new byte[4];
			s_secureRandom.nextBytes(s_addr);
		}
	}
	
	/**
	 * Pads with eight zeros and keeps the last eight characters, e.g. 0x1a3 gives "000001a3"; a
	 * negative value already yields eight digits, e.g. -1 gives "ffffffff".
	 */
	private static String hexFormat(int data)
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("00000000");
		stringBuffer.append(Integer.toHexString(data));
		return stringBuffer.substring(stringBuffer.length() - 8);
	}
	
	/**
	 * The byte widens to int, so a negative byte sign-extends: -1 gives "ffffffff", and keeping
	 * the last two characters yields "ff"; 10 gives "000a", trimmed to "0a".
	 */
	private static String hexFormat(byte data)
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("00");
		stringBuffer.append(Integer.toHexString(data));
		return stringBuffer.substring(stringBuffer.length() - 2);
	}
	
	public static String generateHex()
	{
		StringBuffer stringBuffer = new StringBuffer();
		
		// The cast keeps only the low 32 bits of the millisecond clock, so this field wraps around
		// rather than growing without bound.
		int time = (int)System.currentTimeMillis();
		int rand = s_secureRandom.nextInt();
		
		stringBuffer.append(hexFormat(time));
		stringBuffer.append("-");
		stringBuffer.append(hexFormat(s_addr[0]));
		stringBuffer.append(".");
		stringBuffer.append(hexFormat(s_addr[1]));
		stringBuffer.append(".");
		stringBuffer.append(hexFormat(s_addr[2]));
		stringBuffer.append(".");
		stringBuffer.append(hexFormat(s_addr[3]));
		stringBuffer.append("-");
		stringBuffer.append(hexFormat(s_hash));
		stringBuffer.append("-");
		stringBuffer.append(hexFormat(rand));
		
		return(stringBuffer.toString());
	}
	
	public static String generate()
	{
		StringBuffer stringBuffer = new StringBuffer();
		
		long time = System.currentTimeMillis();
		int rand = s_secureRandom.nextInt();
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		stringBuffer.append(DateUtil.format(calendar));
		stringBuffer.append("-");
		// Masking prints each byte as 0 to 255, like a dotted address; without it, byte -64 would
		// print as -64 instead of 192.
		stringBuffer.append(s_addr[0]&0xFF);
		stringBuffer.append(".");
		stringBuffer.append(s_addr[1]&0xFF);
		stringBuffer.append(".");
		stringBuffer.append(s_addr[2]&0xFF);
		stringBuffer.append(".");
		stringBuffer.append(s_addr[3]&0xFF);
		stringBuffer.append("-");
		stringBuffer.append(Math.abs(s_hash));
		stringBuffer.append("-");
		stringBuffer.append(Math.abs(rand));
		
		return(stringBuffer.toString());
	}
}

package ericsson.ere.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Class offering upload of data to a given url, and download of data from it.
 */
public class Uploader {


//  ===========
//  Upload file
//  ===========

	/**
	 * Upload a file to the server site.
	 * This methods blocks until the operation is complete.
	 * These are the steps:
	 * <ol>
	 * <li>Read file into byte array. See {@link #uploadFile(byte[], String, String, String, String, String, String)}
	 * </ol>
	 * @param urlString the URL to the servlet
	 * @param ref the reference
	 * @param fname the file name of the file to send to the server
	 * @param provider the login name of the provider
	 * @param uname the login name of the user
	 * @param psw the password
	 * @return a description why the operation succeeded or not
	 */
	public static String uploadFile(String urlString,
	                                String ref,
	                                String fname,
	                                String provider,
	                                String uname,
	                                String psw) throws IOException {
		// The buffer is sized from the file length at this moment and filled by one read call.
		File file = new File(fname);
		byte[] fileBuffer = new byte[(int)file.length()];
		BufferedInputStream fileIn = new BufferedInputStream(new FileInputStream(file));
		try {
			fileIn.read(fileBuffer);
		} finally {
			fileIn.close();
		}
		// Only the bare file name, without its directory, is passed on as fname.
		return uploadFile(fileBuffer, urlString, ref, file.getName(), provider, uname, psw);
	}

	
	/**
	 * Upload a file byte array to the server site.
	 * This methods blocks until the operation is complete.
	 * The file is sent compressed in the http post request.
	 * The file is sent together with a reference and a provider.
	 * These are the steps:
	 * <ol>
	 * <li>The file data is compressed.
	 * <li>A checksum is calculated based on the compressed data.
	 * <li>A connection to the server is opened using POST method.
	 * <li>The size of the compressed data is set as content length.
	 * <li>The compressed bytes are sent
	 * <li>The response is read and returned.
	 * </ol>
	 * @param fileBuffer the data to transfer
	 * @param urlString the URL to the servlet
	 * @param ref the reference
	 * @param name the file name of the file that is uploaded to the server
	 * @param provider the login name of the provider
	 * @param uname the login name of the user
	 * @param psw the password
	 * @return a description why the operation succeeded or not
	 */
	public static String uploadFile(byte[] fileBuffer,
	                                String urlString,
	                                String ref,
	                                String name,
	                                String provider,
	                                String uname,
	                                String psw) throws IOException {
		// BEST_COMPRESSION trades CPU time for a smaller request body, whose size is sent as
		// Content-Length.
		Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
		// Deflate can make incompressible input slightly larger, so the buffer starts a little
		// above the input size. The loop below doubles it when it is full: a 1000-byte file gets
		// 1010 bytes, then 2020 if needed.
		byte[] defBuffer = new byte[fileBuffer.length + 10];
		deflater.setInput(fileBuffer);
		// finish() must come before the loop; without it finished() never turns true, because the
		// deflater keeps waiting for more input.
		deflater.finish();
		int size = 0;
		while (!deflater.finished()) {
			// Grow only when full, so deflate is never given a zero-length window. Doubling keeps
			// the number of copies small.
			if (size == defBuffer.length) defBuffer = Arrays.copyOf(defBuffer, defBuffer.length * 2);
			size += deflater.deflate(defBuffer, size, defBuffer.length - size);
		}
		// The checksum covers the compressed bytes exactly as sent in the body, not the original
		// file. downloadFile checks the compressed bytes the same way.
		CRC32 checksum = new CRC32();
		checksum.update(defBuffer, 0, size);
		long crc32 = checksum.getValue();
		// Send data
		urlString += "?action=upload"+
		             "&uname="+uname+
		             "&psw="+psw+
		             "&reference="+ref+
		             "&provider="+provider+
		             "&fname="+name+
		             "&crc32="+crc32;
		// The parameters travel in the query string, and the POST body carries only the compressed
		// bytes.
		URL url = new URL(urlString);
		HttpURLConnection urlc = (HttpURLConnection)url.openConnection();
		// setDoOutput(true) is required before getOutputStream can be called.
		urlc.setDoOutput(true);
		urlc.setDoInput(true);
		urlc.setUseCaches(false);
		urlc.setRequestMethod("POST");
		// This is the compressed size, not the file size.
		urlc.setRequestProperty("Content-Length", ""+size);
		urlc.setRequestProperty("Content-Type", "ere");
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(urlc.getOutputStream()));
		out.write(defBuffer, 0, size);
		// Flush so every buffered byte reaches the connection before getInputStream completes the
		// request.
		out.flush();
		// Read at most 30 lines of the response from the input stream.
		BufferedReader in = new BufferedReader(new InputStreamReader(urlc.getInputStream()));
		StringBuffer response = new StringBuffer();
		try {
			for (int i=0; i<30; i++) {
				String line = in.readLine();
				if (line == null) break;
				// Every returned line ends with "\n", including the last, and an empty reply gives
				// "".
				response.append(line + "\n");
			}
		} catch (IOException e) {
			throw e;
		}
		return response.toString();
	}

//  =============
//  Download file
//  =============

	/**
	 * Download a file from the server and save it in a local file.
	 * This methods blocks until the operation is complete.
	 * These are the steps:
	 * <ol>
	 * <li>Read from the server. See {@link #downloadFile(StringBuffer, String, String, String, String, String)}
	 * <li>If reading fails, the description of the failure is returned.
	 * <li>Only if the operation is successful, the resulting data is written to the local file.
	 * <li>If writing the file fails, the return value is set to "Failed. Could not open file."
	 * <li>Otherwise, if no error occurs, the return value is set to "File downloaded. " followed by the name of the file.
	 * </ol>
	 * @param destFile the file path and name of where to store the downloaded file
	 * @param urlString the URL to the servlet
	 * @param ref the reference
	 * @param fname the file name of the file to fetch from the server
	 * @param uname the login name of the user
	 * @param psw the password
	 * @return a description why the operation succeeded or not
	 */
	public static String downloadFile(String destFile,
	                                  String urlString,
	                                  String ref,
	                                  String fname,
	                                  String uname,
	                                  String psw) throws IOException {
		// The byte-array variant puts its failure text here; data is null exactly when that text
		// is the answer.
		StringBuffer result = new StringBuffer();
		byte[] data = downloadFile(result, urlString, ref, fname, uname, psw);
		// On failure nothing is written, so an existing destFile is left as it was.
		if (data==null) return result.toString();
		try {
			File file = new File(destFile);
			FileOutputStream fileos = new FileOutputStream(file);
			try {
				fileos.write(data);
			}
			finally {
				fileos.close();
			}
		} catch (Exception e) {
			// Every exception here gives the same fixed message, and the cause is dropped.
			return "Failed. Could not open file.";
		}
		return "File downloaded. " + fname;
	}


	/**
	 * Download a file byte array from the server.
	 * This methods blocks until the operation is complete.
	 * The file is received compressed in the http post reply.
	 * These are the steps:
	 * <ol>
	 * <li>The result data is read from the server:
	 * <ul>
	 *   <li>The response consists of: an empty line, the content length, the checksum, an empty line and then the compressed data bytes
	 *   <li>Example:
	 *   <blockquote><pre>
	 *
	 *   Content-Length: 558
	 *   CRC32: 3017898487
	 *
	 *   ...Here is received the compressed bytes
	 *   </pre></blockquote>
	 *   <li>If the first line is not empty, it is put in the StringBuffer as the result.
	 *   <li>The content length is read and parsed to int.
	 *   <li>The CRC32 is read and parsed to long.
	 *   <li>Then, one more line is read, the empty line.
	 *   <li>The content is read in bytes.
	 *   <li>The checksum is calculated on the compressed data and compared with the received checksum.
	 *   <li>If the data is the same, then the data is decompressed and returned.
	 *   <li>Example, if any error occurs during this initial fase:
	 *   <blockquote><pre>
	 *   Failed. Content length was not correctly received
	 *   Failed. Unknown data received.
	 *   Failed. CRC was not correctly received
	 *   Failed. Could not receive complete file
	 *   Failed. Checksum missmatch. Calculated: 2454919669. Received: 3017898487
	 *   Failed. Exception when decompressing data
	 *   </pre></blockquote>
	 * </ul>
	 * <li>If the operation is successful, the resulting data is returned.
	 * <li>If any error occurs, a null value is returned.
	 * </ol>
	 * @param result a StringBuffer to put the result of the operation in
	 * @param urlString the URL to the servlet
	 * @param ref the reference
	 * @param fname the file name of the file to fetch from the server
	 * @param uname the login name of the user
	 * @param psw the password
	 * @return the data byte array
	 */
	public static byte[] downloadFile(StringBuffer result,
	                                  String urlString,
	                                  String ref,
	                                  String fname,
	                                  String uname,
	                                  String psw) throws IOException {
		// Unlike upload, no provider parameter is sent.
		urlString += "?action=download"+
		             "&uname="+uname+
		             "&psw="+psw+
		             "&reference="+ref+
		             "&fname="+fname;
		URL url = new URL(urlString);
		HttpURLConnection urlc = (HttpURLConnection)url.openConnection();
		// No body is written; getInputStream below sends the request.
		urlc.setDoOutput(true);
		urlc.setDoInput(true);
		urlc.setUseCaches(false);
		urlc.setRequestMethod("POST");
		urlc.setRequestProperty("Content-Type", "ere");
		// Read and parse response.
		InputStream input = urlc.getInputStream();
		// Header lines are read byte by byte from the raw stream, so no byte of the compressed
		// body is consumed ahead of time.
		String inline = readLine(input);
		// A non-empty first line is the server's own message and is passed through as the result.
		// At end of stream readLine gives "", so the next check reports unknown data.
		if (inline.length()!=0) {
			result.append(inline);
			return null;
		}
		inline = readLine(input);
		if (!inline.startsWith("Content-Length: ")) {
			result.append("Failed. Unknown data received.");
			return null;
		}
		// 16 is the length of "Content-Length: ". A non-numeric value throws NumberFormatException
		// out of this method instead of setting result.
		int contentLength = toInt(inline.substring(16));
		// Zero or negative lengths are rejected, so an empty payload is never accepted.
		if (contentLength<=0) {
			result.append("Failed. Content length was not correctly received");
			return null;
		}
		inline = readLine(input);
		if (!inline.startsWith("CRC32: ")) {
			result.append("Failed. Unknown data received.");
			return null;
		}
		long recCrc32 = 0L;
		try {
			// 7 is the length of "CRC32: ". A CRC32 value is unsigned 32-bit, 0 to 4294967295, so
			// it needs a long.
			recCrc32 = Long.parseLong(inline.substring(7));
		} catch (Exception e) {
			result.append("Failed. CRC was not correctly received");
			return null;
		}
		inline = readLine(input);
		if (inline.length()!=0) {
			result.append("Failed. Unknown data received.");
			return null;
		}
		// Fetch the data from the stream
		byte[] buffer = null;
		try {
			buffer = new byte[contentLength];
			int remaining = contentLength;
			int soFar = 0;
			// read may return fewer bytes than asked, so keep reading until the announced length
			// is filled.
			while (remaining>0) {
				int read = input.read(buffer, soFar, remaining);
				remaining -= read;
				soFar += read;
			}
		} catch (Exception e) {
			result.append("Failed. Could not receive complete file");
			return null;
		}
		// Calculate checksum
		CRC32 checksum = new CRC32();
		checksum.update(buffer);
		long crc32 = checksum.getValue();
		if (recCrc32 != crc32) {
			result.append("Failed. Checksum missmatch. Calculated: "+crc32+". Received: "+recCrc32);
			return null;
		}
		// Decompress data
		byte[] decompressed = new byte[getSizeOfDecompressedData(buffer)];
		Inflater inflater = new Inflater();
		inflater.setInput(buffer);
		int size = 0;
		int offset = 0;
		while (!inflater.finished()) {
			try {
				size = inflater.inflate(decompressed, offset, decompressed.length-offset);
				offset += size;
				// All input is already set, so no progress before finishing counts as corrupt data
				// or a full output array.
				if (size == 0 && !inflater.finished()) {
					result.append("Failed. Exception when decompressing data");
					return null;
				}
			} catch (Exception dfe) {
				result.append("Failed. Exception when decompressing data");
				return null;
			}
		}
    // The success text is added here too, so callers of this variant also find it in result.
    result.append("File downloaded. " + fname);
		return decompressed;
	}

//  ================
//  Helper functions
//  ================

	/**
	 * Read an incoming http stream line by line.
	 * The methods returns when a new line is read by
	 * the connection.
	 * @param is the inputstream connected to the http connection
	 * @return the line read from the stream
	 */
	private static String readLine(InputStream is) throws IOException {
		// Each byte is cast to a char on its own, so multi-byte characters are not decoded. "\r"
		// is dropped wherever it appears, so CRLF and LF both end a line. At end of stream the
		// collected text is returned, possibly "".
		StringBuffer line = new StringBuffer();
		try {
			int c;
			while ((c = is.read()) != -1) {
				if (c == '\n') return line.toString();
				if (c != '\r') line.append((char)c);
			}
		} catch (IOException e) {
			throw e;
		}
		return line.toString();
	}

	/**
	 * @param value a string encoded integer
	 * @return the string as an integer
	 */
	private static int toInt(String value) throws NumberFormatException {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw e;
		}
	}

	/**
	 * This method is used to calculate the size of
	 * the decompressed data. The size is calculated
	 * by decompressing the data 10000 bytes at a time.
	 * There is no method to call to calculate the size on
	 * the java Inflater class, so this method does a trick
	 * with no real decompressed data.
	 * @param compressed the data compressed
	 * @return the uncompressed size
	 */
	private static int getSizeOfDecompressedData(byte[] compressed) {
		// Output is counted in 10000-byte steps and then discarded. For example, a 25000-byte
		// original counts as 10000 + 10000 + 5000. On no progress or an exception the count so far
		// is returned, and the second inflate pass then stops at that size.
		byte[] tmp = new byte[10000];
		Inflater inflater = new Inflater();
		inflater.setInput(compressed);
		int size = 0;
		while (!inflater.finished()) {
			try {
				int n = inflater.inflate(tmp);
				if (n == 0 && !inflater.finished()) break;
				size += n;
			} catch (Exception ignored) {
				break;
			}
		}
		return size;
	}
}

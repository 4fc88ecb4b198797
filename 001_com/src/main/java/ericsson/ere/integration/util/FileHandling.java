package ericsson.ere.integration.util;

import com.ericsson.ere.io.IOUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.FileChannel;

public class FileHandling {
	
	
	/**
	 * Writes content to file with specified character encoding, closes the file.
	 * 
	 * @param content -
	 *            content to write
	 * @param out -
	 *            target file
	 * @param charset -
	 *            encoding of the content
	 * @throws IOException
	 */
	public static void writeToFile(String content, File out, String charset)
			throws IOException {
		// The charset name is checked here, before anything is written; an unknown name throws and
		// leaves the stream just opened on out unclosed, with the file already created or
		// truncated.
		Writer writer = new OutputStreamWriter(new FileOutputStream(out), 
				charset);
		writeStringToWriter(content, writer);
	}

	/**
	 * Writes content to specified file, closes the file.
	 * 
	 * @param content -
	 *            content to write
	 * @param out -
	 *            target file
	 * @throws IOException
	 */
	public static void writeToFile(String content, File out) 
			throws IOException {
		// FileWriter uses the platform default encoding, so the same content can produce different
		// bytes on different machines.
		FileWriter writer = new FileWriter(out);
		writeStringToWriter(content, writer);
	}
	
	/**
	 * Writes string to writer, flushes and closes
	 * 
	 * @param content
	 * @param writer
	 * @throws IOException
	 */
	private static void writeStringToWriter(String content, Writer writer)
			throws IOException {
		// The writer is closed even when write or flush throws, so the file handle is released
		// either way.
		try {
			writer.write(content);
			writer.flush();
		} finally {
			writer.close();
		}
	}

	/**
	 * Copies file <code>in</code> to file <code>out</code> by transferring
	 * the content between file channels.
	 **/
	public static void copyFile(File in, File out) throws IOException {
		FileChannel sourceChannel = new FileInputStream(in).getChannel();
		// If opening out fails, the source channel opened on the line above is never closed.
		FileChannel destinationChannel = new FileOutputStream(out).getChannel();
		try {
			// A single transferTo call may move fewer bytes than size(), so it is repeated until
			// the whole content is copied.
			long size = sourceChannel.size();
			long position = 0;
			while (position < size) {
				long count = sourceChannel.transferTo(position, size - position,
						destinationChannel);
				if (count <= 0) {
					break;
				}
				position += count;
			}
		} finally {
			sourceChannel.close();
			destinationChannel.close();
		}
	}
	
	/**
	 * Loads all the content in fileName (read as UTF-8) and returns it in a StringBuffer
	 * 
	 * @param fileName
	 * @return the content of the file
	 * @throws IOException
	 */
	public static StringBuffer fileToStringBuffer(String fileName) 
		throws IOException{
		StringBuffer buf = new StringBuffer();
		Reader reader = new InputStreamReader(new FileInputStream(fileName), 
				"UTF-8");
		// The whole file is held in memory at once.
		IOUtil.readAllAndClose(reader, buf);
		return buf;
	}
}

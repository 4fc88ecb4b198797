package com.ericsson.lwac.net.http;

import jakarta.servlet.http.HttpServletResponse;

import java.nio.ByteBuffer;
import java.util.List;

public interface BufferedHttpServletResponse extends HttpServletResponse
{
	/**
	 * Get the response as a group of non-contiguous buffers.
	 */
	List<ByteBuffer> getResponseBuffers();
}

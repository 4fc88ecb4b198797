package com.ericsson.lwac.net.http;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.ByteBuffer;
import java.util.List;

public interface BufferedHttpServletRequest extends HttpServletRequest
{
	/**
	 * The buffers of the payload
	 * @return the entire payload
	 */
	public List<ByteBuffer> getRequestBuffers();
}

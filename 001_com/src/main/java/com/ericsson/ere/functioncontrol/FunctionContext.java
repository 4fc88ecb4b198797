package com.ericsson.ere.functioncontrol;

import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * Immutable data handed to function controllers; any field not set through the Builder stays null
 * or 0.
 */
public final class FunctionContext {

	private final AbstractEreProxy myProxy;
	private final int myAmountThreshold;
	private final String mySelectionTreePath;

	public static class Builder {
		private AbstractEreProxy proxy;
		private int amount;
		private String path;

		private Builder() {
		}

		public Builder withProxy(AbstractEreProxy proxy) {
			// The proxy and path setters reject null, but leaving them unset still yields null in
			// the built context.
			if (proxy == null) {
				throw new IllegalArgumentException("Proxy must be non-null.");
			}
			this.proxy = proxy;
			return this;
		}

		public Builder withAmount(int amount) {
			this.amount = amount;
			return this;
		}

		public Builder withSelectionTreePath(String path) {
			if (path == null) {
				throw new IllegalArgumentException("Path must be non-null.");
			}
			this.path = path;
			return this;
		}

		public FunctionContext get() {
			return new FunctionContext(amount, proxy, path);
		}
	}

	public static Builder build() {
		return new Builder();
	}

	/**
	 * Has a null proxy, so FunctionManagerImpl.getStateForFunction cannot use it: it dereferences
	 * the proxy first.
	 */
	public static FunctionContext createEmptyContext() {
		return FunctionContext.build().get();
	}

	/**
	 * Create a function context using data from a proxy.
	 * 
	 * @param proxy
	 *            the proxy
	 * @return a function context
	 * @throws IllegalArgumentException
	 *             if proxy is null
	 * @deprecated Use {@link Builder#withProxy(AbstractEreProxy)} instead.
	 */
	@Deprecated
	public static FunctionContext createFunctionCtxFromProxy(AbstractEreProxy proxy) throws IllegalArgumentException {
		return FunctionContext.build().withProxy(proxy).get();
	}

	/**
	 * Create a function context using data from an amount, a proxy and an arbitrary String to represent the branch in a Selection Tree.
	 * 
	 * @param amountThreshold
	 *            the amount
	 * @param proxy
	 *            the proxy
	 * @param pathInSelectionTree
	 *            the path
	 * @return a function context
	 * @throws IllegalArgumentException
	 *             if proxy or path is null
	 * @deprecated Use {@link Builder} instead.
	 */
	@Deprecated
	public static FunctionContext createFunctionCtxFromAmountProxyAndTree(int amountThreshold, AbstractEreProxy proxy, String pathInSelectionTree)
			throws IllegalArgumentException {
		return FunctionContext.build().withAmount(amountThreshold).withProxy(proxy).withSelectionTreePath(pathInSelectionTree).get();
	}

	private FunctionContext(int amountThreshold, AbstractEreProxy proxy, String pathInSelectionTree) {
		myAmountThreshold = amountThreshold;
		myProxy = proxy;
		mySelectionTreePath = pathInSelectionTree;
	}

	public AbstractEreProxy getProxy() {
		return myProxy;
	}

	public int getAmountThreshold() {
		return this.myAmountThreshold;
	}

	public String getSelectionTreePath() {
		return mySelectionTreePath;
	}
}

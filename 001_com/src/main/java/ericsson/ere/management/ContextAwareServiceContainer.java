package ericsson.ere.management;

import ericsson.ere.defs.ClassRepository;

/**
 * A service together with the field context (service provider and rating plan) it is used in;
 * its class repository holds the fields of that context.
 */
public final class ContextAwareServiceContainer
{
	private final Service myService;
	private final FieldContext myFieldContext;

	/**
	 * Private so that containers are made only through the two factory methods, which state
	 * whether a context is given.
	 */
	private ContextAwareServiceContainer(Service service, FieldContext context)
	{
		myService = service;
		myFieldContext = context;
	}

	public static ContextAwareServiceContainer createContainerWithContext(Service service, FieldContext context)
	{
		return new ContextAwareServiceContainer(service, context);
	}

	public static ContextAwareServiceContainer createContainerWithoutContext(Service service)
	{
		return new ContextAwareServiceContainer(service, null);
	}

	public Service getService()
	{
		return myService;
	}

	/** @return the context, or null for a container without one */
	public FieldContext getFieldContext()
	{
		return myFieldContext;
	}

	public ClassRepository getClassRepository()
	{
		// Without a context, the service's own repository is used. With one, it is the repository
		// that holds that context's fields.
		return myFieldContext == null ? myService.getClassRepository() : myService.getClassRepository(myFieldContext);
	}
}

/*
 * Describes deployed HTTP operation classes and the contexts that serve them, for callers in the
 * admin role. Each public query asks the deployer for every deployed EJB class of the wanted
 * operation type. It groups the operation class info of every deployed HttpOperationService by
 * context, then passes both to infoFromClass, which yields one OperationContextInfo per class. The
 * name-and-version and class-name lookups filter the result of getAllOperations, so they see only
 * HttpOperation classes. No state is kept between calls, so every query rebuilds its data from the
 * deployer.
 */
package com.ericsson.lwac.http.statistics;

import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.http.AsyncHttpOperation;
import com.ericsson.lwac.http.HttpOperation;
import com.ericsson.lwac.http.HttpOperationBase;
import com.ericsson.lwac.http.HttpOperationService;
import com.ericsson.lwac.http.OperationClassInfo;
import com.ericsson.lwac.http.cli.HttpDeprecatedOperationsScanner;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.xml.XmlOperation;

import jakarta.annotation.Resource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.Singleton;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Bean for lookup of HTTP context and operation information.
 */

@Singleton
public class HttpOperationStatisticsBean implements HttpOperationStatistics {

	private static final Logger logger = LoggerFactory.getLogger(HttpOperationStatisticsBean.class);
	
	@Resource
	private MainDeployer deployer;
	
	/**
	 * Builds a throwaway instance through the no-argument constructor only to read its name and
	 * XML namespace. If reflection fails, the error is logged at info level and the class is still
	 * reported, with name "???" and an empty namespace. A context is listed when its class info
	 * holds an entry with the same canonical class name.
	 */
	OperationContextInfo infoFromClass(Class<? extends HttpOperationBase> operationClass, Map<Context, List<OperationClassInfo>> contextInfo) {
		String className = operationClass.getCanonicalName();
		String operationName = "???";
		String namespace = "";
		try {
			HttpOperationBase httpOperation = (HttpOperationBase) operationClass.getDeclaredConstructor().newInstance();
			operationName = httpOperation.getName();
			namespace = getNamespace(httpOperation);
		} catch (InstantiationException e) {
			logger.info("While instantiating " + operationClass.getCanonicalName(), e);
		} catch (IllegalAccessException e) {
			logger.info("While instantiating " + operationClass.getCanonicalName(), e);
		} catch (InvocationTargetException x) {
			logger.info("While instantiating " + operationClass.getCanonicalName(), x);
		} catch (NoSuchMethodException x) {
			logger.info("While instantiating " + operationClass.getCanonicalName(), x);
		}
		// Example: if context A lists classes X and Y and context B lists only Y, then Y gets [A,
		// B] and X gets [A], in the map's sorted key order.
		List<Context> contexts = new LinkedList<>();
		for (Map.Entry<Context, List<OperationClassInfo>> entry: contextInfo.entrySet()) {
			Context context = entry.getKey();
			List<OperationClassInfo> classInfo = entry.getValue();
			if (classInfo.stream().filter(i -> className.equals(i.getOperationClassName())).findFirst().isPresent()) {
				contexts.add(context);
			}
		}
		return OperationContextInfo.of(className, operationName, 
				HttpDeprecatedOperationsScanner.isDeprecated(operationClass), 
				contexts, namespace);
	}
	
	/**
	 * The request class's XmlRootElement namespace wins. The response class is read only when the
	 * request class is null, so an unannotated request class gives "" even if the response class
	 * is annotated. Operations that are not XmlOperation also give "".
	 */
	private String getNamespace(HttpOperationBase httpOperation) {
		String namespace = "";
    	if (httpOperation instanceof XmlOperation) {
    		XmlOperation xmlOperation = (XmlOperation) httpOperation;
    		Class<?> requestClass = xmlOperation.getRequestClass();
    		
    		XmlRootElement xmlRootElement = null;
    		
    		if (requestClass == null) {
    			Class<?> responseClass = xmlOperation.getResponseClass();
    			if (responseClass != null) {
    				xmlRootElement = responseClass.getAnnotation(XmlRootElement.class);
    			}
    		} else {
    			xmlRootElement = requestClass.getAnnotation(XmlRootElement.class);
    		}
    		
    		if (xmlRootElement != null) {
    			namespace = xmlRootElement.namespace();
    		}
    	}
		return namespace;
	}
	
	/**
	 * Keeps deployed EJB classes that are ifc or a subtype of it. The isAssignableFrom filter is
	 * what makes the unchecked cast below hold.
	 */
	private <T> List<Class<? extends T>> getAllEjbClassesImplementing(Class<T> ifc) {
		return deployer.getAllEjbClasses().stream()
		.filter(c -> ifc.isAssignableFrom(c))
		.map(c -> {
			@SuppressWarnings("unchecked")
			Class<? extends T> _c = (Class<? extends T>) c;
			return _c; })
		.collect(Collectors.toList());
	}

	/**
	 * Same selection as above, but over live service instances, which are cast with Class.cast.
	 */
	private <T> List<T> getAllServicesImplementing(Class<? extends T> ifc) {
		return deployer.getAllServices().stream()
		.filter(o -> ifc.isAssignableFrom(o.getClass()))
		.map(o -> ifc.cast(o))
		.collect(Collectors.toList());
	}

	@Override
	@RolesAllowed({"ROLE_ADMIN"})
	public List<OperationContextInfo> getAllOperations() {
   	    List<Class<? extends HttpOperation>> operations = getAllEjbClassesImplementing(HttpOperation.class);
		Map<Context, List<OperationClassInfo>> operationsPerContext = getOperationsPerContext();
   	    // One entry per deployed class, in the deployer's order, with no merging of classes that
   	    // share a name.
   	    return operations.stream().map(o -> { return infoFromClass(o, operationsPerContext); }).collect(Collectors.toList());
	}
	@Override
	@RolesAllowed({"ROLE_ADMIN"})
	public List<OperationContextInfo> getAllAsyncOperations() {
   	    List<Class<? extends AsyncHttpOperation>> operations = getAllEjbClassesImplementing(AsyncHttpOperation.class);
		Map<Context, List<OperationClassInfo>> operationsPerContext = getOperationsPerContext();
   	    return operations.stream().map(o -> { return infoFromClass(o, operationsPerContext); }).collect(Collectors.toList());
	}
	@Override
	@RolesAllowed({"ROLE_ADMIN"})
	public List<OperationContextInfo> getOperationInfoByOperationNameAndVersion(String operationName, String versionString) {
		
		// The version string is parsed once. An operation matches only when its name is exactly
		// equal and the Version derived from its class name equals the parsed one. With no match
		// the list is empty.
		Version version = new Version(versionString);
		return getAllOperations().stream()
    		.filter(info -> operationName.equals(info.getOperationName()))
   		    .filter(info -> version.equals(Version.fromClassName(info.getClassName()))).collect(Collectors.toList());
	}
	@Override
	@RolesAllowed({"ROLE_ADMIN"})
	public OperationContextInfo getOperationInfoByOperationClass(String className) {
		// Compares canonical class names exactly and returns the first match, or null when none
		// matches, so callers must check for null.
		Optional<OperationContextInfo> result = getAllOperations().stream()
				.filter(info -> className.equals(info.getClassName()))
				.findFirst();
		return result.orElse(null);
	}

	/**
	 * The TreeMap keeps contexts sorted, which needs Context to be Comparable. If two services
	 * report the same context, the later put replaces the earlier list, so only one service's
	 * classes count for that context.
	 */
	private Map<Context, List<OperationClassInfo>> getOperationsPerContext() {
		List<HttpOperationService> httpServices = getAllServicesImplementing(HttpOperationService.class);
		Map<Context, List<OperationClassInfo>> operationsPerContext = new TreeMap<>();
		httpServices.stream().forEach(s -> operationsPerContext.put(Context.of(s.getContext()), s.getOperationClassInfo()));
		return operationsPerContext;
	}

}

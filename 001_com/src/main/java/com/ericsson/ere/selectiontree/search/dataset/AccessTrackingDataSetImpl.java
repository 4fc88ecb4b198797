/*
 * Wraps a DataSet in a proxy that records the parameters read from it. A data set of a final class
 * gets a JDK dynamic proxy over its interfaces; any other gets a generated cglib subclass. Both
 * kinds route calls to intercept. intercept forwards the call to the wrapped data set, asks a
 * ParameterIdentifier which parameter was read, and appends that parameter, or any exception
 * thrown, to a DataSetAccessLog. A clone request returns a new proxy around a cloned data set.
 * That proxy's log starts as a copy of the current log, so the two logs then grow separately.
 */
package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.RatingDataSet;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.management.Service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import net.sf.cglib.core.CodeGenerationException;
import net.sf.cglib.core.DefaultNamingPolicy;
import net.sf.cglib.core.Predicate;
import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.CallbackFilter;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.Factory;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;
import net.sf.cglib.proxy.NoOp;

public class AccessTrackingDataSetImpl implements AccessTrackingDataSet, MethodInterceptor, InvocationHandler {
    /**
     * The generated subclass is first constructed with one Service argument, taken from the source
     * data set's getService().
     */
    private static final Class<?>[] NEW_DATASET_PARAMTYPES = {Service.class};
    private DataSet myDataSet;
    private DataSetAccessLog myAccessLog;
    private ParameterIdentifier myParameterIdentifier;
    private AccessTrackingDataSetImpl(DataSet ds, DataSetAccessLog log, ParameterIdentifier parameterIdentifier) {
	myDataSet = ds;
	// The log passed in is copied, not shared, so accesses made after a clone stay out of the
	// source's log.
	myAccessLog = log != null ? new DataSetAccessLog(log) : new DataSetAccessLog();
	myParameterIdentifier = parameterIdentifier;
    }
    public static DataSet createAccessTrackingDataSet(DataSet ds) {
	return createAccessTrackingDataSet(ds, new DefaultParameterIdentifier());
    } 
    public static DataSet createAccessTrackingDataSet(DataSet ds, 
	    ParameterIdentifier parameterIdentifier) {
	// cglib cannot subclass a final class, so such data sets get a JDK proxy, which exposes
	// interfaces only.
	Class<?> clazz = ds.getClass();
	if (Modifier.isFinal(clazz.getModifiers())) {
	    return createDynamicProxy(ds, new AccessTrackingDataSetImpl(ds, null, parameterIdentifier));
	} else {
	    return createEnhancedSubClass(ds, parameterIdentifier);
	}
    }
    private static DataSet createDynamicProxy(DataSet ds, InvocationHandler handler) {
	Set<Class<?>> interfaces = new HashSet<Class<?>>();
	interfaces.add(DataSet.class);
	if (ds instanceof RatingDataSet) {
	    interfaces.add(RatingDataSet.class);
	}
	interfaces.add(AccessTrackingDataSet.class);
	// Only interfaces the class declares directly are added, since getInterfaces does not include
	// those of superclasses. The Set drops repeats, because Proxy rejects a duplicated interface.
	for (Class<?> iface : ds.getClass().getInterfaces()) {
	    interfaces.add(iface);
	}
	Object proxy = Proxy.newProxyInstance(EreClassLoader.getClassLoader(),
	    interfaces.toArray(new Class[interfaces.size()]), handler);
	return (DataSet)proxy;
    }
    private static DataSet createEnhancedSubClass(DataSet ds, ParameterIdentifier parameterIdentifier) {
	Enhancer enhancer = new Enhancer();
	enhancer.setClassLoader(EreClassLoader.getClassLoader());
	enhancer.setSuperclass(ds.getClass());
	enhancer.setNamingPolicy(new CustomNamingPolicy());
	enhancer.setInterfaces(new Class[] { AccessTrackingDataSet.class });
	// Callback index 0 is the tracking interceptor and index 1 is NoOp; CustomCallbackFilter picks
	// the index for each method.
	enhancer.setCallbacks(callback(ds, null, parameterIdentifier));
	enhancer.setCallbackFilter(new CustomCallbackFilter());
	return createDataSet(enhancer, ds, true);
    }
    private static DataSet createDataSet(Enhancer enhancer, DataSet ds, boolean withService) {
	DataSet ret;
	try {
	    if (withService) {
		ret = (DataSet)enhancer.create(NEW_DATASET_PARAMTYPES, serviceOf(ds));
	    } else {
		ret = (DataSet)enhancer.create();
	    }
	} catch (CodeGenerationException ex) {
	    Throwable cause = ex.getCause();
	    // A missing Service constructor leads to one retry with the no-argument constructor; that
	    // retry cannot repeat, because withService is then false. Any other failure becomes
	    // IllegalArgumentException carrying the cause.
	    if (withService && (cause instanceof NoSuchMethodException)) {
		ret = createDataSet(enhancer, ds, false);
	    } else {
		throw new IllegalArgumentException("Failed to create data set proxy.", cause);
	    }
	}
	return ret;
    }
    /**
     * The JDK proxy path passes a null MethodProxy, so invokeMethodOnTarget falls back to
     * reflective Method.invoke.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
	return intercept(proxy, method, args, null);
    }
    public Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy) throws Throwable {
	// Any method named clone with no arguments counts as a clone request, whatever class declares
	// it.
	if (isCloneRequest(method, args)) {
	    return makeClone(obj);
	} else if (method.getDeclaringClass() == AccessTrackingDataSet.class) {
	    // Don't collect accesses made by AccessTrackingDataSet methods.
	    return invokeMethodOnTarget(method, proxy, this, args);
	} else {
	    try {
		Object result = invokeMethodOnTarget(method, proxy, myDataSet, args);
		logAccess(method, args, result, null);
		return result;
	    } catch (InvocationTargetException e) {
		Throwable real = e.getTargetException();
		handleException(real);
		throw real;
	    } catch (Throwable t) {
		handleException(t);
		throw t;
	    }
	}
    }
    private void handleException(Throwable t) {
	myAccessLog.add(new DataSetAccessLog.ParameterAccess(null, null, t));
    }
    private static boolean isFinalizeMethod(Method m) {
	return "finalize".equals(m.getName()) && 
	    Modifier.isProtected(m.getModifiers()) && 
	    m.getParameterTypes().length == 0;
    }
    private static boolean isSetupTreeExecutorMethod(Method m) {
	return "setupTreeExecutor".equals(m.getName()) && 
	    Modifier.isProtected(m.getModifiers()) && 
	    m.getParameterTypes().length == 0;
    }
    private Object invokeMethodOnTarget(Method method, MethodProxy proxy, Object target, 
	    Object[] args) throws Throwable {
	return proxy != null ? 
    	    proxy.invoke(target, args) : method.invoke(target, args);
    }
    /**
     * The data set is cloned first, then a proxy of the same kind is built around the clone with a
     * copy of this log. A cglib proxy reuses its generated class through Factory.newInstance: the
     * Service constructor is tried first, and the no-argument one when the exception message
     * reports the constructor missing.
     */
    private Object makeClone(Object obj) {
	DataSet clone = DataSetHelper.cloneDataSet(myDataSet);
	Object proxy;
	if (obj instanceof Factory) {
	    Factory factory = (Factory)obj;
	    try {
		proxy = factory.newInstance(NEW_DATASET_PARAMTYPES,serviceOf(myDataSet),
					    callback(clone, myAccessLog, myParameterIdentifier));
	    } catch (IllegalArgumentException e) {
		// XXX: Clumsy, but there is no other way to recognize the case 
		// when DataSet has no copy constructor taking Service argument...
		if (e.getMessage().equals("Constructor not found")) {
		    proxy = factory.newInstance(callback(clone, myAccessLog, myParameterIdentifier));
		} else {
		    throw e;
		}
	    }
	} else {
	    proxy = createDynamicProxy(clone, new AccessTrackingDataSetImpl(clone, 
		    myAccessLog, myParameterIdentifier));
	}
	return proxy;
    }
    private static Object[] serviceOf(DataSet ds) {
	return new Object[] { ds.getService() };
    }
    private static Callback[] callback(DataSet ds, DataSetAccessLog log, 
                                       ParameterIdentifier parameterIdentifier) {
	return new Callback[] { new AccessTrackingDataSetImpl(ds, log, parameterIdentifier), 
				NoOp.INSTANCE };
    }
    private boolean isCloneRequest(Method method, Object[] args) {
	return method.getName().equals("clone") && argsLength(args) == 0; 
    }
    private void logAccess(Method method, Object[] args, 
			   Object result, Throwable error) {
	// Void methods are dropped before the identifier is asked. An entry is added only when the
	// identifier returns info with a non-null identity.
	if (isVoid(method)) {
	    return;
	}
	ParameterIdentifier.ParameterInfo info = myParameterIdentifier.identifyParameter(method, args, result, myDataSet);
	if (info != null && info.isUsable()) {
	    myAccessLog.add(new DataSetAccessLog.ParameterAccess(info.identity, info.key, error));
	}
    }
    static int argsLength(Object[] args) { return args == null ? 0 : args.length; }
    private boolean isVoid(Method method) {
	return method.getReturnType() == void.class;
    }
    public DataSetAccessLog getAccessLog() { return myAccessLog; }
    public DataSet getDataSet() { return myDataSet; }
    /**
     * Generated class names get "ERE.$EPROXY." in front of cglib's prefix, and "ByERE" as their
     * tag.
     */
    private static class CustomNamingPolicy extends DefaultNamingPolicy {
        public String getClassName(String prefix, String source, Object key, Predicate names) {
            return super.getClassName("ERE.$EPROXY." + prefix, source, key, names);
        }
        public String getTag() {
            return "ByERE";
        }
    }
    private static class CustomCallbackFilter implements CallbackFilter {
        /**
         * finalize() and setupTreeExecutor(), when protected and parameterless, map to NoOp and
         * run the superclass code untracked. Every other method maps to the tracking interceptor.
         */
        public int accept(Method method) {
    	int index = 0;
    	if (isFinalizeMethod(method) || isSetupTreeExecutorMethod(method)) {
    	    index = 1;
    	}
    	return index;
        }

    }
    /**
     * Maps one data set call to the parameter it read; a null identity in the returned info means
     * the call is not logged.
     */
    public interface ParameterIdentifier {
        public ParameterInfo identifyParameter(Method method, Object[] args, Object result,
                DataSet dataset);
        public class ParameterInfo {
            public final Object identity;
            public final Key key;
            public ParameterInfo(Object identity, Key key) {
                this.identity = identity;
                this.key = key;
            }
            boolean isUsable() {
        	return identity != null;
            }
        }
    }
}

package com.ericsson.ere.naming;

/**
 * Abstract base class for logic of naming different GUI components. Delegates
 * name normalization to a {@link NamingStrategy}.
 */
public abstract class AbstractComponentNamer implements ComponentNamer
    {
        /**
         * The strategy is fixed at construction; every name goes through it for normalization.
         */
        private NamingStrategy myNamingStrategy;

        protected AbstractComponentNamer(NamingStrategy strategy)
            {
                myNamingStrategy = strategy;
            }
        
        /**
         * Normalization is delegated entirely, so subclasses change naming rules by supplying
         * another strategy.
         */
        @Override
        public String normalizeName(String name)
            {
                return myNamingStrategy.normalizeName(name);
            }
        
    	protected NamingStrategy namingStrategy()
    	    {
				return myNamingStrategy;
    	    }     
    }

/*
 * Defines the field and value names used in configuration and request data, three enums that map
 * string codes to typed values, and the abstract view of a parsed configuration: request types
 * keyed by URI and profiles keyed by name. ConfigParser builds the concrete instance. isNumber is
 * the shared check for plain decimal text.
 */
package com.ericsson.em.tools.accountconsistency;

import java.util.Map;
import java.util.regex.Pattern;

public abstract class Config
{

    public static final String TRANSFER = "transfer";
    public static final String NONE = "none";
    public static final String REGISTRATION = "registration";

    public static final String FRACTION = "fraction";
    public static final String VALUE = "value";

    public static final String TYPE = "type";
    public static final String SENDER = "sender";
    public static final String RECEIVER = "receiver";

    public static final String AMOUNT = "amount";
    public static final String URI = "URI";

    public static final String TOKEN = "token";


    public static final String SENDER_BALANCE = "senderbalance";
    public static final String RECEIVER_BALANCE = "receiverbalance";

    public static final String SENDER_FEE = "senderfee";
    public static final String RECEIVER_FEE = "receiverfee";


    public static final String SENDER_COMMISSION = "sendercommission";
    public static final String RECEIVER_COMMISSION = "receivercommission";

    public static final String SENDER_LOYALTY = "senderloyalty";
    public static final String RECEIVER_LOYALTY = "receiverloyalty";

    public static final String PROFILE_NAME = "profilename";

    public static final String FEE = "fee";
    public static final String COMMISSION = "commission";
    public static final String LOYALTY = "loyalty";

    public static final String TAX = "tax";
    public static final String LOAN = "loan";
    public static final String MOBILE_MONEY = "mobile money";


    /**
     * Empty text counts as an absent value; ConfigParser turns it into zero.
     */
    public static final String MISSING_VALUE = "";
    public static final String APPROVED = "approved";
    public static final String STATUS = "status";

    /**
     * Codes that AccountType.toString returns and that AccountType.get accepts alongside the
     * readable names.
     */
    public static final String TYPE_MOBILE_MONEY = "0";
    public static final String TYPE_COMMISSION = "1";
    public static final String TYPE_LOYALTY = "2";
    public static final String TYPE_TAX = "3";
    public static final String TYPE_LOAN = "4";

    /**
     * Allows an optional minus sign, digits, and an optional dot followed by digits: "-12.5" and
     * "7" match, but "+1", ".5", "1." and "1e3" do not.
     */
    private static final Pattern numericPattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");


    public enum AccountType
    {
        MOBILE_MONEY(TYPE_MOBILE_MONEY, Config.MOBILE_MONEY),
        COMMISSION(TYPE_COMMISSION, Config.COMMISSION),
        LOYALTY(TYPE_LOYALTY, Config.LOYALTY),
        TAX(TYPE_TAX, Config.TAX),
        LOAN(TYPE_LOAN, Config.LOAN);

        private final String type;
        private final String name;

        private AccountType( final String type, final String name )
        {
            this.type = type;
            this.name = name;
        }


        /**
         * Returns the code, for example "0" for MOBILE_MONEY, not the constant name;
         * getReadableName gives text such as "mobile money".
         */
        @Override
        public String toString()
        {
            return this.type;
        }

        public String getReadableName()
        {
            return this.name;
        }

        /**
         * Matches the exact code or the readable name ignoring case, so "1" and "Commission" both
         * give COMMISSION; unknown or null input returns null, which callers have to check.
         */
        public static AccountType get( final String type )
        {
            for ( final AccountType t : values() )
            {
                if ( t.type.equals(type) || t.name.equalsIgnoreCase(type) )
                {
                    return t;
                }
            }
            return null;
        }
    }


    public enum Action
    {
        TRANSFER(Config.TRANSFER),
        REGISTRATION(Config.REGISTRATION),
        NONE(Config.NONE);

        private final String type;

        private Action( final String type )
        {
            this.type = type;
        }


        @Override
        public String toString()
        {
            return this.type;
        }

        /**
         * Matches ignoring case; null or unknown input falls back to NONE rather than null.
         */
        public static Action get( final String type )
        {
            for ( final Action t : values() )
            {
                if ( t.type.equalsIgnoreCase(type) )
                {
                    return t;
                }
            }
            return NONE;
        }
    }


    public enum FeeType
    {
        FRACTION(Config.FRACTION),
        VALUE(Config.VALUE),
        NONE(Config.NONE);

        private final String type;

        private FeeType( final String type )
        {
            this.type = type;
        }


        @Override
        public String toString()
        {
            return this.type;
        }

        /**
         * Falls back to NONE just like Action.get, so a missing type attribute yields NONE.
         */
        public static FeeType get( final String type )
        {
            for ( final FeeType t : values() )
            {
                if ( t.type.equalsIgnoreCase(type) )
                {
                    return t;
                }
            }
            return NONE;
        }
    }

    /**
     * ConfigParser fills this keyed by each request's URI attribute.
     */
    public abstract Map< String, RequestType > getRequestTypes();



    /**
     * ConfigParser fills this keyed by each profile's name attribute.
     */
    public abstract Map< String, Profile > getProfiles();

    public static boolean isNumber( final String value )
    {
        if ( value == null )
        {
            return false;
        }

        return numericPattern.matcher(value).matches();

    }


}

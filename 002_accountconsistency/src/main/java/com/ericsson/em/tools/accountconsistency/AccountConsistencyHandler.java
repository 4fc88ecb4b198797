/*
 * Keeps running balances for each account key in three concurrent maps (mobile money, loyalty and
 * commission) and keeps per-URI request counts, then prints the counts and writes the balances
 * back out as a report. Construction loads the Config first. Unless reset is set, it then seeds
 * the maps from an existing report, so earlier balances carry over. Workers made by
 * getConsistencyWorker get this handler and the given parser, and the update and count methods are
 * built to be called from many threads at once. shutdown is the closing step: it prints the counts
 * and then calls writeReport.
 */
package com.ericsson.em.tools.accountconsistency;

import com.ericsson.em.tools.accountconsistency.Config.AccountType;
import com.ericsson.em.tools.accountconsistency.comparison.Account;
import com.ericsson.em.tools.accountconsistency.comparison.ReportParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public class AccountConsistencyHandler
{

    /**
     * Each map holds the sum of every amount added for a key, and updateMap only ever changes a
     * value through an atomic compare-and-replace.
     */
    private final ConcurrentHashMap< String, BigDecimal > accounts = new ConcurrentHashMap<>();
    private final ConcurrentHashMap< String, BigDecimal > loyalty = new ConcurrentHashMap<>();
    private final ConcurrentHashMap< String, BigDecimal > commission = new ConcurrentHashMap<>();
    /**
     * Per-URI call counts; totalCount is bumped once per count call, so it equals the sum of all
     * entries here.
     */
    private final ConcurrentHashMap< String, AtomicLong > counter = new ConcurrentHashMap<>();
    private final AtomicLong totalCount = new AtomicLong();
    private Config config;
    public static final String INTERNAL_CONFIG = "internal";
    private final String reportFile;

    private static final boolean RESET_DEFAULT = true;

    /**
     * Uses the classpath config with reset true, so no earlier report is read and every balance
     * starts empty.
     */
    public AccountConsistencyHandler( final String reportFile ) throws Exception
    {
        this(INTERNAL_CONFIG, reportFile, RESET_DEFAULT);
    }


    public AccountConsistencyHandler( final String configFile, final String reportFile, final boolean reset ) throws Exception
    {
        super();
        this.reportFile = reportFile;
        try
        {
            // The config is loaded before the report; a failure in either step is rethrown as a
            // plain Exception naming the input that failed.
            loadConfig(configFile);
        }
        catch ( final Exception e )
        {
            throw new Exception("Initialization of AccountConsistencyHandler failed: Could not load " + configFile);
        }
        try
        {
            this.loadReport(reportFile, reset);
        }
        catch ( final Exception e )
        {
            throw new Exception("Initialization of AccountConsistencyHandler failed: Could not load " + reportFile);
        }
    }


    private void loadConfig( final String configFile ) throws Exception
    {
        final ConfigParser configParser = new ConfigParser();
        // The selector is compared to "internal" ignoring case; a name ending in ".xml" is read as
        // a file path, and any other string is parsed as the XML text itself.
        if ( configFile.equalsIgnoreCase(INTERNAL_CONFIG) )
        {
            configParser.parseInternalConfig();
        }
        else
        {
            if ( configFile.endsWith(".xml") )
            {
                configParser.parseFile(configFile);
            }
            else
            {
                configParser.parseText(configFile);
            }
        }
        this.config = configParser.getConfig();
    }

    private void loadReport( final String reportFile, final boolean reset ) throws IOException
    {
        // With reset false, every report row is added through updateAccount, so an account listed
        // twice is summed, and TAX or LOAN rows are dropped by its default branch.
        if ( !reset )
        {
            final List< Account > accountList = ReportParser.parseFile(reportFile);
            for ( final Account account : accountList )
            {
                this.updateAccount(account.getType(), account.getMsisdn(), account.getBalance());
            }
        }
    }

    public ConsistencyWorker getConsistencyWorker( final Parser parser )
    {
        return new ConsistencyWorker(this, parser);
    }


    /**
     * Adds value without locks. It reads the current value, and if the key is absent it tries
     * putIfAbsent; if another thread inserted first, that value becomes local and the loop goes on
     * to replace. replace only succeeds while the map still holds local, so a concurrent change
     * forces a retry. Example: the map holds 10 and this call adds 5 while another call adds 2
     * first; replace(10 to 15) fails, the loop rereads 12 and stores 17.
     */
    private void updateMap( final ConcurrentHashMap< String, BigDecimal > map, final String key, final BigDecimal value )
    {
        BigDecimal local;
        do
        {
            local = map.get(key);
            if ( local == null )
            {
                local = map.putIfAbsent(key, value);
                if ( local == null )
                {
                    return;
                }
            }
        } while ( !map.replace(key, local, local.add(value)) );

    }

    protected void updateAccount( final Config.AccountType type, final String account, final BigDecimal amount )
    {
        switch ( type )
        {
        case MOBILE_MONEY:
            updateMap(this.accounts, account, amount);
            break;
        case COMMISSION:
            updateMap(this.commission, account, amount);
            break;
        case LOYALTY:
            updateMap(this.loyalty, account, amount);
            break;
        // TAX and LOAN have no map here, so their amounts are ignored.
        default:
            break;
        }
    }

    protected void updateAccount( final String account, final BigDecimal amount )
    {
        updateMap(this.accounts, account, amount);
    }

    protected void updateCommission( final String account, final BigDecimal amount )
    {
        updateMap(this.commission, account, amount);
    }

    protected void updateLoyalty( final String account, final BigDecimal amount )
    {
        updateMap(this.loyalty, account, amount);
    }

    /**
     * putIfAbsent seeds a new URI with 1, and only an existing counter is incremented, so the
     * first call is not counted twice; three calls for one URI leave it at 3 and add 3 to
     * totalCount.
     */
    protected void count( final String uri )
    {
        if ( this.counter.putIfAbsent(uri, new AtomicLong(1)) != null )
        {
            this.counter.get(uri).incrementAndGet();
        }
        this.totalCount.incrementAndGet();
    }

    /**
     * Returns the live map, not a copy, so callers see later updates and can change the handler's
     * state; the other map getters behave the same way.
     */
    public ConcurrentHashMap< String, BigDecimal > getAccounts()
    {
        return this.accounts;
    }


    /**
     * One "key count" line per URI in the map's iteration order, followed by a "#Total:" line.
     */
    private String getCountAsString( final ConcurrentMap< String, AtomicLong > map )
    {
        final StringBuilder s = new StringBuilder();
        for ( final String k : map.keySet() )
        {
            s.append(k + " " + map.get(k) + "\n");
        }
        s.append("#Total: " + this.totalCount.get());
        return s.toString();
    }


    public void shutdown()
    {
        System.out.println("\nCOUNT:");
        System.out.println(this.getCountAsString(this.counter));
        writeReport();
    }

    /**
     * Writes all three maps to reportFile in the order mobile money, loyalty, commission, tagging
     * each entry with its type; this is the shape loadReport reads back when reset is false.
     */
    public void writeReport()
    {
        final List< Account > accountList = new ArrayList<>();
        accountList.addAll(mapToList(accounts, AccountType.MOBILE_MONEY));
        accountList.addAll(mapToList(loyalty, AccountType.LOYALTY));
        accountList.addAll(mapToList(commission, AccountType.COMMISSION));
        ReportParser.write(reportFile, accountList);
    }

    private List< Account > mapToList( final Map< String, BigDecimal > map, final AccountType type )
    {
        final List< Account > accountList = new ArrayList<>();

        for ( final Entry< String, BigDecimal > e : map.entrySet() )
        {
            accountList.add(new Account(e.getKey(), e.getValue(), type));
        }

        return accountList;
    }


    public ConcurrentHashMap< String, AtomicLong > getCounter()
    {
        return this.counter;
    }

    public long getTotalCount()
    {
        return this.totalCount.get();
    }

    public Config getConfig()
    {
        return this.config;
    }

    public ConcurrentHashMap< String, BigDecimal > getLoyalty()
    {
        return this.loyalty;
    }

    public ConcurrentHashMap< String, BigDecimal > getCommission()
    {
        return this.commission;
    }
}

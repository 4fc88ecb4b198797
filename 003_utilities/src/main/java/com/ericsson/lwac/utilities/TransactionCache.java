package com.ericsson.lwac.utilities;

import com.ericsson.lwac.transaction.Transaction;
import com.ericsson.lwac.transaction.TransactionManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * TransactionCache
 *
 * This object provides a way to cache objects for a transaction. It is a simple
 * caching structure for the lifetime of a single transaction which is created and destroyed
 * per transaction
 * @param <K> The key type.
 * @param <V> The value type.
 */
public final class TransactionCache<K, V> {

    /**
     * Holds one inner map per transaction; the inner map is created on the first put in that
     * transaction.
     */
    private final Map<Transaction, Map<K, V>> cache;
    private TransactionManager transactionManager;

    /**
     * If the lookup fails the exception is swallowed, and transactionManager stays null, so every
     * later get, put or remove throws NullPointerException.
     */
    public TransactionCache() {

        cache = new ConcurrentHashMap<>();

        try {

            Context context = new InitialContext();
            transactionManager = (TransactionManager)context.lookup("java:/TransactionManager");
        }catch (NamingException e) {}
    }

    /**
     * Returns the object for the specified transaction cached under the specified key.
     */
    public V get(K key) {
        V result = null;
        // Outside a transaction nothing is cached, so get and remove return null.
        if (transactionManager.getTransaction ().isPresent ()) {
            Map<K, V> transactionCache = cache.get(transactionManager.getTransaction ().get ());
            if (transactionCache != null) {
                result = transactionCache.get(key);
            }
        }
        return result;
    }

    /**
     * Removes the object for the specified transaction cached under the specified key.
     */
    public V remove(K key) {
        V result = null;
        if (transactionManager.getTransaction ().isPresent ()) {
            Map<K, V> transactionCache = cache.get(transactionManager.getTransaction ().get ());
            if (transactionCache != null) {
                result = transactionCache.remove(key);
            }
        }
        return result;
    }

    public void put(K key, V value) {
        if (transactionManager.getTransaction().isPresent()) {
            Transaction transaction = transactionManager.getTransaction().get();
            Map<K, V> transactionCache = cache.get(transaction);
            if (transactionCache == null) {
                // The inner map is a plain HashMap, so it is safe only while one thread uses a
                // transaction at a time.
                transactionCache = new HashMap<>();
                cache.put(transaction, transactionCache);
                // The completion hook drops the whole entry for the transaction and is registered
                // once, when the inner map is first made.
                transactionManager.afterCompletion(cache::remove);
            }
            transactionCache.put(key, value);
        }
    }
}

/*
 * Singleton DAO that stores tags in a database table. Each row carries a SHA-1 hash of the
 * lower-cased name, used for name lookups, and a fingerprint that the crypto base class computes
 * from the name, description, hash and flag. A cache keyed by id, with a secondary index by name,
 * is created in postConstruct. create, update and the find methods fill this cache, and delete
 * evicts entries from it. Rows are written and read through the two assign overloads.
 */
package com.ericsson.em.emc.tag.persistence;

import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = TagDAOBean.FINGERPRINT_KEY)
public class TagDAOBean extends CryptoExtendedBaseEntityDAOBean<Tag> implements TagDAO {

    private static final String TABLE_NAME = "emm$tag";
    private static final String COL_ID = "id";
    private static final String COL_NAME = "name";
    private static final String COL_DESCRIPTION = "description";
    private static final String COL_NAME_HASH = "namehash";
    private static final String COL_STATISTICS = "statistics";
    private static final String COL_FINGERPRINT = "fingerprint";
    private static final String COL_FINGERPRINTVERSION = "fingerprintversion";
    private static final String COL_FINGERPRINTKEYGENERATION = "fingerprintkeygeneration";
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    static final String FINGERPRINT_KEY = "emm.tag.S";

    private static final String SEQUENCE_NAME = "emm$tag_seq";

    @Resource
    private CacheService cacheService;

    private Cache<Long, Tag> cache;

    enum TagSecondaryCache implements SecondaryCache {
        NAME(COL_NAME_HASH);

        private final String name;

        private TagSecondaryCache(final String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return this.name;
        }

    }

    /**
     * Column list returned by getColumns. The id comes first; name, description, name hash and
     * statistics follow in the order assign binds them, ahead of the fingerprint columns.
     */
    private static final String[] COLUMNS = { COL_ID, COL_NAME, COL_DESCRIPTION, COL_NAME_HASH, COL_STATISTICS, COL_FINGERPRINT, COL_FINGERPRINTVERSION,
            COL_FINGERPRINTKEYGENERATION };

    @Override
    protected int assign(final BaseEntity entity, final java.sql.PreparedStatement stmt) throws java.sql.SQLException {
        final Tag tag = (Tag) entity;

        // Parameters are bound from index 1. The index returned by assignFingerprint, after the
        // fingerprint values, is passed back to the caller.
        int i = 1;
        stmt.setString(i++, tag.getName());
        stmt.setString(i++, tag.getDescription());
        byte[] nameHash;
        try {
            nameHash = digest(tag.getName());
            stmt.setBytes(i++, nameHash);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // A missing SHA1 algorithm or UTF-8 charset is wrapped in an unchecked exception,
            // because this override may only throw SQLException.
            throw new RuntimeException(e);
        }
        stmt.setBoolean(i++, tag.isStatistics());
        // The fingerprint input is the same four values written above, in the order
        // getFingerprintedObjectsFromResultSet reads them back. The two lists must stay in step
        // for stored rows to validate.
        i = assignFingerprint(stmt, i, new Object[] { tag.getName(), tag.getDescription(), nameHash, tag.isStatistics() });

        return i;
    }

    @Override
    protected void assign(final BaseEntity baseEntity, final java.sql.ResultSet result) throws java.sql.SQLException {
        // The base class fills the common entity fields before the tag-specific columns are read.
        super.assign(baseEntity, result);

        final Tag tag = (Tag) baseEntity;
        tag.setName(result.getString(COL_NAME));
        tag.setDescription(result.getString(COL_DESCRIPTION));
        tag.setStatistics(result.getBoolean(COL_STATISTICS));
        result.getBytes(COL_NAME_HASH);

    }

    @Override
    protected Tag createManagedEntity() {
        return new Tag();
    }

    @Override
    public @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP") String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getSequenceName() {
        return SEQUENCE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public boolean isVersionable() {
        return false;
    }

    @Override
    public Tag create(Tag tag) {
        // The tag returned by the base create is the one that gets cached, under its id and its
        // name.
        tag = super.create(tag);
        this.updateCache(tag);
        return tag;
    }

    @Override
    public Tag update(final Tag tag) {
        final Tag updated = super.update(tag);
        this.updateCache(tag);
        return updated;
    }

    @Override
    public Tag find(final long id, final boolean useCache) {
        Tag tag = null;
        // With useCache false the cache is not read, but it is still refreshed when the row is
        // found, so callers can force a database read.
        if (useCache) {
            tag = this.cache.getByPrimaryId(id);
        }

        if (tag == null) {
            tag = super.find(id);
            if (tag != null) {
                this.updateCache(tag);
            }
        }

        return tag;
    }

    @Override
    public Tag find(final String tagName, final boolean useCache) {
        Tag tag = null;
        if (useCache) {
            // The cache lookup uses the name exactly as given. The database fallback matches on
            // the hash of the lower-cased name, so "Alpha" and "alpha" find the same row.
            tag = this.cache.getBySecondaryId(TagSecondaryCache.NAME, tagName);
        }

        if (tag == null) {
            try {
                // Appends a WHERE clause on the name-hash column to the base select and binds the
                // 20-byte SHA-1 digest of the name.
                tag = super.find(new StringBuilder(this.getSelectStatement()).append(" WHERE ").append(COL_NAME_HASH).append(" = ?").toString(),
                        new Object[] { digest(tagName) });
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (tag != null) {
                this.updateCache(tag);
            }
        }

        return tag;
    }

    @Override
    public List<Tag> findAll() {
        return super.findMultiple(this.getSelectStatement(), new Object[0]);
    }

    @Override
    public List<Tag> findWithFingerprintVersion(final int version) {
        // Lists the rows stored under one fingerprint version, for example 1 while the current
        // version is 2.
        return super.findMultiple(this.getSelectStatement() + " where fingerprintversion = ?", new Object[] { version });
    }

    @Override
    public void delete(final long id) {
        super.delete(new StringBuilder("delete from ").append(this.getTableName()).append(" where ").append(COL_ID).append(" = ?").toString(),
                new Object[] { id });
        // The row is deleted by id before the cache entry is evicted, so a delete that throws
        // leaves the cache untouched.
        this.cache.remove(id);
    }

    protected void updateCache(final Tag tag) {
        // Stores the tag under its id and under its name in the secondary index, with optimistic
        // locking.
        this.cache.update(tag.getId(), tag, new SecondaryCache[] { TagSecondaryCache.NAME }, new String[] { tag.getName() }, LockingType.optimistic);
    }

    @PostConstruct
    public void postConstruct() {
        // The cache must exist before any DAO method runs, because every cache access goes through
        // this field.
        this.cache = this.cacheService.createCache(Long.class, Tag.class, true);
        this.cache.addSecondaryCache(TagSecondaryCache.NAME);
    }

    @Override
    protected String getEntitySimpleName() {
        return Tag.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet result) throws SQLException {
        // Only versions 1 and 2 are understood, and both read the same four columns; any other
        // version yields null.
        if (fingerprintVersion != 1 && fingerprintVersion != CURRENT_FINGERPRINT_VERSION) {
            return null;
        }

        return new Object[] { result.getString(COL_NAME), result.getString(COL_DESCRIPTION), result.getBytes(COL_NAME_HASH),
                result.getBoolean(COL_STATISTICS) };
    }

    /**
     * SHA1 over the UTF-8 bytes of the lower-cased name, so names that differ only in case share a
     * hash.
     */
    private static byte[] digest(final String tagName) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest digest = MessageDigest.getInstance("SHA1");
        return digest.digest(tagName.toLowerCase().getBytes("UTF-8"));
    }

}

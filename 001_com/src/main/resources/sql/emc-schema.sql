-- Tables and sequences of the service beans' DAOs (com.ericsson.em.emc, com.ericsson.lwac), for MariaDB in
-- sql_mode=ORACLE. Each fingerprinted table ends with the fingerprint columns the crypto DAO writes.

-- credentials
CREATE TABLE emm$credentialownerreference (id BIGINT PRIMARY KEY,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$credentialownerref_seq;

CREATE TABLE emm$credentialtype (id BIGINT PRIMARY KEY, name VARCHAR(255), description VARCHAR(1024),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$credentialtype_seq;

CREATE TABLE emm$credential (id BIGINT PRIMARY KEY, fk_credentialownerreference BIGINT, fk_credentialtype BIGINT,
  hashedpassword VARBINARY(1024), created DATETIME(3), status INT, hashversion INT, logintimestamp DATETIME(3),
  lastlogintimestamp DATETIME(3), failedlogins INT, lastfailedlogins INT, lastfailedlogintimestamp DATETIME(3),
  lastresetattempt DATETIME(3), keygeneration INT, suspendeduntil DATETIME(3),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT, version BIGINT);
CREATE SEQUENCE emm$credential_seq;

CREATE TABLE emm$credentialhistory (id BIGINT PRIMARY KEY, fk_credentialownerreference BIGINT, fk_credentialtype BIGINT,
  hashedpassword VARBINARY(1024), hashversion INT, changedate DATETIME(3),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT, version BIGINT);
CREATE SEQUENCE emm$credentialhistory_seq;

CREATE TABLE emm$certificate (id BIGINT PRIMARY KEY, certificate BLOB, hashedcertificate VARBINARY(1024),
  expirydate DATETIME(3), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$certificate_seq;

CREATE TABLE emm$certificatecredential (id BIGINT PRIMARY KEY, fk_credentialownerreference BIGINT, fk_certificate BIGINT,
  logintimestamp DATETIME(3), lastlogintimestamp DATETIME(3),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$certificatecredential_seq;

-- the owners of credentials that CredentialDAOBean joins
CREATE TABLE emm$accountholder (id BIGINT PRIMARY KEY, fk_credentialownerreference BIGINT, msisdn VARCHAR(64),
  effectivemsisdn VARCHAR(64), email VARCHAR(255), languagecode VARCHAR(16));
CREATE TABLE emm$adminuser (id BIGINT PRIMARY KEY, fk_credentialownerreference BIGINT, msisdn VARCHAR(64),
  email VARCHAR(255));

CREATE TABLE emm$externaladmininfo (id BIGINT PRIMARY KEY, useridentity VARCHAR(255), status INT,
  logintimestamp DATETIME(3), lastlogintimestamp DATETIME(3), profileid BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$externaladmininfo_seq;

-- one-time passwords and session ids
CREATE TABLE emcc$otp (id BIGINT PRIMARY KEY, expires DATETIME(3), identification VARCHAR(255), operationtype INT,
  operation VARCHAR(255), otphash VARBINARY(1024), salt VARBINARY(1024), tries INT, otptarget VARCHAR(255),
  generatedby VARCHAR(255), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emcc$otp_seq;
CREATE SEQUENCE emcc$sessionid;

-- features, tags, notification receivers
CREATE TABLE emm$activefeature (id BIGINT PRIMARY KEY, name VARCHAR(255),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$activefeature_seq;

CREATE TABLE emm$tag (id BIGINT PRIMARY KEY, name VARCHAR(255), description VARCHAR(1024), namehash VARBINARY(64),
  statistics NUMBER(1), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$tag_seq;

CREATE TABLE emm$notificationreceiver (id BIGINT PRIMARY KEY, fk_accountholder BIGINT, firstname VARCHAR(255),
  surname VARCHAR(255), msisdn VARCHAR(64), email VARCHAR(255), languagecode VARCHAR(16),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE emm$notificationreceiver_seq;

-- HTTP operation contexts
CREATE TABLE lwac$httpcontext (id BIGINT PRIMARY KEY, context_name VARCHAR(255),
  unexpected_error_handler_class VARCHAR(512), login_operation_class VARCHAR(512), http_connector_name VARCHAR(255),
  authentication_provider_name VARCHAR(255), version_resolver_name VARCHAR(255), signer_provider_name VARCHAR(255),
  comments VARCHAR(1024), module_name VARCHAR(255),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE lwac$httpcontext_seq;

CREATE TABLE lwac$httpoperation (id BIGINT PRIMARY KEY, fk_context_id BIGINT, operation_name VARCHAR(512),
  module_name VARCHAR(255), is_optional CHAR(1),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE lwac$httpoperation_seq;

-- hierarchies: profiles, services, properties
CREATE TABLE hier$profile (id BIGINT PRIMARY KEY, name VARCHAR(255), profileversion DOUBLE,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT, version BIGINT);
CREATE SEQUENCE hier$profile_seq;

CREATE TABLE hier$profilereference (id BIGINT PRIMARY KEY, fk_profile BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$profilereference_seq;

CREATE TABLE hier$service (id BIGINT PRIMARY KEY, startdatetime DATETIME(6), enddatetime DATETIME(6), periodtype INT,
  balancereuseable CHAR(1), periodlength INT, startdayinmonth INT, name VARCHAR(255), fk_profile BIGINT,
  fk_parentservice BIGINT, fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$service_seq;

CREATE TABLE hier$properties (id BIGINT PRIMARY KEY, fk_service BIGINT, name VARCHAR(255), pvalue VARCHAR(4000),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$properties_seq;

CREATE TABLE hier$profilechangeevent (id BIGINT PRIMARY KEY, eventtimestamp DATETIME(6), event VARCHAR(64),
  profilename VARCHAR(255), useridentity VARCHAR(255), profileidentity BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$profilechangeevent_seq;

CREATE TABLE hier$globalparameter (id BIGINT PRIMARY KEY, "key" VARCHAR(255), value VARCHAR(4000), datatype VARCHAR(64),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT, version BIGINT);
CREATE SEQUENCE hier$globalparameter_seq;

-- hierarchies: counters, balances, reservations, limits
CREATE TABLE hier$counterconfiguration (id BIGINT PRIMARY KEY, countertype VARCHAR(255), startdatetime DATETIME(6),
  enddatetime DATETIME(6), periodtype INT, balancereuseable CHAR(1), periodlength INT, startdayinmonth INT,
  name VARCHAR(255), externalid VARCHAR(255), unittype VARCHAR(64), modifierunittype VARCHAR(64), unit VARCHAR(64),
  dynamictype INT, dynamiclength INT, fk_service BIGINT, hardlimitnotificationsenabled CHAR(1),
  hardlimitnotificationname VARCHAR(255), description VARCHAR(1024), identifier VARCHAR(255),
  defaultvalue DECIMAL(38,12), allowpersonallimit NUMBER(1),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT,
  CONSTRAINT counterconf_iden_ix UNIQUE (fk_service, identifier));
CREATE SEQUENCE hier$counterconfiguration_seq;

CREATE TABLE hier$sharedcounterconfig (id BIGINT PRIMARY KEY, countertype VARCHAR(255), startdatetime DATETIME(6),
  enddatetime DATETIME(6), periodtype INT, balancereuseable CHAR(1), periodlength INT, startdayinmonth INT,
  name VARCHAR(255), externalid VARCHAR(255), unit VARCHAR(64), dynamictype INT, dynamiclength INT,
  hardlimitnotificationsenabled CHAR(1), hardlimitnotificationname VARCHAR(255), description VARCHAR(1024),
  defaultvalue DECIMAL(38,12), allowpersonallimit NUMBER(1),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);

CREATE TABLE hier$countermatchrule (id BIGINT PRIMARY KEY, exclusion SMALLINT, operationtype VARCHAR(255),
  dynamicparameters VARCHAR(4000), fk_counterconfiguration BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$countermatchrule_seq;

CREATE TABLE hier$modifierconfiguration (id BIGINT PRIMARY KEY, fk_counterconfiguration BIGINT,
  startvalue DECIMAL(38,12), endvalue DECIMAL(38,12), classname VARCHAR(512), data VARCHAR(4000), name VARCHAR(255),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$modifierconfiguration_seq;

CREATE TABLE hier$modifiermatchrule (id BIGINT PRIMARY KEY, exclusion SMALLINT, operationtype VARCHAR(255),
  dynamicparameters VARCHAR(4000), fk_modifierconfiguration BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$modifiermatchrule_seq;

CREATE TABLE hier$personalmodifierconf (id BIGINT PRIMARY KEY, fk_counterconfiguration BIGINT,
  fk_profilereference BIGINT, startvalue DECIMAL(38,12), endvalue DECIMAL(38,12), classname VARCHAR(512),
  data VARCHAR(4000), name VARCHAR(255), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$personalmodifierconf_seq;

CREATE TABLE hier$thresholdconfig (id BIGINT PRIMARY KEY, startdatetime DATETIME(6), enddatetime DATETIME(6),
  fk_service BIGINT, name VARCHAR(255), threshold DECIMAL(38,12), unittype VARCHAR(64), modifierunittype VARCHAR(64),
  classname VARCHAR(512), data VARCHAR(4000), hardlimitnotificationsenabled CHAR(1),
  hardlimitnotificationname VARCHAR(255), description VARCHAR(1024), unit VARCHAR(64),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$thresholdconfig_seq;

CREATE TABLE hier$thresholdmatchrule (id BIGINT PRIMARY KEY, exclusion SMALLINT, operationtype VARCHAR(255),
  dynamicparameters VARCHAR(4000), fk_thresholdconfig BIGINT,
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$thresholdmatchrule_seq;

CREATE TABLE hier$profilecounterrelation (id BIGINT PRIMARY KEY, profileserviceid BIGINT,
  counterconfigname VARCHAR(255), counterconfiglimit DECIMAL(38,12),
  fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$pcr_seq;

CREATE TABLE hier$counterbalance (id BIGINT PRIMARY KEY, startdatetime DATETIME(6), enddatetime DATETIME(6),
  fk_counterconfiguration BIGINT, fk_profilereference BIGINT, totalbalance DECIMAL(38,12),
  committedbalance DECIMAL(38,12), totaldiscount DECIMAL(38,12), inittimestamp DATETIME(3), countertype BIGINT,
  obsoletedate DATETIME(3), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT,
  version BIGINT);
CREATE SEQUENCE hier$counterbalance_seq;

CREATE TABLE hier$counterbalreserv (id BIGINT PRIMARY KEY, createdtime DATETIME(3) DEFAULT CURRENT_TIMESTAMP(3),
  countertransactionid BIGINT, fk_counterbalance BIGINT, amount DECIMAL(38,12), status VARCHAR(32),
  inittimestamp DATETIME(3), fingerprint VARCHAR(512), fingerprintversion INT, fingerprintkeygeneration INT);
CREATE SEQUENCE hier$counterbalreserv_seq;
CREATE SEQUENCE hier$counter_transactionid;

-- the container's security module: secret keys by name and generation
CREATE TABLE secmod$key (name VARCHAR(255), generation INT, algorithm VARCHAR(64), keyvalue VARBINARY(1024),
  created DATETIME(3), PRIMARY KEY (name, generation));

-- business configuration values, by handler and name
CREATE TABLE config$value (handlerid VARCHAR(255), name VARCHAR(255), value LONGTEXT, PRIMARY KEY (handlerid, name));

-- part server-ops: the container's legacy fingerprint control table
CREATE TABLE lwac$legacyfpcontrol (id BIGINT PRIMARY KEY, tablename VARCHAR(255), status VARCHAR(32));
CREATE SEQUENCE lwac$legacyfpcontrol_seq;

-- part server-cred: a certificate credential goes with its certificate (CertificateCredentialManagerBean deletes
-- only the certificate row when it deletes or replaces an owner's certificate credential)
ALTER TABLE emm$certificatecredential ADD CONSTRAINT fk_certcred_certificate FOREIGN KEY (fk_certificate)
  REFERENCES emm$certificate (id) ON DELETE CASCADE;

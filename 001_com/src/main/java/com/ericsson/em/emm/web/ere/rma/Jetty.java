/*
 * Starts an embedded Jetty server that serves root.war from JETTY_HOME on the port named by the
 * PORT environment variable. If a server certificate exists, it serves HTTPS with web-ssl.xml
 * through a connector whose SSL context a ReactiveKeyStore keeps current. Otherwise it serves
 * plain HTTP with web.xml. Both paths block in server.join until the server stops, and they
 * rethrow any startup failure unchecked.
 */
package com.ericsson.em.emm.web.ere.rma;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.webapp.WebAppContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Jetty {

	private static final Logger LOGGER = LoggerFactory.getLogger("Jetty");

	public static void main(String[] args) {
		// Create a Server instance
		int port = Integer.parseInt(System.getenv("PORT"));
		Server server = new Server(InetSocketAddress.createUnresolved("0.0.0.0", port));

		WebAppContext web = new WebAppContext();
		web.setContextPath("/");
		web.setWar(System.getenv("JETTY_HOME") + "/root.war");
		// The mode is chosen once, based on whether srvcert.pem exists at startup. A certificate
		// added later does not turn a running plain server into a TLS one.
		boolean isTls = ReactiveKeyStore.hasCertificates();
		if(isTls) {
			LOGGER.info("Starting server");
			web.setDescriptor(System.getenv("JETTY_HOME") + "/web-ssl.xml");
			server.setHandler(web);
			startTls(server, port);
		} else {
			LOGGER.warn("!! Starting server without TLS !!");
			try {
				web.setDescriptor(System.getenv("JETTY_HOME") + "/web.xml");
				server.setHandler(web);
				server.start();
				server.join();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static void startTls(final Server server, final int port) {
		try(ServerConnector connector = createServerConnector(server, port)) {
			server.setConnectors(new Connector[] { connector });
			server.start();
			server.join();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static ServerConnector createServerConnector(Server server, int port) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		HttpConfiguration https = new HttpConfiguration();

		SecureRequestCustomizer customizer = new SecureRequestCustomizer();
		// With the check off, requests are not rejected when their Host header differs from the
		// certificate chosen for the connection.
		customizer.setSniHostCheck(false);
		https.addCustomizer(customizer);

		final ReactiveKeyStore mutualAuthorizationKeyStore = new ReactiveKeyStore(new SslContextFactory.Server());
		// Starting the key store launches its directory watcher. Renewed certificates then reach
		// this SSL context without a server restart.
		mutualAuthorizationKeyStore.start();

		ServerConnector connector = new ServerConnector(server,
			new SslConnectionFactory(mutualAuthorizationKeyStore.getSslContextFactory(), "http/1.1"),
			new HttpConnectionFactory(https));
		connector.setHost("0.0.0.0");

		connector.setPort(port);
		return connector;
	}

}

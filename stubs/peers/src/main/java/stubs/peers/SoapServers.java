package stubs.peers;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Starts the stand-ins of the two outside SOAP servers on one Axis 1.4 HTTP server at
 * 127.0.0.1:18080 (port: first argument): CtiSoapService for the CTI server at
 * http://127.0.0.1:18080/axis/services/SOAP_FOR_FXPort and LimeSoapService for the LIME server at
 * http://127.0.0.1:18080/axis/services/LIME_TO_FXPort (app properties CTI/url and LIME/SOAP_URL).
 * Runs until the process is stopped.
 */
public class SoapServers {

	private static final String CTI_NS = "http://www.bridelio.cn/cti";

	private static final String LIME_NS = "http://www.mitavo.cn/lime";

	private static final String[] CTI_TYPES = {"Customer_struct", "Jhf_customer", "Jhf_personal", "Jhf_artificial",
			"Jhf_customer_status", "Mail_address", "Margin_detail", "Mail_template_info", "Sync_emailoptout",
			"Affiliate_user", "Affiliate_info"};

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		StringBuilder wsdd = new StringBuilder();
		wsdd.append("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\"")
				.append(" xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">");
		service(wsdd, "SOAP_FOR_FXPort", CtiSoapService.class, CTI_NS, "cn.bridelio.www.cti", CTI_TYPES);
		service(wsdd, "LIME_TO_FXPort", LimeSoapService.class, LIME_NS, "cn.mitavo.www.lime",
				new String[] {"Jhf_customer"});
		wsdd.append("</deployment>");

		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new XMLStringProvider(wsdd.toString()));
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
		server.start(false);
		System.out.println("SOAP stand-ins started on http://127.0.0.1:" + port + "/axis/services/"
				+ " (SOAP_FOR_FXPort, LIME_TO_FXPort)");
		Thread.currentThread().join();
	}

	/**
	 * One RPC/encoded service with one instance for the whole run, and a bean mapping per type.
	 */
	private static void service(StringBuilder wsdd, String name, Class cls, String ns, String pkg, String[] types) {
		wsdd.append("<service name=\"").append(name).append("\" provider=\"java:RPC\" style=\"rpc\" use=\"encoded\">")
				.append("<parameter name=\"className\" value=\"").append(cls.getName()).append("\"/>")
				.append("<parameter name=\"allowedMethods\" value=\"*\"/>")
				.append("<parameter name=\"scope\" value=\"Application\"/>")
				.append("<namespace>").append(ns).append("</namespace>");
		for (int i = 0; i < types.length; i++) {
			wsdd.append("<beanMapping xmlns:ns=\"").append(ns).append("\" qname=\"ns:")
					.append(types[i].toLowerCase()).append("\" languageSpecificType=\"java:").append(pkg)
					.append('.').append(types[i]).append("\"/>");
		}
		wsdd.append("</service>");
	}
}

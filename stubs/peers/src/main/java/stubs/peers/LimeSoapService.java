package stubs.peers;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

import cn.mitavo.www.lime.Jhf_customer;

/**
 * Stands in for the LIME survey server (app property LIME/SOAP_URL, port type
 * cn.mitavo.www.lime.LIME_TO_FXPortType). Served by SoapServers as the Axis RPC service
 * LIME_TO_FXPort. updateCustomer keeps the customer it is sent under its id and answers 0, or 1
 * when the id is empty; testUpdateCustomer stores nothing and answers what is held for the id as
 * "name=value" lines ("" when nothing is held).
 */
public class LimeSoapService {

	private final Map<String, Jhf_customer> customers = new HashMap<String, Jhf_customer>();

	public synchronized int updateCustomer(Jhf_customer jhf_customer) {
		if (jhf_customer == null || StringUtils.isEmpty(jhf_customer.getCustomer_id())) {
			return 1;
		}
		customers.put(jhf_customer.getCustomer_id(), jhf_customer);
		return 0;
	}

	public synchronized String testUpdateCustomer(Jhf_customer jhf_customer) throws Exception {
		Map<String, String> lines = new TreeMap<String, String>();
		CtiSoapService.put(lines, "jhf_customer", customers.get(jhf_customer.getCustomer_id()));
		return CtiSoapService.text(lines);
	}
}

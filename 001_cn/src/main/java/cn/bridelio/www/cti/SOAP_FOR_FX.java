/*
 * Declares the JAX-RPC service view of the CTI port: its current address and two ways to get a
 * port proxy, at that address or at a given URL.
 */
package cn.bridelio.www.cti;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SOAP_FOR_FX extends Service {

/**
 * CTI服务
 */
    public String getSOAP_FOR_FXPortAddress();

    public cn.bridelio.www.cti.SOAP_FOR_FXPortType getSOAP_FOR_FXPort() throws ServiceException;

    public cn.bridelio.www.cti.SOAP_FOR_FXPortType getSOAP_FOR_FXPort(URL portAddress) throws ServiceException;
}

/*
 * Creates client stubs for the single CTI port and keeps the port's endpoint address and WSDD
 * service name, which each new stub receives. getSOAP_FOR_FXPort parses the stored address and
 * passes it, together with this service, to a new SOAP_FOR_FXBindingStub. getPort does the same
 * for a requested interface or port name. A changed address affects only stubs created afterwards,
 * because each stub keeps the URL it was built with.
 */
package cn.bridelio.www.cti;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class SOAP_FOR_FXLocator extends Service implements SOAP_FOR_FX {

/**
 * CTI服务
 */

    public SOAP_FOR_FXLocator() {
    }


    public SOAP_FOR_FXLocator(EngineConfiguration config) {
        super(config);
    }

    public SOAP_FOR_FXLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SOAP_FOR_FXPort
    // The callers set the address from app property CTI/url; this default is the local stand-in.
    private String SOAP_FOR_FXPort_address = "http://127.0.0.1:18080/axis/services/SOAP_FOR_FXPort";

    /**
     * Returns the address set most recently, or the default held in the field if none was set.
     */
    public String getSOAP_FOR_FXPortAddress() {
        return SOAP_FOR_FXPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String SOAP_FOR_FXPortWSDDServiceName = "SOAP_FOR_FXPort";

    public String getSOAP_FOR_FXPortWSDDServiceName() {
        return SOAP_FOR_FXPortWSDDServiceName;
    }

    /**
     * Affects only stubs created afterwards; each one receives this name as its port name.
     */
    public void setSOAP_FOR_FXPortWSDDServiceName(String name) {
        SOAP_FOR_FXPortWSDDServiceName = name;
    }

    public cn.bridelio.www.cti.SOAP_FOR_FXPortType getSOAP_FOR_FXPort() throws ServiceException {
       URL endpoint;
        try {
            // A malformed stored address is reported as a ServiceException that wraps the
            // MalformedURLException.
            endpoint = new URL(SOAP_FOR_FXPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSOAP_FOR_FXPort(endpoint);
    }

    public cn.bridelio.www.cti.SOAP_FOR_FXPortType getSOAP_FOR_FXPort(URL portAddress) throws ServiceException {
        try {
            SOAP_FOR_FXBindingStub _stub = new SOAP_FOR_FXBindingStub(portAddress, this);
            _stub.setPortName(getSOAP_FOR_FXPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // A failure while building the stub yields null rather than an exception, so callers
            // receive null for this case.
            return null;
        }
    }

    /**
     * Existing stubs keep their old URL; only later calls to the port getters use the new address.
     */
    public void setSOAP_FOR_FXPortEndpointAddress(String address) {
        SOAP_FOR_FXPort_address = address;
    }


    // Use to get a proxy class for SOAP_FOR_FXPort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts the port type or any subtype of it. A null interface makes isAssignableFrom
            // throw, and the catch below turns that into a ServiceException.
            if (cn.bridelio.www.cti.SOAP_FOR_FXPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                SOAP_FOR_FXBindingStub _stub = new SOAP_FOR_FXBindingStub(new URL(SOAP_FOR_FXPort_address), this);
                _stub.setPortName(getSOAP_FOR_FXPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared. On a match, the interface argument is ignored and the
        // stored address is used.
        if ("SOAP_FOR_FXPort".equals(inputPortName)) {
            return getSOAP_FOR_FXPort();
        }
        else  {
            // Any other name still needs a matching interface; the stub then takes the full QName
            // as its port name.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://www.bridelio.cn/cti", "SOAP_FOR_FX");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // Built on the first call and reused afterwards; the set holds exactly one port name.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://www.bridelio.cn/cti", "SOAP_FOR_FXPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// The port name is matched exactly and case-sensitively; any other name throws ServiceException.
if ("SOAP_FOR_FXPort".equals(portName)) {
            setSOAP_FOR_FXPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the QName's local part is used, so any namespace is accepted; a null QName throws
        // NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}

/*
 * Creates Axis client stubs for the single port LIME_TO_FXPort. The endpoint address and WSDD
 * service name are plain mutable fields that are read each time a stub is built. Their setters
 * therefore affect only stubs created afterwards. Both getter paths, by port name or by interface,
 * build a fresh LIME_TO_FXBindingStub bound to this service. Failures are always reported as
 * ServiceException.
 */
package cn.mitavo.www.lime;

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

public class LIME_TO_FXLocator extends Service implements LIME_TO_FX {

/**
 * lime服务
 */

    public LIME_TO_FXLocator() {
    }


    /**
     * Passes the engine configuration to the Axis Service base class.
     */
    public LIME_TO_FXLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the Axis base class build the service from the given WSDL location and service name.
     */
    public LIME_TO_FXLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LIME_TO_FXPort
    private String LIME_TO_FXPort_address = "http://10.15.2.209/xxx/limesurvey/soap_fx.php?debug=1";

    public String getLIME_TO_FXPortAddress() {
        return LIME_TO_FXPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String LIME_TO_FXPortWSDDServiceName = "LIME_TO_FXPort";

    public String getLIME_TO_FXPortWSDDServiceName() {
        return LIME_TO_FXPortWSDDServiceName;
    }

    public void setLIME_TO_FXPortWSDDServiceName(String name) {
        LIME_TO_FXPortWSDDServiceName = name;
    }

    /**
     * Parses the stored address on each call; a malformed address is wrapped in a
     * ServiceException.
     */
    public cn.mitavo.www.lime.LIME_TO_FXPortType getLIME_TO_FXPort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LIME_TO_FXPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLIME_TO_FXPort(endpoint);
    }

    public cn.mitavo.www.lime.LIME_TO_FXPortType getLIME_TO_FXPort(URL portAddress) throws ServiceException {
        try {
            // A new stub is built on every call; none are cached here.
            LIME_TO_FXBindingStub _stub = new LIME_TO_FXBindingStub(portAddress, this);
            _stub.setPortName(getLIME_TO_FXPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Stubs that already exist keep their address; only later ones use the new value.
     */
    public void setLIME_TO_FXPortEndpointAddress(String address) {
        LIME_TO_FXPort_address = address;
    }


    // Use to get a proxy class for LIME_TO_FXPort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts LIME_TO_FXPortType or any subtype of it; any other interface falls through
            // to the exception below.
            if (cn.mitavo.www.lime.LIME_TO_FXPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                LIME_TO_FXBindingStub _stub = new LIME_TO_FXBindingStub(new URL(LIME_TO_FXPort_address), this);
                _stub.setPortName(getLIME_TO_FXPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure, such as a malformed stored address, is wrapped in a ServiceException.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // With no port name, the stub is chosen by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A matching local name returns the default stub; any other name gets an
        // interface-selected stub renamed to the requested QName.
        if ("LIME_TO_FXPort".equals(inputPortName)) {
            return getLIME_TO_FXPort();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://www.mitavo.cn/lime", "LIME_TO_FX");
    }

    private HashSet ports = null;

    /**
     * The set is built on first call and holds exactly one QName.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://www.mitavo.cn/lime", "LIME_TO_FXPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Only the exact local name LIME_TO_FXPort is accepted; any other name throws.
if ("LIME_TO_FXPort".equals(portName)) {
            setLIME_TO_FXPortEndpointAddress(address);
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
        // The namespace of the QName is ignored; only its local part is compared.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}

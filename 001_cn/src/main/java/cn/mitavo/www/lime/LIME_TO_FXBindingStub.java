/*
 * Builds and sends SOAP calls to the LIME port for two customer operations. A static table of two
 * OperationDescs, made by _oper, describes the operations; the constructors pick or create an Axis
 * Service and queue the Jhf_customer bean mapping, which createCall registers on the first call.
 * Each public method passes its operation index and bean to _invoke, which configures a Call from
 * the stub's cached settings and sends it. The raw answer then goes to _int or _string for
 * conversion.
 */
package cn.mitavo.www.lime;

/**
 * Axis 1.4 client stub of the LIME port (RPC style, SOAP encoding, namespace
 * http://www.mitavo.cn/lime). Each operation sends its one bean argument and returns the server's
 * answer; a SOAP fault comes back as AxisFault.
 */
public class LIME_TO_FXBindingStub extends org.apache.axis.client.Stub implements LIME_TO_FXPortType {
    /**
     * Namespace of the operation names, of the bean's XML type and of the SOAPAction URIs.
     */
    private static final String NS = "http://www.mitavo.cn/lime";

    /**
     * Parallel lists: entry i of cachedSerQNames is the XML type under which the class at entry i
     * of cachedSerClasses is registered in createCall.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();

    /**
     * Indexed by position: 0 is testUpdateCustomer and 1 is updateCustomer, the indices the public
     * methods pass to _invoke.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[2];
        // Both operations take the Jhf_customer bean under the part name jhf_customer; only
        // updateCustomer returns xsd:int, mapped to int.
        _operations[0] = _oper("testUpdateCustomer", "jhf_customer", Jhf_customer.class, false);
        _operations[1] = _oper("updateCustomer", "jhf_customer", Jhf_customer.class, true);
    }

    /**
     * One operation: a single parameter named and typed after its bean, returning xsd:int or
     * xsd:string.
     */
    private static org.apache.axis.description.OperationDesc _oper(String name, String param, Class cls, boolean intReturn) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        // The part name is unqualified, but its type is NS plus jhf_customer, the XML type that
        // Jhf_customer's own TypeDesc declares.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", param),
                org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName(NS, param), cls, false, false));
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", intReturn ? "int" : "string"));
        oper.setReturnClass(intReturn ? int.class : java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        return oper;
    }

    /**
     * With no Service given, a new Axis Service is made and no endpoint is cached, so _invoke
     * throws NoEndPointException while cachedEndpoint stays null.
     */
    public LIME_TO_FXBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public LIME_TO_FXBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         // Runs the service constructor first, then stores the endpoint that _invoke requires.
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public LIME_TO_FXBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        Class[] classes = {Jhf_customer.class};
        for (int i = 0; i < classes.length; i++) {
            cachedSerClasses.add(classes[i]);
            // The XML type name is the class's simple name in lower case: Jhf_customer gives
            // jhf_customer in NS, matching the bean's TypeDesc; renaming the class would change
            // the registered type.
            cachedSerQNames.add(new javax.xml.namespace.QName(NS, classes[i].getSimpleName().toLowerCase()));
        }
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            // Each call copies the session, credential, endpoint, timeout, port and property
            // settings cached on the stub, so settings changed on the stub reach every later call.
            org.apache.axis.client.Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Cached properties are copied one by one; each key is cast to String.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // The type mappings go to the service's registry, so the first call registers them
            // for every later one.
            synchronized (this) {
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    for (int i = 0; i < cachedSerClasses.size(); ++i) {
                        _call.registerTypeMapping((Class) cachedSerClasses.get(i),
                                (javax.xml.namespace.QName) cachedSerQNames.get(i),
                                org.apache.axis.encoding.ser.BeanSerializerFactory.class,
                                org.apache.axis.encoding.ser.BeanDeserializerFactory.class, false);
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure while building the Call, registration included, is wrapped in an
            // AxisFault that keeps the cause.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends one operation with its argument and returns the raw answer.
     */
    private java.lang.Object _invoke(int index, java.lang.Object arg) throws java.rmi.RemoteException {
        // Checked before a Call is built, so a stub without an endpoint fails without touching the
        // service.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        // The SOAPAction is NS, a hash sign and the operation name, for example NS#updateCustomer;
        // the request element gets the same name in NS.
        _call.setSOAPActionURI(NS + "#" + _operations[index].getName());
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(NS, _operations[index].getName()));

        // Headers and attachments set on the stub are added before sending; attachments of the
        // answer are read back after it.
        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {arg});

        // The answer object may itself be a RemoteException; it is thrown instead of returned.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        return _resp;
    }

    /**
     * The answer is normally an Integer; anything else goes through JavaUtils.convert and its
     * result is cast to Integer.
     */
    private int _int(java.lang.Object _resp) {
        try {
            return ((java.lang.Integer) _resp).intValue();
        } catch (java.lang.Exception _exception) {
            return ((java.lang.Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
        }
    }

    /**
     * A String answer is returned as is; a failed cast falls back to JavaUtils.convert.
     */
    private java.lang.String _string(java.lang.Object _resp) {
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    public java.lang.String testUpdateCustomer(Jhf_customer jhf_customer) throws java.rmi.RemoteException {
        // Operation 0's answer as a string.
        return _string(_invoke(0, jhf_customer));
    }

    public int updateCustomer(Jhf_customer jhf_customer) throws java.rmi.RemoteException {
        // Operation 1's xsd:int answer unboxed.
        return _int(_invoke(1, jhf_customer));
    }

}

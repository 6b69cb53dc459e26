/*
 * Sends nine operations to a SOAP service over Axis, each carrying one bean argument. The static
 * block builds one operation descriptor per operation when the class loads, and every stub shares
 * them. The constructor lists the bean classes with their XML type names. createCall copies the
 * stub's cached settings onto a new Call and registers those bean mappings on the first call.
 * _invoke binds a descriptor by index and sends the argument, and each public method passes its
 * index and turns the answer into an int or a String. Each public method's index must equal its
 * descriptor's position in _operations.
 */
package cn.bridelio.www.cti;

/**
 * Axis 1.4 client stub of the CTI port (RPC style, SOAP encoding, namespace
 * http://www.bridelio.cn/cti). Each operation sends its one bean argument and returns the server's
 * answer; a SOAP fault comes back as AxisFault.
 */
public class SOAP_FOR_FXBindingStub extends org.apache.axis.client.Stub implements SOAP_FOR_FXPortType {
    /**
     * Namespace used for the bean XML types, the operation elements and the prefix of each SOAP
     * action.
     */
    private static final String NS = "http://www.bridelio.cn/cti";

    /**
     * Parallel lists: entry i of cachedSerQNames is the XML type of the class at entry i here, and
     * createCall registers them pair by pair, so both must always be added to together.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();

    /**
     * Descriptors at positions 0 to 8; the public methods hard-code these positions when they call
     * _invoke.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[9];
        // A false flag gives an xsd:string answer; it is used by the three test operations and by
        // the last three operations.
        _operations[0] = _oper("testUpdateContact", "customer_struct", Customer_struct.class, false);
        _operations[1] = _oper("testUpdateMarginStatus", "margin_detail", Margin_detail.class, false);
        _operations[2] = _oper("testUpdateMailTemplate", "mail_template_info", Mail_template_info.class, false);
        // The three update operations answer with xsd:int, which is read back through _int.
        _operations[3] = _oper("updateContact", "customer_struct", Customer_struct.class, true);
        _operations[4] = _oper("updateMarginStatus", "margin_detail", Margin_detail.class, true);
        _operations[5] = _oper("updateMailTemplate", "mail_template_info", Mail_template_info.class, true);
        _operations[6] = _oper("syncEmailoptout", "sync_emailoptout", Sync_emailoptout.class, false);
        _operations[7] = _oper("importUserAffiliate", "affiliate_user", Affiliate_user.class, false);
        _operations[8] = _oper("importAffiliateInfo", "affiliate_info", Affiliate_info.class, false);
    }

    /**
     * One operation: a single parameter named and typed after its bean, returning xsd:int or
     * xsd:string.
     */
    private static org.apache.axis.description.OperationDesc _oper(String name, String param, Class cls, boolean intReturn) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        // The argument element is unqualified while its type lives in NS. For example, param
        // customer_struct gives element customer_struct of type {NS}customer_struct, which is the
        // type name the constructor registers for Customer_struct. The two false flags keep the
        // parameter in the body rather than in a header.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", param),
                org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName(NS, param), cls, false, false));
        // The return XML type and the Java class follow the same flag, so an int operation
        // declares xsd:int and int.class together.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", intReturn ? "int" : "string"));
        oper.setReturnClass(intReturn ? int.class : java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        // RPC style with encoded use, which matches the SOAP 1.1 encoding style that createCall
        // sets before it registers the bean mappings.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        return oper;
    }

    /**
     * Leaves the endpoint unset, so _invoke throws NoEndPointException until an endpoint is given
     * to the stub.
     */
    public SOAP_FOR_FXBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public SOAP_FOR_FXBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         // Runs the service and type setup first; the endpoint is stored afterwards and is checked
         // by _invoke before each call.
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public SOAP_FOR_FXBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Without a given service, the stub creates its own Axis client Service.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        // Eleven classes are registered, five more than the six operation argument beans, and all
        // of them follow the same naming rule.
        Class[] classes = {Customer_struct.class, Jhf_customer.class, Jhf_personal.class, Jhf_artificial.class,
                Jhf_customer_status.class, Mail_address.class, Margin_detail.class, Mail_template_info.class,
                Sync_emailoptout.class, Affiliate_user.class, Affiliate_info.class};
        for (int i = 0; i < classes.length; i++) {
            cachedSerClasses.add(classes[i]);
            // The type's local name is the lowercased simple class name. For example, Jhf_customer
            // becomes {NS}jhf_customer, so renaming a class changes its XML type name.
            cachedSerQNames.add(new javax.xml.namespace.QName(NS, classes[i].getSimpleName().toLowerCase()));
        }
    }

    /**
     * Each stub setting is copied only when it was set; otherwise the Call keeps its own default.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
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
            // Every cached property is passed on with its key and value unchanged.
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
            // Any failure, runtime errors included, reaches the caller as an AxisFault, which is a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends one operation with its argument and returns the raw answer.
     */
    private java.lang.Object _invoke(int index, java.lang.Object arg) throws java.rmi.RemoteException {
        // Checked before a Call is built, so a stub without an endpoint fails without contacting
        // the service.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // The index selects the descriptor; an index outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException.
        _call.setOperation(_operations[index]);
        _call.setUseSOAPAction(true);
        // For example, index 3 sends NS followed by #updateContact as the SOAP action.
        _call.setSOAPActionURI(NS + "#" + _operations[index].getName());
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(NS, _operations[index].getName()));

        setRequestHeaders(_call);
        setAttachments(_call);
        // The one argument goes in a one-element array to match the single parameter of each
        // descriptor.
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {arg});

        // Axis may hand back a RemoteException as the result, so it is thrown here instead of
        // being returned.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        // Response attachments are read only after an answer that was not an exception.
        extractAttachments(_call);
        return _resp;
    }

    /**
     * Takes an Integer directly; any other type makes the cast throw, and JavaUtils.convert then
     * tries to turn the value into an int.
     */
    private int _int(java.lang.Object _resp) {
        try {
            return ((java.lang.Integer) _resp).intValue();
        } catch (java.lang.Exception _exception) {
            return ((java.lang.Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
        }
    }

    /**
     * A String or null passes the cast unchanged; any other type is converted with
     * JavaUtils.convert.
     */
    private java.lang.String _string(java.lang.Object _resp) {
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }

    /**
     * Index 0; the test operations return the service's string answer unchanged.
     */
    public java.lang.String testUpdateContact(Customer_struct customer_struct) throws java.rmi.RemoteException {
        return _string(_invoke(0, customer_struct));
    }

    public java.lang.String testUpdateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException {
        return _string(_invoke(1, margin_detail));
    }

    public java.lang.String testUpdateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException {
        return _string(_invoke(2, mail_template_info));
    }

    /**
     * Index 3 returns an xsd:int, which is converted through _int.
     */
    public int updateContact(Customer_struct customer_struct) throws java.rmi.RemoteException {
        return _int(_invoke(3, customer_struct));
    }

    public int updateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException {
        return _int(_invoke(4, margin_detail));
    }

    public int updateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException {
        return _int(_invoke(5, mail_template_info));
    }

    /**
     * Indexes 6 to 8 all return strings through _string.
     */
    public java.lang.String syncEmailoptout(Sync_emailoptout sync_emailoptout) throws java.rmi.RemoteException {
        return _string(_invoke(6, sync_emailoptout));
    }

    public java.lang.String importUserAffiliate(Affiliate_user affiliate_user) throws java.rmi.RemoteException {
        return _string(_invoke(7, affiliate_user));
    }

    public java.lang.String importAffiliateInfo(Affiliate_info affiliate_info) throws java.rmi.RemoteException {
        return _string(_invoke(8, affiliate_info));
    }

}

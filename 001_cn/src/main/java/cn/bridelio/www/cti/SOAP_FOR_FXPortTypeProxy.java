/*
 * Wraps a generated port stub so callers can use the remote service through a plain object whose
 * endpoint can be set before or after the stub exists. The stub comes from the locator at
 * construction, and again before any call if it is still null. The stored endpoint is pushed onto
 * the stub, or read from the stub when none was given. Each service method forwards its argument
 * and returns the remote result unchanged.
 */
package cn.bridelio.www.cti;

public class SOAP_FOR_FXPortTypeProxy implements SOAP_FOR_FXPortType {
    /**
     * Endpoint address kept in step with the stub: either set by the caller or copied from the
     * stub's default.
     */
    private String _endpoint = null;
    /**
     * Stays null until the locator succeeds; each service method checks it and retries
     * initialization.
     */
    private SOAP_FOR_FXPortType sOAP_FOR_FXPortType = null;
    
    public SOAP_FOR_FXPortTypeProxy() {
        _initSOAP_FOR_FXPortTypeProxy();
    }
    
    public SOAP_FOR_FXPortTypeProxy(String endpoint) {
        _endpoint = endpoint;
        _initSOAP_FOR_FXPortTypeProxy();
    }
    
    private void _initSOAP_FOR_FXPortTypeProxy() {
        try {
            // The lines below cast the result to javax.xml.rpc.Stub, so the locator must return an
            // object of that type.
            sOAP_FOR_FXPortType = (new SOAP_FOR_FXLocator()).getSOAP_FOR_FXPort();
            if (sOAP_FOR_FXPortType != null) {
                // An address given by the caller overrides the stub's own. Without one, the stub's
                // address is read back so that getEndpoint reports it.
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)sOAP_FOR_FXPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)sOAP_FOR_FXPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * If the stub does not exist yet, the address is only stored, and it is applied when
     * initialization next succeeds.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (sOAP_FOR_FXPortType != null)
            ((javax.xml.rpc.Stub)sOAP_FOR_FXPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    /**
     * Creates the stub on demand, but can still return null if the locator throws ServiceException
     * again.
     */
    public SOAP_FOR_FXPortType getSOAP_FOR_FXPortType() {
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType;
    }
    
    /**
     * Every method below follows the same pattern: retry initialization if the stub is null, then
     * forward to the stub. A RemoteException from the stub passes through unchanged.
     */
    public String testUpdateContact(Customer_struct customer_struct) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.testUpdateContact(customer_struct);
    }
    
    public String testUpdateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.testUpdateMarginStatus(margin_detail);
    }
    
    public String testUpdateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.testUpdateMailTemplate(mail_template_info);
    }
    
    /**
     * The int result of the remote call is returned as received.
     */
    public int updateContact(Customer_struct customer_struct) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.updateContact(customer_struct);
    }
    
    public int updateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.updateMarginStatus(margin_detail);
    }
    
    public int updateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.updateMailTemplate(mail_template_info);
    }
    
    public String syncEmailoptout(Sync_emailoptout sync_emailoptout) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.syncEmailoptout(sync_emailoptout);
    }
    
    public String importUserAffiliate(Affiliate_user affiliate_user) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.importUserAffiliate(affiliate_user);
    }
    
    public String importAffiliateInfo(Affiliate_info affiliate_info) throws java.rmi.RemoteException{
        if (sOAP_FOR_FXPortType == null)
            _initSOAP_FOR_FXPortTypeProxy();
        return sOAP_FOR_FXPortType.importAffiliateInfo(affiliate_info);
    }
    
    
}

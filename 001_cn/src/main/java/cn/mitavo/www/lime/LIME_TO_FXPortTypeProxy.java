/*
 * Wraps a stub from LIME_TO_FXLocator, creating it lazily and keeping _endpoint consistent with
 * the stub's endpoint address property. Each operation first initializes the stub if needed and
 * then delegates to it.
 */
package cn.mitavo.www.lime;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class LIME_TO_FXPortTypeProxy implements LIME_TO_FXPortType {
  private String _endpoint = null;
  private LIME_TO_FXPortType lIME_TO_FXPortType = null;
  
  public LIME_TO_FXPortTypeProxy() {
    _initLIME_TO_FXPortTypeProxy();
  }
  
  public LIME_TO_FXPortTypeProxy(String endpoint) {
    _endpoint = endpoint;
    _initLIME_TO_FXPortTypeProxy();
  }
  
  private void _initLIME_TO_FXPortTypeProxy() {
    try {
      // A new locator is created on every initialization, so the stub starts with the locator's
      // default address.
      lIME_TO_FXPortType = (new LIME_TO_FXLocator()).getLIME_TO_FXPort();
      if (lIME_TO_FXPortType != null) {
        // An endpoint set earlier overrides the stub's address; otherwise the stub's default
        // address is copied into _endpoint.
        if (_endpoint != null)
          ((Stub)lIME_TO_FXPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)lIME_TO_FXPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // Without a stub the value is only stored, and the next initialization applies it to the new
    // stub.
    if (lIME_TO_FXPortType != null)
      ((Stub)lIME_TO_FXPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public LIME_TO_FXPortType getLIME_TO_FXPortType() {
    if (lIME_TO_FXPortType == null)
      _initLIME_TO_FXPortTypeProxy();
    return lIME_TO_FXPortType;
  }
  
  public String testUpdateCustomer(Jhf_customer jhf_customer) throws RemoteException{
    // Initializes on first use, so the proxy can also be used without calling
    // getLIME_TO_FXPortType first.
    if (lIME_TO_FXPortType == null)
      _initLIME_TO_FXPortTypeProxy();
    return lIME_TO_FXPortType.testUpdateCustomer(jhf_customer);
  }
  
  public int updateCustomer(Jhf_customer jhf_customer) throws RemoteException{
    if (lIME_TO_FXPortType == null)
      _initLIME_TO_FXPortTypeProxy();
    return lIME_TO_FXPortType.updateCustomer(jhf_customer);
  }
  
  
}

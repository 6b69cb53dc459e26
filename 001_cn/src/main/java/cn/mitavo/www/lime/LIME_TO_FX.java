/*
 * Declares the client service for the LIME_TO_FX web service, handing out port stubs at the
 * default address or a given URL.
 */
package cn.mitavo.www.lime;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LIME_TO_FX extends Service {

/**
 * lime服务
 */
    public String getLIME_TO_FXPortAddress();

    public cn.mitavo.www.lime.LIME_TO_FXPortType getLIME_TO_FXPort() throws ServiceException;

    public cn.mitavo.www.lime.LIME_TO_FXPortType getLIME_TO_FXPort(URL portAddress) throws ServiceException;
}

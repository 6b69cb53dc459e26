/*
 * Declares the remote operations of the LIME_TO_FX port, each taking a Jhf_customer and possibly
 * throwing RemoteException.
 */
package cn.mitavo.www.lime;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LIME_TO_FXPortType extends Remote {
    public String testUpdateCustomer(cn.mitavo.www.lime.Jhf_customer jhfCustomer) throws RemoteException;
    public int updateCustomer(cn.mitavo.www.lime.Jhf_customer jhfCustomer) throws RemoteException;
}

package cn.bridelio.www.cti;

/**
 * Remote service contract. Each call can throw RemoteException. The test methods,
 * syncEmailoptout and the two affiliate imports return a String, and the update methods return an
 * int.
 */
public interface SOAP_FOR_FXPortType extends java.rmi.Remote {
    public String testUpdateContact(Customer_struct customer_struct) throws java.rmi.RemoteException;
    public String testUpdateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException;
    public String testUpdateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException;
    public int updateContact(Customer_struct customer_struct) throws java.rmi.RemoteException;
    public int updateMarginStatus(Margin_detail margin_detail) throws java.rmi.RemoteException;
    public int updateMailTemplate(Mail_template_info mail_template_info) throws java.rmi.RemoteException;
    public String syncEmailoptout(Sync_emailoptout sync_emailoptout) throws java.rmi.RemoteException;
    public String importUserAffiliate(Affiliate_user affiliate_user) throws java.rmi.RemoteException;
    public String importAffiliateInfo(Affiliate_info affiliate_info) throws java.rmi.RemoteException;
}

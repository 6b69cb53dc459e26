/*
 * Sends mail through a Spring JavaMailSender and records sent mail in a history table through a
 * MailDao. sendCustMail and sendSysMail both hand off to the private sendMail. sendMail builds a
 * MimeMessagePreparator whose prepare callback fills in the message only when the sender sends it.
 * Subject and body use ISO-2022-JP when checkEncoding shows the text survives an encode/decode
 * round trip in that charset, and UTF-8 otherwise. Send failures are logged and reported as a
 * false return instead of being thrown. The two history methods join address arrays into
 * ";"-terminated strings and pass them to a DAO taken from DAOFactory in the constructor.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessagePreparator;

class CommonMailService {

    private static final Log m_log = LogUtil.getLog(CommonMailService.class);
    private JavaMailSender m_javaMailSender = null;

    /**
     * Set once in the constructor and used by both history methods.
     */
    private MailDao m_mailDao = null;

    /**
     * The subject is encoded with this charset when it survives the round trip, otherwise UTF-8.
     */
    private static String CONTENT_ENCODING = "ISO-2022-JP";

    /**
     * Fallback charset, used for the subject or the non-mobile body when checkEncoding returns
     * false.
     */
    private static String DEFAULT_ENCODING = "UTF-8";
    /**
     * Constructor
     */
    public CommonMailService(JavaMailSender javaMailSender) {
        m_mailDao = DAOFactory.getMailDao();

        this.m_javaMailSender = javaMailSender;

    }

    /**
     * Builds and sends a mail; returns false if sending failed.
     * 
     * @param sSubject
     * @param sContent
     * @param sFromAddress
     * @param sToAddresss
     * @return
     * @throws Exception
     */

    private boolean sendMail(final String sSubject, final String sContent,
            String sFromAddress, final String[] sToAddresss,
            final String[] sBccAddresss, final String[] sCcAddresss,
            final boolean bMobileMailFlag, final String mailActionId,
            final String customerId, final String[] custMailAddress, 
            boolean isRegMail) throws Exception {

        m_log.debug("======== CommonMailService sendMail() Start: ");
        boolean bReturn = true;
        try {
            // prepare runs inside m_javaMailSender.send below, so any exception it throws reaches
            // the outer catch and makes this method return false.
            MimeMessagePreparator mmp = new MimeMessagePreparator() { 
                
                
                
                public void prepare(MimeMessage message) throws MessagingException {
                    if (sSubject != null) {
                        // If checkEncoding throws, the error is only logged and the subject keeps
                        // ISO-2022-JP.
                        String sSubjectEncoding = CONTENT_ENCODING;
                        try {
                            if (!checkEncoding(sSubject)) {
                                sSubjectEncoding = DEFAULT_ENCODING;
                            }
                        } catch (Exception e) {
                            m_log.error("sendMail setSubject Error!!!", e);
                        }
                        message.setSubject(sSubject, sSubjectEncoding);
                    }

                    if (sContent != null) {
                        // Mobile mail always uses ISO-2022-JP without the round trip check, and
                        // always gets the 7bit and X-Template-Code headers.
                        if (bMobileMailFlag) {
                            message.setText(sContent, CONTENT_ENCODING);
                            
                            message.setHeader("Content-Transfer-Encoding", "7bit");
                            
                            message.setHeader("X-Template-Code", mailActionId);
                        } else {
                            // use ISO-2022-JP only if the content survives the round trip
                            try {
                                // String.getBytes replaces characters the charset cannot map, so
                                // text containing such a character decodes to something different
                                // and falls back to UTF-8. Only the ISO-2022-JP branch adds the
                                // two extra headers.
                                if (checkEncoding(sContent)) {
                                    message.setText(sContent, CONTENT_ENCODING);
                                    message.setHeader("Content-Transfer-Encoding", "7bit");
                                    message.setHeader("X-Template-Code", mailActionId);
                                } else {
                                    message.setText(sContent, DEFAULT_ENCODING);
                                }
                            } catch (Exception e) {
                                // When checkEncoding throws, no body is set at all and the send
                                // still goes ahead.
                                m_log.error("sendMail setText Error!!!", e);
                            }
                        }
                    }

                    // A null or blank sender aborts prepare with a MessagingException, which makes
                    // sendMail return false.
                    if (sFromAddress == null || sFromAddress.trim().length() == 0) {
                        m_log.error("mail fromAddress is null !!");
                        throw new MessagingException("mail toAddress is null !!");
                    }
                    InternetAddress fromAddress = new InternetAddress(sFromAddress);
                    message.setFrom(fromAddress);

                    // Each recipient list is optional: null or empty arrays are skipped. A
                    // malformed entry makes the InternetAddress constructor throw, which aborts
                    // the whole send.
                    if (sToAddresss != null && sToAddresss.length != 0) {

                        InternetAddress[] toAddressInter = new InternetAddress[sToAddresss.length];
                        for (int i = 0; i < toAddressInter.length; i++) {
                            toAddressInter[i] = new InternetAddress(sToAddresss[i]);
                        }

                        message.addRecipients(Message.RecipientType.TO, toAddressInter);
                    }

                    if (sBccAddresss != null && sBccAddresss.length != 0) {

                        InternetAddress[] bccAddressInter = new InternetAddress[sBccAddresss.length];
                        for (int i = 0; i < bccAddressInter.length; i++) {
                            bccAddressInter[i] = new InternetAddress(sBccAddresss[i]);
                        }

                        message.addRecipients(Message.RecipientType.BCC, bccAddressInter);
                    }

                    if (sCcAddresss != null && sCcAddresss.length != 0) {

                        InternetAddress[] ccAddressInter = new InternetAddress[sCcAddresss.length];
                        for (int i = 0; i < ccAddressInter.length; i++) {
                            ccAddressInter[i] = new InternetAddress(sCcAddresss[i]);
                        }

                        message.addRecipients(Message.RecipientType.CC, ccAddressInter);
                    }
                    message.setSentDate(DateHelper.getTodaysTimestamp());
                    if(customerId != null){
                    	message.setHeader("X-Customer-ID", customerId);
                    }
                    if(custMailAddress != null){
                    	// Joins all entries with ";" between them, e.g. {"A","B","C"} gives
                    	// "A;B;C". Reading index 0 needs at least one element.
                    	String addressStr = custMailAddress[0];
                    	for(int i = 1,size=custMailAddress.length; i < size; i ++){
                    		addressStr = addressStr.concat(";").concat(custMailAddress[i]);
                    	}
                    	message.setHeader("X-Customer-Address", addressStr);
                    }
                }
            };
            
            // Calls prepare on a new MimeMessage and then transmits it.
            m_javaMailSender.send(mmp);

            m_log.debug("======== CommonMailService sendMail() End: ");

        } catch (Exception e) {

            // Any exception from building or sending ends up here. This method therefore reports
            // failure only through its return value.
            m_log.error("======== CommonMailService sendMail() Error: ", e);
            bReturn = false;
        }
        return bReturn;
    }

    /**
     * Sends a mail to a customer.
     * 
     * @param sSubject
     * @param sContent
     * @param sFromAddress
     * @param sToAddresss
     * @return
     * @throws Exception
     */
    public boolean sendCustMail(String sSubject, String sContent,
            String sFromAddress, String[] sToAddresss, String[] sBccAddresss,
            String[] sCcAddresss, boolean bMobileMailFlag, String mailActionId,
            String customerId, String[] custMailAddress,
            boolean isRegMail) throws Exception {

        // Passes every option through unchanged, including the mobile flag and the customer
        // headers.
        return sendMail(sSubject, sContent, sFromAddress, sToAddresss,
                sBccAddresss, sCcAddresss, bMobileMailFlag, mailActionId,
                customerId, custMailAddress, isRegMail);
    }

    public boolean sendSysMail(String sSubject, String sContent,
            String sFromAddress, String[] sToAddresss, String[] sBccAddresss,
            String[] sCcAddresss, String mailActionId) throws Exception {

        // System mail is never mobile and never carries the customer ID or customer address
        // headers.
        return sendMail(sSubject, sContent, sFromAddress, sToAddresss,
                sBccAddresss, sCcAddresss, false, mailActionId, null, null, false);
    }

    /**
     * Records a business mail in the history; does nothing without addresses.
     * @param sCustomerId
     * @param sToAddress
     * @param sSubject
     * @param sContent
     * @param iMailStaus
     * @param sMailActionId
     * @throws Exception
     */
    public void buildBizMailHistrory(String sCustomerId, String[] sToAddress,
            String sSubject, String sContent, int iMailStaus, String sMailActionId,
            BigDecimal bdMailAddressType,String seqNo) throws Exception {

        // A null array skips the DAO call entirely. An empty array still writes a row with an
        // empty address string.
        if (sToAddress == null) {
            return;
        } else {
            // Each address is followed by ";", e.g. {"A","B"} becomes "A;B;".
            StringBuffer sbToAddress = new StringBuffer(500);
            for (int i = 0; i < sToAddress.length; i++) {
                sbToAddress.append(sToAddress[i] + ";");
            }
            m_mailDao.buildBizMailHistrory(sCustomerId, sbToAddress.toString(),
                    sSubject, sContent, iMailStaus, sMailActionId, bdMailAddressType,seqNo);

        }

    }

    /**
     * Records a system mail in the history.
     * 
     * @param sToAddress
     * @param sSubject
     * @param sContent
     * @param mailStaus
     * @throws Exception
     */
    public void buildSysMailHistrory(String[] sToAddress, String sSubject,
            String sContent, int mailStaus) throws Exception {

        // buildString returns null for a null array, so the DAO receives a null address instead of
        // the call being skipped.
        String sAddress = buildString(sToAddress);
        m_mailDao.buildSysMailHistrory(sAddress, sSubject, sContent, mailStaus);
    }

    /**
     * Joins the addresses, each followed by ";".
     * 
     * @param sAddress
     * @return
     */
    private String buildString(String[] sAddress) throws Exception {

        if (sAddress == null) {
            return null;
        }
        StringBuffer strToAddress = new StringBuffer(500);

        for (int i = 0; i < sAddress.length; i++) {
            strToAddress.append(sAddress[i] + ";");
        }

        return strToAddress.toString();
    }

    public void close() {

    }
    
    /**
     * Returns true when encoding to ISO-2022-JP and decoding back gives equal text. An
     * UnsupportedEncodingException is logged and rethrown to the caller.
     */
    private boolean checkEncoding(String sContent) throws Exception{
        String sCheckedContent = null;
        try {
            sCheckedContent = new String(sContent.getBytes(CONTENT_ENCODING),CONTENT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            m_log.error("checkEncoding error",e);
            throw e;
        }
        if(sContent.equals(sCheckedContent)){
            return true;
        }
        else 
            return false;
    }
    

}

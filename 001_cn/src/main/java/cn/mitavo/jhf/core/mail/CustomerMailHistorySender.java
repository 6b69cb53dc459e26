/*
 * Sends one stored customer mail, chosen by a sequence number given on the command line. The
 * constructor reads the SMTP host from application properties inside a MAIN transaction and
 * installs a static Spring mail sender. main then loads the history record, splits its recipient
 * string and calls sendMail. sendMail builds the MIME message in a preparator that picks
 * ISO-2022-JP or UTF-8 for each text part. The sender field is static and reset on every
 * construction, so all instances use the host read most recently.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerMailHistory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessagePreparator;

/**
 *
 * 任务：邮件发送
 *
 */

public class CustomerMailHistorySender {

    private static Log m_log = LogUtil.getLog(CustomerMailHistorySender.class);

    /**
     * Shared by all instances and replaced by each constructor call, so sendMail sends through
     * whichever host was configured last.
     */
    public static JavaMailSender m_javaMailSender = null;

    /**
     * Tried first for the subject and body, and kept only when the text survives an encode/decode
     * round trip through it.
     */
    private static String CONTENT_ENCODING = "ISO-2022-JP";
    private static String DEFAULT_ENCODING = "UTF-8";

    public CustomerMailHistorySender() throws Exception {

        m_javaMailSender = new JavaMailSenderImpl();
        try {
            // The property lookup needs an open MAIN session. On any failure the transaction is
            // rolled back and the exception rethrown, so no instance is returned.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            String sHost = DAOFactory.getConfigDao().getJhfAppProperty(
                            "MAIL_SERVER", "bizMailServer").getPropertyValue();

            Properties prop = new Properties();
            prop.setProperty("mail.smtp.host", sHost);

            ((JavaMailSenderImpl) m_javaMailSender).setJavaMailProperties(prop);

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== BizMailService Errors: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw e;
        }

    }

    public void sendMail(final String sSubject, final String sContent,
                    String sFromAddress, final String[] sToAddresss,
                    final String[] sBccAddresss) throws Exception {
        // Nothing is built until send invokes prepare. A null body, a blank sender and null or
        // empty recipient arrays are skipped. A malformed address makes the InternetAddress
        // constructor throw, which aborts the send.
        MimeMessagePreparator mmp = new MimeMessagePreparator() {
            public void prepare(MimeMessage message) throws MessagingException {

                if (sSubject != null) {
                    m_log.info("====== Subject ======");
                }
                m_log.info(sSubject);

                // The subject is encoded as ISO-2022-JP when it round-trips through that charset;
                // otherwise it falls back to UTF-8.
                String sSubjectEncoding = CONTENT_ENCODING;
                try {
                    if (sSubject != null && !checkEncoding(sSubject)) {
                        sSubjectEncoding = DEFAULT_ENCODING;
                    }
                } catch (Exception e) {
                    m_log.error("sendMail setSubject Error!!!", e);
                }
                message.setSubject(sSubject, sSubjectEncoding);

                if (sContent != null) {
                    try {
                        // Plain ASCII or Japanese text round-trips, so it is sent as ISO-2022-JP
                        // with a 7bit header, since that charset uses only 7-bit bytes. Text
                        // holding an emoji, for example, does not round-trip and goes out as
                        // UTF-8.
                        if (checkEncoding(sContent)) {
                            message.setText(sContent, CONTENT_ENCODING);
                            message.setHeader("Content-Transfer-Encoding", "7bit");
                        } else {
                            message.setText(sContent, DEFAULT_ENCODING);
                        }
                    } catch (Exception e) {
                        // If the check or setText throws, the error is only logged and the message
                        // is sent without that body.
                        m_log.error("sendMail setText Error!!!", e);
                    }

                    m_log.info("====== sContent ======");
                    m_log.info(sContent);
                }

                if (sFromAddress != null && sFromAddress.trim().length() != 0) {
                    message.setFrom(new InternetAddress(sFromAddress));
                }

                if (sToAddresss != null && sToAddresss.length != 0) {
                    InternetAddress[] toAddressInter = new InternetAddress[sToAddresss.length];
                    for (int i = 0; i < toAddressInter.length; i++) {
                        toAddressInter[i] = new InternetAddress(sToAddresss[i]);
                    }
                    message.addRecipients(Message.RecipientType.TO,
                                    toAddressInter);
                }

                if (sBccAddresss != null && sBccAddresss.length != 0) {
                    InternetAddress[] bccAddressInter = new InternetAddress[sBccAddresss.length];
                    for (int i = 0; i < bccAddressInter.length; i++) {
                        bccAddressInter[i] = new InternetAddress(sBccAddresss[i]);
                    }
                    message.addRecipients(Message.RecipientType.BCC,
                                    bccAddressInter);
                }
                message.setSentDate(DateHelper.getTodaysTimestamp());
            }
        };

        m_javaMailSender.send(mmp);
    }

    /**
     * 发送邮件服务器设置
     *
     * @throws Exception
     */
    public void setMailServer(String sHost) throws Exception {

    }

    public static void main(String[] args) {
        m_log.info("========begind send mail========");
        CustomerMailHistorySender sender = null;
        try {
            sender = new CustomerMailHistorySender();
        } catch (Exception e1) {
            e1.printStackTrace();
            m_log.error("failed to create CustomerMailHistorySender", e1);
            return;
        }

        // Arguments are checked only after the constructor has already run and committed its own
        // transaction.
        if (args == null || args.length < 1) {
            m_log.error("please input the JHF_CUSTOMER_MAIL_HISTORY eqNo");
            return;
        }

        String sSeqNo = args[0];
        m_log.info("sSeqNo = " + sSeqNo);
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // If this yields null, the getSubject call below throws, and the catch logs it and
            // rolls back.
            JhfCustomerMailHistory MailHis = sender.getMailHistory(sSeqNo);

            // Recipients are stored as one semicolon-separated string, so "a@x;b@y" becomes two TO
            // addresses. No BCC is passed. Any failure is logged and rolls back the transaction
            // opened above.
            sender.sendMail(MailHis.getSubject(), MailHis.getBody(),
                            getFromAddress(), MailHis.getToMailAddress().split(";"),
                            null);

            // By this point the mail has already been handed to the SMTP server, so a rollback
            // after a successful send cannot recall it.
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("send mail failed, sSeqNo = " + sSeqNo, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        }
        m_log.info("========send mail end   ========");
        return;
    }

    /**
     * Looks the record up by its key string inside the caller's open MAIN transaction.
     */
    private JhfCustomerMailHistory getMailHistory(String sSeqNo)
                    throws Exception {
        return (JhfCustomerMailHistory) DAOFactory.getMailDao().get(JhfCustomerMailHistory.class, sSeqNo);
    }

    /**
     * 获得邮件发件人地址
     *
     * @return
     */
    private static String getFromAddress() throws Exception {

        // Read from the MAIL_ADDRESS group on each send, so it relies on the session that main has
        // opened.
        return DAOFactory.getConfigDao().getJhfAppProperty(
                        "MAIL_ADDRESS", "fromMailAddress").getPropertyValue();
    }

    /**
     * Returns true only when encoding the input to ISO-2022-JP and decoding it back gives the same
     * string. Characters the charset cannot map are replaced, so the decoded string then differs.
     * For example, "abc" returns true. An unsupported charset is logged and rethrown.
     */
    private boolean checkEncoding(String sContent) throws Exception {
        String sCheckedContent = null;
        try {
            sCheckedContent = new String(sContent.getBytes(CONTENT_ENCODING),
                            CONTENT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            m_log.error("checkEncoding error", e);
            throw e;
        }

        if (sContent.equals(sCheckedContent)) {
            return true;
        }
        return false;
    }

}

/*
 * Sends business mail built from stored templates ("mail actions"), and also sends mail without a
 * template, writing a send history row for each attempt. Each public send opens the MAIN database
 * transaction and loads the actions for an action id. It skips actions whose can-send flag equals
 * the BoolEnum no value, renders the body with Velocity from the caller's parameters plus
 * configured values, and gets recipients from the DAO and from configuration before passing the
 * mail to CommonMailService. Before each customer send, initMailServer rewrites the properties of
 * the JavaMailSender that is shared with CommonMailService. An exception rolls the transaction
 * back and is rethrown as MailException.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.MailSendStausEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailReceiverTypeEnum;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.Base64;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.Context;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * 业务邮件发送服务类。
 * <p>
 * 业务邮件定义表:JhfMailAction<br>
 * ---------------------<br>
 * JhfMailAction<br>
 * canSendFlag :是否可以发送标志 0:不发送<br>
 * mailActionId :邮件ID<br>
 * mailAddressType:邮件属性：0 客户地 ，1：手机<br>
 * mailSubject ：邮件标题<br>
 * mailContentEncoding ：邮件内容编码<br>
 * ==============================================<br>
 * sendMail:根据sMailActionId去邮件行为表查出该邮件所有信息,并按JhfMailActionMap的优先级发送.<br>
 * mapParamters参数是用来解析邮件模版的.<br>
 * ==============================================<br>
 * sendMailDirect:根据sMailActionId去邮件行为表查出该邮件所有信息,直接发送<br>
 * 只限于getToAddress(sCustomerId, iMailAddressType)所有邮件地址发送<br>
 * mapParamters参数是用来解析邮件模版的.<br>
 * ==============================================<br>
 * sendMail(Subject,Content,toAddress,bccAddress) 发送无模版邮件<br>
 * <p>
 * 邮件地址为空时不发送,不记发送历史<br>
 */
public class BizMailService {

    /** log. */
    private static final Log m_log = LogFactory.getLog(BizMailService.class);

    /** dfp maildao. */
    private MailDao m_mailDao = DAOFactory.getMailDao();

    /** 邮件服务类. */
    private CommonMailService m_commonMailService = null;

    /**
     * Shared with CommonMailService from construction on. initMailServer replaces its JavaMail
     * properties before each customer send, so the from and host settings in force depend on the
     * last call made on this instance.
     */
    private JavaMailSender m_javaMailSender = null;

    /**
     * Kept separately because initMailServer replaces the whole property set and must put the host
     * back in. Null means no host property is ever set.
     */
    private String sHost = null; //设置邮件服务器

    public BizMailService() {
        m_javaMailSender = new JavaMailSenderImpl();
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            sHost = getBizMailServer();
            Properties prop = new Properties();
            prop.setProperty("mail.smtp.host", sHost);
            ((JavaMailSenderImpl) m_javaMailSender).setJavaMailProperties(prop);
            m_commonMailService = new CommonMailService(m_javaMailSender);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== BizMailService Errors: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        }

    }

    /**
     * Uses the given host and does not touch the database. With a null host the sender keeps its
     * default properties, and initMailServer adds no host later.
     */
    public BizMailService(String host) {
        m_javaMailSender = new JavaMailSenderImpl();

        sHost = host;
        if (host != null) {
            Properties prop = new Properties();
            prop.setProperty("mail.smtp.host", host);
            ((JavaMailSenderImpl) m_javaMailSender).setJavaMailProperties(prop);
        }
        m_commonMailService = new CommonMailService(m_javaMailSender);
    }

    /**
     * 直接进行邮件发送
     * @param sCustomerId 客户编号
     * @param sMailActionId 邮件Action编号
     * @param mapParamters 转换模版内容
     * @throws MailException 邮件异常
     */
    public void sendMailDirect(String sCustomerId, String sMailActionId, Map mapParamters) throws MailException {
        // Delegates with history recording switched on.
        sendMailDirect(sCustomerId, sMailActionId, mapParamters, true);
    }

    /**
     * 直接进行邮件发送
     * @param sCustomerId 客户编号
     * @param sMailActionId 邮件Action编号
     * @param mapParamters 转换模版内容
     * @param buildHistroryFlag 是否生成历史 true 生成历史,false 不生成历史
     * @throws MailException 邮件异常
     */
    public void sendMailDirect(String sCustomerId, String sMailActionId, Map mapParamters, boolean buildHistroryFlag)
                    throws MailException {
        m_log.debug("====== BizMailService sendMailDirect() Start: ");
        // All actions are handled inside one MAIN transaction, so an exception from any action
        // stops the loop, rolls the transaction back and is rethrown wrapped in MailException.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            List<JhfMailAction> lstAction = m_mailDao.getMailAction(sMailActionId);
            if ((lstAction == null) || (0 == lstAction.size())) {
                m_log.info("====== sendMailDirect: JhfMailAction Haved Not The MailAction !!");
            } else {
                int size = lstAction.size();
                for (int i = 0; i < size; i++) {
                    JhfMailAction action = lstAction.get(i);
                    // Actions flagged with the BoolEnum no value are skipped, with no send and no
                    // history row.
                    if (action.getCanSendFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
                        continue;
                        // 不可发送邮件就不作处理
                    }
                    byte[] mailContentTemplate = action.getMailContentTemplate();
                    String sMailContentEncoding = action.getMailContentEncoding();
                    String sMailSubject = action.getMailSubject();
                    String sMailContent = buildContent(mailContentTemplate, sMailContentEncoding, mapParamters);
                    // The address type selects which stored addresses are used. Through
                    // isMobileMail it also decides whether the mail goes out as mobile mail.
                    int iMailAddressType = action.getId().getMailAddressType().intValue();
                    String[] sToAddress = getToAddress(sCustomerId, iMailAddressType);
                    // Starts as not-sent and changes to sent only when sendCustMail returns true,
                    // so the history row shows the outcome.
                    int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
                    if (sToAddress == null || sToAddress.length == 0) {
                        m_log.info("toAddress is null ,no mail send!");
                    } else {
                        // First sends the same content to the configured CS address when the
                        // action's bcc receiver type asks for it. That copy gets its own history
                        // sequence and, when the flag is on, its own history row.
                        sendBccMailMail(sCustomerId, action, sMailContent, sToAddress, buildHistroryFlag);
                        // These are the configured blind copies, and bccFlag records in the
                        // envelope sender whether any exist. For example, a setting of "a@x;;"
                        // gives one address and flag 1, while a missing setting gives null and
                        // flag 0.
                        String[] bccAddress = getBccAddress();
                        int bccFlag = 1;
                        if (bccAddress == null || bccAddress.length == 0) {
                            bccFlag = 0;
                        }
                        // Must run after sendBccMailMail and before sendCustMail. The copy send
                        // left its own envelope sender on the shared sender, and this call
                        // replaces it with one built from the customer's addresses and a fresh
                        // history sequence.
                        String hisSeq = initMailServer(sCustomerId, sToAddress, bccFlag);
                        // 发送邮件
                        if (m_commonMailService.sendCustMail(sMailSubject, sMailContent, getFromAddress(), sToAddress,
                                        bccAddress, null, isMobileMail(iMailAddressType), sMailActionId, sCustomerId,
                                        null, false)) {
                            iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
                        }
                        // With the flag off the mail is still sent, but neither this row nor the
                        // CS copy's row is written.
                        if (buildHistroryFlag) {
                            // 记录邮件发送历史
                            m_commonMailService.buildBizMailHistrory(sCustomerId, sToAddress, sMailSubject, sMailContent,
                                            iMailStaus, action.getId().getMailActionId(), action.getId()
                                                            .getMailAddressType(), hisSeq);
                        }
                    }
                }
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("======  BizMailService sendMailDirect()", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(e);
        }
        m_log.debug("====== BizMailService sendMailDirect() end");
    }

    /**
     * 直接进行邮件发送,并抄送至指定地址
     * @param customerId 客户编号
     * @param mailActionId 邮件Action编号
     * @param ccAddress 抄送至指定的邮件地址的数组
     * @param bccAddress 暗送至指定的邮件地址的数组
     * @param paramters 转换模版内容
     * @throws MailException 邮件异常
     */
    public void sendMailDirect(String customerId, String mailActionId, String[] ccAddress, String[] bccAddress,
                    Map paramters) throws MailException {
        // Follows the same flow as the four-argument variant, with three differences: cc and bcc
        // come from the caller instead of configuration, no CS copy is sent, and a history row is
        // always written.
        m_log.debug("====== BizMailService sendMailDirect() Start: ");
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            List<JhfMailAction> lstAction = m_mailDao.getMailAction(mailActionId);
            if ((lstAction == null) || (0 == lstAction.size())) {
                m_log.info("====== sendMailDirect: JhfMailAction Haved Not The MailAction !!");
            } else {
                int size = lstAction.size();
                for (int i = 0; i < size; i++) {
                    JhfMailAction action = lstAction.get(i);
                    if (action.getCanSendFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
                        continue;
                        // 不可发送邮件就不作处理
                    }
                    byte[] mailContentTemplate = action.getMailContentTemplate();
                    String mailContentEncoding = action.getMailContentEncoding();
                    String mailSubject = action.getMailSubject();
                    String mailContent = buildContent(mailContentTemplate, mailContentEncoding, paramters);
                    BigDecimal mailAddressType = action.getId().getMailAddressType();
                    int mailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
                    String[] toAddress = getToAddress(customerId, mailAddressType.intValue());
                    if (toAddress == null || toAddress.length == 0) {
                        m_log.info("toAddress is null ,no mail send!");
                    } else {
                        // bccFlag follows the caller's bcc array, so a null or empty array puts 0
                        // into the envelope sender.
                        int bccFlag = 1;
                        if (bccAddress == null || bccAddress.length == 0) {
                            bccFlag = 0;
                        }
                        String hisSeq = initMailServer(customerId, toAddress, bccFlag);
                        if (m_commonMailService.sendCustMail(mailSubject, mailContent, getFromAddress(), toAddress,
                                        bccAddress, ccAddress, isMobileMail(mailAddressType.intValue()),
                                        mailActionId, customerId, null, false)) {
                            mailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
                        }
                        // Records the mailActionId argument, whereas the other template variants
                        // record the id taken from the action row.
                        m_commonMailService.buildBizMailHistrory(customerId, toAddress, mailSubject, mailContent,
                                        mailStaus, mailActionId, mailAddressType, hisSeq);
                    }
                }
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("======  BizMailService sendMailDirect()", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(e);
        }
        m_log.debug("====== BizMailService sendMailDirect() end");
    }

    /**
     * 进行邮件发送
     * @param sCustomerId 客户编号
     * @param sMailActionId 邮件Action编号
     * @param mapParamters 转换模版内容
     * @throws MailException 邮件异常
     */
    public void sendMail(String sCustomerId, String sMailActionId, Map mapParamters) throws MailException {
        // Unlike sendMailDirect, recipients are chosen per priority. For each sendable action it
        // fetches the action-map rows for this customer, action and address type, and each row's
        // priority yields its own address list, CS copy, send and history row.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            List lstAction = m_mailDao.getMailAction(sMailActionId);
            if ((lstAction == null) || (0 == lstAction.size())) {
                m_log.info("====== sendMail: JhfMailAction Haved Not The MailAction !!");
            } else {
                List<JhfMailActionMap> lstActionMap = null;
                int size = lstAction.size();
                for (int i = 0; i < size; i++) {
                    JhfMailAction action = (JhfMailAction) lstAction.get(i);
                    if (action.getCanSendFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
                        continue;
                        // 不可发送邮件就不作处理
                    }
                    byte[] mailContentTemplate = action.getMailContentTemplate();
                    String sMailContentEncoding = action.getMailContentEncoding();
                    String sMailSubject = action.getMailSubject();
                    String sMailContent = buildContent(mailContentTemplate, sMailContentEncoding, mapParamters);
                    int iMailAddressType = action.getId().getMailAddressType().intValue();
                    int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
                    // canSendMail turns an empty result into null, so one null check covers both
                    // cases.
                    lstActionMap = canSendMail(sCustomerId, sMailActionId, iMailAddressType);
                    if (lstActionMap == null) {
                        m_log.info("====== Cannot Send Mail , MailActionMap No Data!!");
                    } else {
                        int jsize = lstActionMap.size();
                        for (int j = 0; j < jsize; j++) {
                            // For example, map rows with priorities 1 and 2 give two separate
                            // sends: one to the addresses stored with priority 1, one to those
                            // with priority 2. A priority with no usable address is only logged.
                            String[] toAddress = getToAddress(sCustomerId, iMailAddressType, lstActionMap.get(j)
                                            .getId().getMailAddressPriority());
                            if (toAddress == null || toAddress.length == 0) {
                                m_log.info("toAddress is null ,no mail send!");
                            } else {
                                // The four-argument overload always records history for the CS
                                // copy.
                                sendBccMailMail(sCustomerId, action, sMailContent, toAddress);
                                String[] bccAddress = getBccAddress();
                                int bccFlag = 1;
                                if (bccAddress == null || bccAddress.length == 0) {
                                    bccFlag = 0;
                                }
                                String hisSeq = initMailServer(sCustomerId, toAddress, bccFlag);
                                // Reset for each priority, so a success on one row does not carry
                                // over to the next.
                                iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
                                if (m_commonMailService.sendCustMail(sMailSubject, sMailContent, getFromAddress(),
                                                toAddress, bccAddress, null, isMobileMail(iMailAddressType),
                                                sMailActionId, sCustomerId, null, false)) {
                                    iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
                                }
                                m_commonMailService.buildBizMailHistrory(sCustomerId, toAddress, sMailSubject,
                                                sMailContent, iMailStaus, action.getId().getMailActionId(),
                                                action.getId().getMailAddressType(), hisSeq);
                            }
                        }
                    }
                }
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("====== BizMailService sendMail() error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new MailException(e);
        }
    }

    /**
     * 发送无模版邮件
     * @param sSubject 邮件标题
     * @param sContent 邮件内容
     * @param sToAddresss 发送邮件地址
     * @param sBccAddresss 暗送地址
     * @throws MailException 邮件异常
     */
    public void sendMail(String sSubject, String sContent, String[] sToAddresss, String[] sBccAddresss)
                    throws MailException {
        // No customer is given, so initMailServer is not called and the sender keeps whatever
        // envelope properties the last send on this instance left. The history sequence is drawn
        // directly instead.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
            // Passes an empty action id and a null customer. The status becomes sent only when
            // sendCustMail returns true.
            if (m_commonMailService.sendCustMail(sSubject, sContent, getFromAddress(), sToAddresss, sBccAddresss, null,
                            false, "", null, null, false)) {
                iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
            }
            // The history row carries no customer, action id or address type.
            m_commonMailService.buildBizMailHistrory(null, sToAddresss, sSubject, sContent, iMailStaus, null, null,
                            IdGenerateFacade.getCustMailHisSeqNo());
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("====== BizMailService.sendMail() Errors: ", e);
            throw new MailException(e);
        }
    }

    /**
     * 取客户所有有效的邮件地址。<br>
     * @param sCustomerId 客户编号
     * @param iMailAddressType 邮件地址类型 0 客户地 ，1：手机
     * @throws Exception
     */
    private String[] getToAddress(String sCustomerId, int iMailAddressType) throws Exception {
        // Keeps each row whose address is non-blank after trimming and whose stop flag equals the
        // BoolEnum no value, joining them with semicolons for getFormatAddress to split again. For
        // example, rows "a@x" (stop no), "b@y" (stop yes) and "  " give ["a@x"]. No rows gives
        // null, and so does a list where every row is filtered out.
        List<JhfMailAddress> lstRows = m_mailDao.getMailAddress(sCustomerId, iMailAddressType);
        StringBuffer sReturn = new StringBuffer("");
        if ((lstRows == null) || (lstRows.size() <= 0)) {
            m_log.info(new StringBuilder("====== Customer Mail Address Is Null!![sCustomerId:+").append(sCustomerId)
                            .append("]").toString());
            sReturn = null;
        } else {
            String sMailAddress = null;
            int stopFlag = -1;
            int size = lstRows.size();
            for (int i = 0; i < size; i++) {
                sMailAddress = lstRows.get(i).getMailAddress();
                stopFlag = lstRows.get(i).getStopMailFlag().intValue();
                if (sMailAddress != null
                                && (sMailAddress.trim().length() > 0 && stopFlag == BoolEnum.BOOL_NO_ENUM.getValue())) {
                    sReturn = sReturn.append(sMailAddress).append(";");
                }
            }
        }
        if (sReturn == null) {
            return null;
        }
        return getFormatAddress(sReturn.toString().split(";"));
    }

    /**
     * 按优先级别取相应的邮件地址<br>
     * @param sCustomerId 客户号
     * @param iMailAddressType  邮件地址类型 0 客户地 ，1：手机
     * @param bdMailAddressPriority  邮件地址优先级
     * @return 邮件数组
     * @throws Exception
     */
    private String[] getToAddress(String sCustomerId, int iMailAddressType, BigDecimal bdMailAddressPriority)
                    throws Exception {
        StringBuffer sReturn = new StringBuffer("");
        // Filters like the two-argument overload but for one priority only. Blank addresses are
        // not checked here, yet getFormatAddress still drops them, so the result matches.
        List<JhfMailAddress> lstRows = m_mailDao.getMailAddress(sCustomerId, iMailAddressType, bdMailAddressPriority);
        if ((lstRows == null) || (lstRows.size() <= 0)) {
            m_log.info(new StringBuilder("====== Customer Mail Address Is Null!![sCustomerId:+").append(sCustomerId)
                            .append(",MailAddressPriority:").append(bdMailAddressPriority).append("]").toString());
            sReturn = null;
        } else {
            String sMailAddress = null;
            int stopFlag = -1;
            int jsize = lstRows.size();
            for (int i = 0; i < jsize; i++) {
                sMailAddress = lstRows.get(i).getMailAddress();
                stopFlag = lstRows.get(i).getStopMailFlag().intValue();
                if (sMailAddress != null && stopFlag == BoolEnum.BOOL_NO_ENUM.getValue()) {
                    sReturn = sReturn.append(sMailAddress).append(";");
                }
            }
        }
        if (sReturn == null) {
            return null;
        }
        return getFormatAddress(sReturn.toString().split(";"));
    }

    /**
     * 获取邮件发送地址<BR>
     * 
     * @return 发送地址
     * @throws Exception 配置文件异常
     */
    private String getFromAddress() throws Exception {
        // Sender address from the MAIL_ADDRESS/fromMailAddress setting, passed with every send.
        return ServiceFactory.getConfigService().obtainAppProperty("MAIL_ADDRESS", "fromMailAddress");
    }

    /**
     * 获取生成邮件地址后缀<BR>
     * @return 后缀域名
     * @throws CoreException 配置文件异常
     */
    private String getDomainAddress() throws CoreException {
        // Domain placed after the @ of the envelope sender built in initMailServer.
        return ServiceFactory.getConfigService().obtainAppProperty("MAIL_ADDRESS", "domainAddresses");
    }

    /**
     * 获取邮件暗送地址<BR>
     *
     * @return 暗送邮件
     */
    private String[] getBccAddress() throws Exception {
        // A missing setting gives null. Otherwise blank entries are dropped, and an all-blank
        // setting also gives null.
        String sBccAddress = ServiceFactory.getConfigService().obtainAppProperty("MAIL_ADDRESS", "bccMailAddress");
        if (sBccAddress == null) {
            return null;
        }
        return getFormatAddress(sBccAddress.split(";"));
    }

    /**
     * 获取邮件发送服务器<BR>
     *
     * @return 邮件服务器
     */
    private String getBizMailServer() throws Exception {
        // Called only from the no-argument constructor.
        String sBizMailServer = ServiceFactory.getConfigService().obtainAppProperty("MAIL_SERVER", "bizMailServer");
        return sBizMailServer;
    }

    /**
     * 获取邮件模版其他参数<br>
     * url 为主页路径<br>
     * mail 为邮件<br>
     * tel 为联系电话<br>
     * fax为传真<br>
     * login为登录路径<br>
     * weekOpenTime为周开市时间<br>
     * weekCloseTime为周闭市时间<br>
     * @return 邮件模版参数
     */
    private Map getTemplateParamters() throws Exception {
        // Fixed template values read from the mailTemplate settings under seven keys. A setting
        // that is absent is stored under its key as whatever the config service returns.
        Map<String, String> map = new HashMap<String, String>();
        String sUrl = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "url");
        String sMail = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "mail");
        String sTel = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "tel");
        String sFax = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "fax");
        String sLogin = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "login");
        String sWeekOpenTime = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "weekOpenTime");
        String sWeekCloseTime = ServiceFactory.getConfigService().obtainAppProperty("mailTemplate", "weekCloseTime");
        map.put("url", sUrl);
        map.put("mail", sMail);
        map.put("tel", sTel);
        map.put("fax", sFax);
        map.put("login", sLogin);
        map.put("weekOpenTime", sWeekOpenTime);
        map.put("weekCloseTime", sWeekCloseTime);
        return map;
    }

    /**
     * 查询邮件MAP中继表，根据优先级发送邮件<br>
     * @param sCustomerId 客户号
     * @param sMailActionId 邮件ID
     * @param iMmailAddressType 邮件地址类型 0 客户地 ，1：手机
     * @return JhfMailActionMap表,无数据时为null
     * @throws Exception 异常
     */
    private List<JhfMailActionMap> canSendMail(String sCustomerId, String sMailActionId, int iMmailAddressType)
                    throws Exception {
        List<JhfMailActionMap> jhfMailActionMap = m_mailDao.getJhfMailActionMap(sCustomerId, sMailActionId,
                        iMmailAddressType);
        if ((jhfMailActionMap == null) || (jhfMailActionMap.size() == 0)) {
            return null;
        } else {
            return jhfMailActionMap;
        }

    }

    /**
     * 获取发送邮件内容。
     * @param mailTemplate 邮件模版
     * @param sMailEncoding 邮件模版编码
     * @param mapParamters 需转换邮件参数
     */
    private String buildContent(byte[] mailTemplate, String sMailEncoding, Map mapParamters) throws Exception {
        m_log.debug("====== BizMailService buildContent Start:");
        // Velocity is initialised on every call, before the template string is evaluated.
        Velocity.init();
        Context context = new VelocityContext();
        // mapParamters must not be null, since its entries are iterated directly.
        Iterator iter = mapParamters.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String sKey = (String) entry.getKey();
            Object sValue = entry.getValue();
            context.put(sKey, sValue);
        }
        // Put after the caller's entries, so a caller value for url, mail, tel, fax, login,
        // weekOpenTime or weekCloseTime is replaced by the configured one.
        Map mapOtherParamters = this.getTemplateParamters();
        iter = mapOtherParamters.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String sKey = (String) entry.getKey();
            Object sValue = entry.getValue();
            context.put(sKey, sValue);
        }
        // The template bytes are decoded with the action's own encoding. An unknown encoding name
        // throws, and the calling send turns that into MailException.
        String sTempContext = new String(mailTemplate, sMailEncoding);
        StringWriter writer = new StringWriter();
        // "mystring" is only the log tag Velocity uses in its messages for this evaluation.
        Velocity.evaluate(context, writer, "mystring", sTempContext);
        String sContext = writer.toString();
        writer.close();
        m_log.debug("====== BizMailService buildContent End: ");
        return sContext;
    }

    /**
     * 获取邮件发送账户密码<BR>
     * @return 邮件账户密码
     */
    private String getFromMailPwd() {
        // Returns null when the lookup throws; the error is logged only at debug level.
        String sValue = null;
        try {
            sValue = ServiceFactory.getConfigService().obtainAppProperty("MAIL_PWD", "fromMailPwd");
        } catch (Exception e) {
            m_log.debug("====== BizMailService.getFromMailPwd() Errors: ", e);
        }
        return sValue;
    }

    /**
     * 格式化地址,去掉空地址<br>
     * @param sAddress 邮件地址
     * @return 格式化后的地址数组
     */
    private String[] getFormatAddress(String[] sAddress) throws Exception {
        // Keeps non-blank entries by joining them with semicolons and splitting again, so an entry
        // that contains a semicolon comes back as several. For example, ["a@x", " ", "b@y;c@z"]
        // becomes ["a@x", "b@y", "c@z"]. Kept entries are not trimmed, and a null input or one
        // with no non-blank entry gives null rather than an empty array.
        if (sAddress == null) {
            return null;
        }
        StringBuffer sReturn = new StringBuffer("");
        int size = sAddress.length;
        for (int i = 0; i < size; i++) {
            if ((sAddress[i] != null) && (sAddress[i].trim().length() > 0)) {
                sReturn = sReturn.append(sAddress[i]).append(";");
            }
        }
        if (sReturn.length() == 0) {
            return null;
        }
        return sReturn.toString().split(";");
    }

    /**
     * 邮件抄送<br>
     * @param sCustomerId 客户编号
     * @param action 模版信息Bean
     * @param sMailContent 内容
     * @param custMailAddress 客户邮件地址
     */
    private void sendBccMailMail(String sCustomerId, JhfMailAction action, String sMailContent,
                    String[] custMailAddress) throws Exception {
        // CS copies sent from the priority-based sendMail always get a history row.
        sendBccMailMail(sCustomerId, action, sMailContent, custMailAddress, true);

    }

    /**
     * 邮件抄送<br>
     * @param sCustomerId 客户编号
     * @param action 模版信息Bean
     * @param sMailContent 内容
     * @param custMailAddress 客户邮件地址
     * @param buildHistroryFlag 邮件历史信息标志
     */
    private void sendBccMailMail(String sCustomerId, JhfMailAction action, String sMailContent,
                    String[] custMailAddress, boolean buildHistroryFlag) throws Exception {
        // Sends the rendered content to the CS address when the action's bcc receiver type asks
        // for it, and returns early otherwise. The customer's own addresses travel as an extra
        // sendCustMail argument, not as recipients, and the envelope sender uses the BoolEnum no
        // value as its bcc flag.
        int iMailStaus = MailSendStausEnum.SYSMAILNOTSENDENMU.getValue();
        int iReceiver = action.getBccMailReceiver().intValue();
        String sMailSubject = action.getMailSubject();
        String[] sToAddress = bccMailAddress(iReceiver);
        if (sToAddress == null) {
            return;
        }
        // Leaves the shared sender set up for this copy, so callers call initMailServer again
        // before the customer send.
        String hisSeq = initMailServer(sCustomerId, sToAddress, BoolEnum.BOOL_NO_ENUM.getValue());
        if (m_commonMailService.sendCustMail(sMailSubject, sMailContent, getFromAddress(), sToAddress, null, null,
                        false, action.getId().getMailActionId(), sCustomerId, custMailAddress, false)) {
            iMailStaus = MailSendStausEnum.SYSMAILSENDENMU.getValue();
        }
        if (buildHistroryFlag) {
            m_commonMailService.buildBizMailHistrory(sCustomerId, sToAddress, sMailSubject, sMailContent, iMailStaus,
                            action.getId().getMailActionId(), action.getId().getMailAddressType(), hisSeq);
        }
    }

    /**
     * 邮件抄送地址。<br>
     * @param iReceiver 抄送地址类型
     * @return 邮件地址数组
     * @throws Exception
     */
    private String[] bccMailAddress(int iReceiver) throws Exception {
        // Only a receiver type that is positive and equal to SEND_CUSTOMERS yields addresses, read
        // from MAIL_ADDRESS/CsMailAddress. Any other type, or a missing setting, passes null to
        // getFormatAddress and so returns null.
        String[] sAddress = (String[]) null;
        if ((iReceiver > 0) && iReceiver == SysMailReceiverTypeEnum.SEND_CUSTOMERS.getValue()) {
            String sCsAddress = ServiceFactory.getConfigService().obtainAppProperty("MAIL_ADDRESS", "CsMailAddress");
            if (sCsAddress != null) {
                sAddress = sCsAddress.split(";");
            }
        }
        return getFormatAddress(sAddress);

    }

    /**
     * 配置SMTP邮件配置。<br>
     *
     * @param customerId 客户编号
     * @param mailAddress 邮件数组
     * @param bccFlag 是否暗送 1是,0不暗送
     * @return 历史流水号
     * @throws Exception 配置文件异常
     */
    private String initMailServer(String customerId, String[] mailAddress, int bccFlag) throws Exception {
        // Draws a new history sequence on every call, with or without a customer id, and returns
        // it for the history row.
        String hisSeq = IdGenerateFacade.getCustMailHisSeqNo();
        // Without a customer id the sender's properties are left unchanged.
        if (customerId != null) {
            Properties prop = new Properties();
            StringBuffer sFrom = new StringBuffer("error-");
            String address = "";
            // mailAddress must be non-empty, since for an empty array the joined string is empty
            // and substring(0, -1) throws. All callers pass an array whose length was checked or
            // that came from getFormatAddress, which never returns an empty array.
            int size = mailAddress.length;
            for (int i = 0; i < size; i++) {
                address += mailAddress[i] + ";";
            }
            address = address.substring(0, address.length() - 1);
            // For example, customer C1, addresses [a@x, b@y], sequence S and bccFlag 1 give
            // error-C1-<Base64 of "a@x;b@y">-S-1@<domain>. The address bytes use the platform
            // default charset.
            sFrom = sFrom.append(customerId).append("-").append(new String(Base64.encodeBase64(address.getBytes())))
                            .append("-").append(hisSeq).append("-").append(bccFlag).append("@")
                            .append(getDomainAddress());
            // mail.smtp.from is the JavaMail envelope sender, so bounces return to this generated
            // address rather than to the header sender.
            prop.put("mail.smtp.from", sFrom.toString()); //返回邮件地址
            if (sHost != null) {
                prop.put("mail.smtp.host", sHost); //设置邮件服务器
            }

            ((JavaMailSenderImpl) m_javaMailSender).setJavaMailProperties(prop);
            return hisSeq;
        }
        return hisSeq;
    }

    /**
     * 判断邮件地类型。<br>
     * @param iMailAddressType 地址类型
     * @return 邮件类型 true 手机地址,false邮箱地址
     */
    private boolean isMobileMail(int iMailAddressType) {
        boolean bMobileMailFlag = false;
        // Only the BoolEnum yes value marks a mobile address; every other type is treated as
        // ordinary mail.
        if (iMailAddressType == BoolEnum.BOOL_YES_ENUM.getValue()) {
            bMobileMailFlag = true;
        }
        return bMobileMailFlag;
    }

    /**
     * 关闭邮件连接
     */
    public void close() {
        // Setting the field to null makes a second close a no-op. Close must be the last call on
        // an instance, because every send path uses m_commonMailService.
        if (m_commonMailService != null) {
            m_commonMailService.close();
            m_commonMailService = null;
        }
    }

}

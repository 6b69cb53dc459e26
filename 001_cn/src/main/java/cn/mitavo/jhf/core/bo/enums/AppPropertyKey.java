/*
 * Holds the string keys under which application properties are stored and read, as constants in an
 * interface, which makes them implicitly public, static and final. A caller gets a setting by
 * passing one of these strings to a property lookup. That lookup goes by the string value, not the
 * field name, and in several places the two differ. Because the values are compile-time constants,
 * Java copies them into each class that uses them. Changing a value therefore only takes effect in
 * classes that are recompiled.
 */
package cn.mitavo.jhf.core.bo.enums;

/**
 * 存放Property 属性Key
 */
public interface AppPropertyKey {
    // 点差
    final static public String openCommission = "openCommission";
    final static public String settleCommission = "settleCommission";
    //每日密码额度
    final static public String dailyPassportLot = "dailyPassportLot";



    // 邮件通知
    final static public String fromMailAddress = "fromMailAddress";
    /**
     * In this mail group each value equals its field name, except the suffix key just below, whose
     * value is "domainAddresses" with a trailing s while its field is domainAddress.
     */
    final static public String bccMailAddress = "bccMailAddress";
    final static public String bizMailServer = "bizMailServer";
    final static public String sysMailServer = "sysMailServer";
    final static public String manageMailAddress = "manageMailAddress";
    final static public String CsMailAddress = "CsMailAddress";
    final static public String fromMailPwd = "fromMailPwd";

    // 邮件通知的后缀
    final static public String domainAddress = "domainAddresses";

    // Mcs
    final static public String LossCutRatio = "LossCutRatio";
    /**
     * These values keep the mixed case of their field names, and key matching is by exact string,
     * so "LossCutRatio" and "LosscutWarnRatio" differ in their capital C.
     */
    final static public String LosscutWarnRatio = "LosscutWarnRatio";
    final static public String MarginCallRatio = "MarginCallRatio";
    final static public String MarginAlertRatio = "MarginAlertRatio";

    /**
     * Customer and counterparty parity checks read their counts from two separate keys.
     */
    final static public String CustomerParityCheckNumber = "CustomerParityCheckNumber";
    final static public String CounterpartyParityCheckNumber = "CounterpartyParityCheckNumber";

    final static public String tel = "tel";
    final static public String mail = "mail";
    final static public String fax = "fax";
    final static public String url = "url";
    final static public String login = "login";
    final static public String weekOpenTime = "weekOpenTime";
    final static public String weekCloseTime = "weekCloseTime";
    /**
     * MASTER and SLAVE are upper-case key strings alongside camel-case neighbours; a lookup must
     * use exactly this case.
     */
    final static public String MASTER = "MASTER";
    final static public String SLAVE = "SLAVE";
    final static public String SPOT_RATE_COUNT = "SPOT_RATE_COUNT";

    final static public String swapPointSettingArea = "swapPointSettingArea";
    final static public String termOfSwapPoint = "termOfSwapPoint";
    final static public String systemMarketCode = "systemMarketCode";
    final static public String closingTime = "closingTime";
    final static public String openningTime = "openningTime";
    final static public String systemStaffId = "systemStaffId";
    final static public String selfCpID = "selfCpID";
    final static public String consumptionTax = "consumptionTax";
    final static public String withdrawalCommission = "withdrawalCommission";
    final static public String withdrawalCountLimitYen = "withdrawalCountLimitYen";
    final static public String minimumDepositAmount = "minimumDepositAmount";

    /**
     * These four keys name status entries for batch, the two report kinds and chart work, each
     * under its own key.
     */
    final static public String batchStatusKey = "batchStatusKey";
    final static public String customerReportStatusKey = "customerReportStatusKey";
    final static public String inhouseReportStatusKey = "inhouseReportStatusKey";
    final static public String chartStatusKey = "chartStatusKey";

    /**
     * Each value here is spelled exactly as its field name, so a lookup must use the same
     * spelling, including the "billingPotalCode" form.
     */
    final static public String billingUrl = "billingUrl";
    final static public String billingActionUrl = "billingActionUrl";
    final static public String billingPotalCode = "billingPotalCode";
    final static public String billingShopCode = "billingShopCode";
    final static public String billingValidReturnUrl = "billingValidReturnUrl";
    final static public String billingInvalidReturnUrl = "billingInvalidReturnUrl";
    final static public String tqEffectiveSec_front = "tqEffectiveSec_front";
    final static public String expirationQuoteTime = "expirationQuoteTime";

    final static public String CustBaseColumn = "CustBaseColumn";
    final static public String firstSpreadId = "firstSpreadId";
    final static public String needDailyPassort = "needDailyPassort";
    final static public String DailyPassortLine = "DailyPassortLine";

    /**
     * Three separate session-timeout keys (session, current, previous) are kept side by side; the
     * next-session and customer-session keys appear further down.
     */
    final static public String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    final static public String CURRENT_SESSION_TIMEOUT = "CURRENT_SESSION_TIMEOUT";
    final static public String PREVIOUS_SESSION_TIMEOUT = "PREVIOUS_SESSION_TIMEOUT";

    final static public String NON_WORKING_TIME = "NON_WORKING_TIME";
    final static public String CUST_RATE_SELECTOR = "CUST_RATE_SELECTOR";
    final static public String DEFAULT_GROUP = "DEFAULT_GROUP";

    /**
     * The field is clientRefershTime but the stored key is "CLIENT_REFRESH_TIME"; code that reads
     * the key by its text must use the value, not the field spelling.
     */
    final static public String clientRefershTime = "CLIENT_REFRESH_TIME";

    final static public String DEALER_ESTIMATE_RATE = "DEALER_ESTIMATE_RATE";

    final static public String dealerMailAddress = "dealerMailAddress";
    final static public String DealerMailServer = "DealerMailServer";

    final static public String hedgeTimeOut = "hedgeTimeOut";
    final static public String realTimeOut = "realTimeOut";

    final static public String expirationConfidenceTime = "expirationConfidenceTime";
    final static public String RatePassCheckNumber = "RatePassCheckNumber";

    final static public String senderswaptime = "senderswaptime";

    /**
     * These retry and timeout keys are plain strings; the numbers they point at live in the
     * property store, not here.
     */
    final static public String readDbForPos = "readDbForPos";
    final static public String retryForCp = "retryForCp";
    final static public String quoteRetryCp = "quoteRetryCp";
    final static public String quoteTimeOut = "quoteTimeOut";
    final static public String tradeTimeOut = "tradeTimeOut";
    final static public String socketErrorRetry = "socketErrorRetry";

    /*貿易室からのレート配信時間*/
    final static public String sendAskTime = "sendAskTime";
    /** 重传机制设定值 */
    final static public String retryTimes = "retryTimes";
    /**是否需要启动HA机制*/
    final static public String enableHa = "enableHa";
    /** 缓存周期时间 */
    final static public String ratecacheperiodtime = "ratecacheperiodtime";
    /**
     * The cache expiry key is all lower case, and GIVEUP_ORDER_LOAD_TIME maps to the camel-case
     * "giveupOrderLoadTime", so the field name does not show the stored form.
     */
    final static public String ratecacheexpiredtime = "ratecacheexpiredtime";
    final static public String GIVEUP_ORDER_LOAD_TIME="giveupOrderLoadTime";

    final static public String CURRENT_HABITUATION_RATE = "CURRENT_HABITUATION_RATE";

    final static public String fromSysMailAddress = "fromSysMailAddress";
    final static public String toSysMailAddress = "toSysMailAddress";
    final static public String ccSysMailAddress = "ccSysMailAddress";

    final static public String isFirstParityCheck = "isFirstParityCheck";
    final static public String IsAutoHedgeTime = "IsAutoHedgeTime";

    final static public String differGenTimeUnit = "differGenTimeUnit";
    final static public String rateSendMinTime = "rateSendMinTime";
    final static public String rateSendToAgentMinTime = "rateSendToAgentMinTime";
    final static public String agentExpirationQuoteTime = "agentExpirationQuoteTime";


    /**
     * amountLowLimit maps to the upper-case "AMOUNT_LOW_LIMIT".
     */
    final static public String amountLowLimit = "AMOUNT_LOW_LIMIT";

    final static public String SOAP_URL = "SOAP_URL";

    final static public String LosscutAlertFixedValue = "LosscutAlertFixedValue";
    /**
     * CustomerSessionTimeout maps to "CUSTOMER_SESSION_TIMEOUT", the same style as
     * NEXT_SESSION_TIMEOUT below.
     */
    final static public String CustomerSessionTimeout = "CUSTOMER_SESSION_TIMEOUT";
    final static public String NEXT_SESSION_TIMEOUT = "NEXT_SESSION_TIMEOUT";
    // pc dryRun flg
    final static public String IsPC = "IsPC";
    // pc 放大倍数
    final static public String PcAmount = "PcAmount";
    // pc retry times
    final static public String PCRetryNum = "PCRetryNum";
    // pc new rate retry times
    final static public String PCNewRateRetryNum = "PCNewRateRetryNum";

    final static public String SETTLE_SLEEP_TIME = "SETTLE_SLEEP_TIME";
    final static public String MAX_SETTLE_LOTSIZE = "MAX_SETTLE_LOTSIZE";
    final static public String BLACKLIST_MODE_FOR_INSTANT = "BLACKLIST_MODE_FOR_INSTANT";
    final static public String BLACKLIST_MODE_FOR_OTHERS = "BLACKLIST_MODE_FOR_OTHERS";

    //排序数据控制
    final static public String netSort = "netSort";


    //Rate Timeout Check time
    final static public String newRateCheckMinTime = "newRateCheckMinTime";
    /**
     * SEND_RATEALIVE_TIME maps to "sendRateAliveTime" in camel case.
     */
    final static public String SEND_RATEALIVE_TIME = "sendRateAliveTime";

    //HEDGER
    final static public String longDeal = "longDeal";
    /**
     * The hedger keys use the same camel case as their field names, e.g. netDeal is "netDeal".
     */
    final static public String shortDeal = "shortDeal";
    final static public String netDeal = "netDeal";
    final static public String positionDeal = "positionDeal";
    final static public String totalDeal = "totalDeal";
    final static public String allCover = "allCover";

    /**
     * RATECACHETYPE maps to "ratecacheType", with a capital T only on the last word.
     */
    final static public String RATECACHETYPE ="ratecacheType";

    /**
     * FIT_CHECK_MAIL_TO maps to "FitMailTo"; LDAP_TIMEOUT also exists in AppPropertyType with a
     * different value, so a class that implements both interfaces must qualify the name or it will
     * not compile.
     */
    final static public String FIT_CHECK_MAIL_TO = "FitMailTo";
    final static public String LDAP_URL = "LDAP_URL";
    final static public String LDAP_TIMEOUT = "LDAP_TIMEOUT";

}

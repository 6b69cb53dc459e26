/*
 * Holds the identifiers of system mail actions as a name-only Commons Lang Enum, where each
 * instance's name is the action ID itself, such as "RateManager2001" or "HEDGER3010". Private
 * String constants keep the IDs. Some public instances are built from those constants, and others
 * from the same text written out as a literal. Instances register under this class as the static
 * fields initialize from top to bottom, and getEnum, getEnumMap, getEnumList and iterator all read
 * that registry. Lookup is by name alone, and each ID in this class appears in exactly one of its
 * instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * メールアクションID列挙
 *
 */
public class SysMailActionIdEnum extends org.apache.commons.lang.enums.Enum {

    /**
     * Fixes the serialized form. The library resolves a deserialized instance back to the
     * registered one of the same name, so identity comparisons with these constants stay valid.
     */
    private static final long serialVersionUID = -3978246827029373851L;

    /**スプレッドアラートメール*/
    private static final String SPREAD_ALERT_MAIL = "RateManager2001";
    
    /**トレード不可アラートメール*/
    private static final String TRADABLE_ALERT_MAIL = "RateManager2002";
    
    /**DealerIDのパリティDPがNGメール*/
    private static final String PARTITY_NG_MAIL_FRO_DEALER = "RateManager2003";
    
    /**Dealer用InitializePOT*/
    private static final String INITLIZEPOT_MAIL_FOR_RATEMANAGER = "RateManager2004";    

    /**日間レートチェック不整合通知(相対)*/
    private static final String CPDAILYRATESUMMARY_NOTMATCH = "RateManager2005";
    
    /**TraderIDのパリティDPがNGメール*/
    private static final String PARITY_NG_MAIL_FOR_TRADER = "TraderRateAgent5001";
    
    /**Trader用InitializePOT*/
    private static final String INITLIZEPOT_MAIL_FOR_TRADEAGENT = "TraderRateAgent5002";
    
    /**日間定価チェック不整合通知*/
    private static final String DAILYRATESUMMARY_NOTMATCH = "TraderRateAgent5003";

    /**非常事態*/
    private static final String BANK_INEMERGENCY_STATUS = "TraderRateAgent5004";
    
    /**CurrencyPair非常事態*/
    private static final String CURRENCYPAIR_INEMERGENCY_STATUS = "RateManager2006";
    
    /**任意のCurrencyPair正常*/
    private static final String CURRENCYPAIR_USUALABLE_STATUS = "RateManager2007";
    
    /**任意のCurrencyPair解除*/
    private static final String RELIEVED_CURRENCYPAIR_INEMERGENCY_STATUS = "RateManager2008";
    
    /**手動Trader*/
    private static final String MANUAL_TRADER = "TRADER8001";
    
    /**入出金のメール*/
    private static final String ITSCASHTRANSFER="ItsCashTransfer";
     
    /**通貨ペア追加のメール*/
    private static final String CURRENCYPAIRADD = "BACKYARD6002";
    
    /**邮编码上传的错误一览*/
    private static final String POSTCODEUPLOADERRORS="BACKYARD6003";
    
    /**滞留パターン設定変更情報*/
    private static final String STAYPOSI_SETTING_INFO = "BACKYARD6004";
    
    /**B2C定価完了情報通知*/
    private static final String B2CPRICING_DONE_INFO = "BACKYARD6007";
    
    /**スプレッド設定変更情報*/
    private static final String SPREAD_SETTING_INFO = "BACKYARD6005";
    
    /**Dealer订单EWP*/
    private static final String DEALER_ORDER_EWP = "dealerOrderEwp";
    /**
     * Instances placed next to their ID constant register first. getEnumList therefore starts with
     * DEALER_ORDER_EWP_ENUM, then CLEAR_DAO_CACHE_ENUM, and follows field position down the file
     * rather than ID order.
     */
    public static final SysMailActionIdEnum DEALER_ORDER_EWP_ENUM = new SysMailActionIdEnum(DEALER_ORDER_EWP);
    
    /**DALのキャッシュクリア*/
    private static final String CLEAR_DAO_CACHE = "DALCACHE4001";
    /**
     * The ID is passed through the constant, so the instance name and the constant hold the same
     * text.
     */
    public static final SysMailActionIdEnum CLEAR_DAO_CACHE_ENUM = new SysMailActionIdEnum(CLEAR_DAO_CACHE);
    
    /**社外連携処理のJMSベンダーエラー通知*/
    private static final String JMS_VENDOR_EXCEPTION = "JMSHA0001";
    /**
     * Declared as MailActionIdEnum, so this field is not one of this class's constants; the
     * instance on the next line, built from the same ID, is this class's entry for "JMSHA0001".
     */
    public static final MailActionIdEnum JMS_VENDOR_EXCEPTION_ENUM = new MailActionIdEnum(JMS_VENDOR_EXCEPTION);
    /**
     * getEnum("JMSHA0001") in this class resolves to this instance.
     */
    public static final SysMailActionIdEnum JMS_VENDOR_EXCEPTION_SYS_ENUM = new SysMailActionIdEnum(JMS_VENDOR_EXCEPTION);
    
    /**RatesOutService:ロスカット建玉作成エラー*/
    private static final String ROS_LOSSCUT_CONTRACT_FAIL = "ROS8001";
    /**
     * IDs take several forms: a component prefix with a number, like ROS8001, or a plain word such
     * as dealerOrderEwp or ItsCashTransfer. Each is matched exactly as written, case included.
     */
    public static final SysMailActionIdEnum ROS_LOSSCUT_CONTRACT_FAIL_ENUM = new SysMailActionIdEnum(ROS_LOSSCUT_CONTRACT_FAIL);
    
    /**ロスカット発動開始通知*/
    private static final String LOSSCUT_FOR_CS_START = "LOSSCUT9001";
    /**ロスカット発動完了通知*/
    private static final String LOSSCUT_FOR_CS_END = "LOSSCUT9002";
    
    /**
     * The private String fields are compile-time constants, so their values are fixed before any
     * instance is built, whatever order the fields appear in.
     */
    public static final SysMailActionIdEnum LOSSCUT_FOR_CS_START_ENUM = new SysMailActionIdEnum(LOSSCUT_FOR_CS_START);
    /**
     * Start and end notices are separate instances with their own IDs, LOSSCUT9001 and
     * LOSSCUT9002, and each is found only by its own exact ID.
     */
    public static final SysMailActionIdEnum LOSSCUT_FOR_CS_END_ENUM = new SysMailActionIdEnum(LOSSCUT_FOR_CS_END);
    
    /**顾客询价接收时问题发起的错误*/
    private static final String QUOTE_TIMEOUT = "HEDGER3001";
    
    /**在顾客询价发起时未找到交易对*/
    private static final String NO_CP_FOR_QUOTE = "HEDGER3002";
    
    /**顾客交易发起时未找到交易对的错误*/
    private static final String NO_CP_FOR_TRADE = "HEDGER3003";
    
    /**在定价请求时所运行的模式错误*/    
    private static final String DPP_MODE_ERROR = "HEDGER3004";
    
    /**对交易BK请求超时返回错误*/
    private static final String TRADE_TIMEOUT_RETURN = "HEDGER3005";
    
    /**交易BK的信息记录CP取不到错误*/
    private static final String NO_CP_ERROR = "HEDGER3006";
    
    /**DB异常发起*/
    private static final String DB_ERROR = "HEDGER3007";
    
    /**TradeStatus为UNKNOWN错误*/
    private static final String TRADE_RESPONSE_UNKNOWN = "HEDGER3008";
    
    /**HA宕机主备切换通知*/
    private static final String HA_CHANGE_MASTER = "HACHANGEMASTER";
    
    /**平仓失败的通知*/
    private static final String TRADE_FAIL_AUTO = "HEDGER3009";
    
    /**滞留头寸平仓结果信息*/
    private static final String STOREPOSITION_COVER_INFO = "HEDGER3010";
    
    /**交易对交易成功后，写入ASR数据库时发起的错误*/
    private static final String SUCCESS_WRITING_DB_ERROR = "HEDGER3011";
    
    /**Dealer Bookingの注文数量超過*/
    private static final String DEALER_ORDER_AMOUNT_OVER = "DEALER7001";
    /**
     * Registered after the loss-cut instances, so it comes after them in getEnumList and iterator.
     */
    public static final SysMailActionIdEnum DEALER_ORDER_AMOUNT_OVER_ENUM = new SysMailActionIdEnum(DEALER_ORDER_AMOUNT_OVER);
    
    /**Dealer Bookingの手動実行*/
    private static final String DEALER_BOOKING_MANUAL_EXEC = "DEALER7002";
    public static final SysMailActionIdEnum DEALER_BOOKING_MANUAL_EXEC_ENUM = new SysMailActionIdEnum(DEALER_BOOKING_MANUAL_EXEC);
    
    
   /**
    *時間内にCPから定向レートが取得不可
    */
    private static final String TIMEOVER_CP_DATAERR01= "TimeOverCPDataErr01";
    /**
     * The ID mixes upper and lower case and name lookup is exact, so
     * getEnum("TIMEOVERCPDATAERR01") returns null. From here on, several instances take their ID
     * as a literal equal to a private constant above, and lookup finds them by that text.
     */
    public static final SysMailActionIdEnum TIMEOVER_CP_DATAERR01_MAIL_ENUM = new SysMailActionIdEnum(TIMEOVER_CP_DATAERR01);
    
    /**スプレッドアラートメール*/
    public static final SysMailActionIdEnum SPREAD_ALERT_MAIL_ENUM = new SysMailActionIdEnum("RateManager2001");
    
    /**トレード不可アラートメール*/
    public static final SysMailActionIdEnum TRADABLE_ALERT_MAIL_ENUM = new SysMailActionIdEnum("RateManager2002");
    
    /**DealerIDのパリティDPがNGメール*/
    public static final SysMailActionIdEnum PARTITY_NG_MAIL_FRO_DEALER_ENUM = new SysMailActionIdEnum("RateManager2003");

    /**TraderIDのパリティDPがNGメール*/
    public static final SysMailActionIdEnum PARITY_NG_MAIL_FOR_TRADER_ENUM = new SysMailActionIdEnum("TraderRateAgent5001");
    
    /**Trader用InitializePOT*/
    public static final SysMailActionIdEnum TRADEAGENT_INITLIZEPOT_MAIL_ENUM = new SysMailActionIdEnum("TraderRateAgent5002");
    
    /**Dealer用InitializePOT*/
    public static final SysMailActionIdEnum RATEMANAGER_INITLIZEPOT_MAIL_ENUM = new SysMailActionIdEnum("RateManager2004");

    /**日間レートチェック不整合通知(相対)*/
    public static final SysMailActionIdEnum CPDAILYRATESUMMARY_NOTMATCH_ENUM = new SysMailActionIdEnum("RateManager2005");
    
    /**非常事態*/
    public static final SysMailActionIdEnum BANK_INEMERGENCY_STATUS_ENUM = new SysMailActionIdEnum("TraderRateAgent5004");
    
    /**CurrencyPair非常事態*/
    public static final SysMailActionIdEnum CURRENCYPAIR_INEMERGENCY_STATUS_ENUM = new SysMailActionIdEnum("RateManager2006");
    
    /**任意のCurrencyPair解除*/
    public static final SysMailActionIdEnum RELIEVED_CURRENCYPAIR_INEMERGENCY_STATUS_ENUM = new SysMailActionIdEnum("RateManager2008");
    
    /**任意のCurrencyPair正常*/
    public static final SysMailActionIdEnum CURRENCYPAIR_USUALABLE_STATUS_ENUM = new SysMailActionIdEnum("RateManager2007");
    
    
    /**日間定価チェック不整合通知*/
    public static final SysMailActionIdEnum DAILYRATESUMMARY_NOTMATCH_ENUM = new SysMailActionIdEnum("TraderRateAgent5003");
    
    /**入出金のメール*/
    public static final SysMailActionIdEnum ITS_CASHTRANSFER = new SysMailActionIdEnum(ITSCASHTRANSFER);
    
    /**手動Trader*/
    public static final SysMailActionIdEnum MANUAL_TRADER_ENUM = new SysMailActionIdEnum("TRADER8001");
    
    /**通貨ペア追加のメール*/
    public static final SysMailActionIdEnum CURRENCYPAIRADD_EUNM = new SysMailActionIdEnum(CURRENCYPAIRADD);
    
    /**邮编码上传的错误一览*/
    public static final SysMailActionIdEnum POSTCODEUPLOADERRORS_EUNM = new SysMailActionIdEnum(POSTCODEUPLOADERRORS);
    
    /**滞留パターン設定変更情報*/
    public static final SysMailActionIdEnum STAYPOSI_SETTING_INFO_ENUM = new SysMailActionIdEnum(STAYPOSI_SETTING_INFO);
    
    /**スプレッド設定変更情報*/
    public static final SysMailActionIdEnum SPREAD_SETTING_INFO_ENUM = new SysMailActionIdEnum(SPREAD_SETTING_INFO);
    
    /**顾客询价接收时问题发起的错误*/
    public static final SysMailActionIdEnum QUOTE_TIMEOUT_EUNM = new SysMailActionIdEnum(QUOTE_TIMEOUT);
    /**在顾客询价发起时未找到交易对*/
    public static final SysMailActionIdEnum NO_CP_FOR_QUOTE_EUNM = new SysMailActionIdEnum(NO_CP_FOR_QUOTE);
    /**顾客交易发起时未找到交易对的错误*/
    public static final SysMailActionIdEnum NO_CP_FOR_TRADE_EUNM = new SysMailActionIdEnum(NO_CP_FOR_TRADE);

    /**B2C定価完了情報通知*/
    public static final SysMailActionIdEnum B2CPRICING_DONE_INFO_ENUM = new SysMailActionIdEnum(B2CPRICING_DONE_INFO);
    
    /**在定价请求时所运行的模式错误*/    
    public static final SysMailActionIdEnum DPP_MODE_ERROR_EUNM = new SysMailActionIdEnum(DPP_MODE_ERROR);
    
    /**对交易BK请求超时返回错误*/
    public static final SysMailActionIdEnum TRADE_TIMEOUT_RETURN_EUNM = new SysMailActionIdEnum(TRADE_TIMEOUT_RETURN);
    
    /**交易BK的信息记录CP取不到错误*/
    public static final SysMailActionIdEnum NO_CP_ERROR_EUNM = new SysMailActionIdEnum(NO_CP_ERROR);
    
    /**DB异常发起*/
    public static final SysMailActionIdEnum DB_ERROR_EUNM = new SysMailActionIdEnum(DB_ERROR);
    
    /**TradeStatus为UNKNOWN错误*/
    public static final SysMailActionIdEnum TRADE_RESPONSE_UNKNOWN_ENUM = new SysMailActionIdEnum(TRADE_RESPONSE_UNKNOWN);
    
    /**HA宕机主备切换通知*/
    public static final SysMailActionIdEnum HA_CHANGE_MASTER_ENUM = new SysMailActionIdEnum(HA_CHANGE_MASTER);
    
    /**平仓失败的通知*/
    public static final SysMailActionIdEnum TRADE_FAIL_AUTO_ENUM = new SysMailActionIdEnum(TRADE_FAIL_AUTO);
    
    /**滞留头寸平仓结果信息*/
    public static final SysMailActionIdEnum STOREPOSITION_COVER_INFO_ENUM = new SysMailActionIdEnum(STOREPOSITION_COVER_INFO);
    
    /**交易对交易成功后，写入ASR数据库失败抛出的错误信息*/
    public static final SysMailActionIdEnum SUCCESS_WRITING_DB_ERROR_ENUM = new SysMailActionIdEnum(SUCCESS_WRITING_DB_ERROR);
    
    /**
     * コンストラクタ
     * @param name
     */
    protected SysMailActionIdEnum(String name) {
        // Protected, so a subclass can call it. The library registers the name under the
        // instance's enum class; an empty name, or one already registered there, makes it throw
        // IllegalArgumentException, which during static initialization surfaces as
        // ExceptionInInitializerError.
        super(name);
    }

    /**
     * 文字列の引数で、意味の値を返す
     * 
     * @param name
     * @return SysMailActionIdEnum
     */
    public static SysMailActionIdEnum getEnum(String name) {
        // Calling through this static method guarantees the class is initialized, so every
        // instance above is registered before the lookup. An unknown ID or null yields null.
        return (SysMailActionIdEnum)getEnum(SysMailActionIdEnum.class,name);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        // Keyed by ID string; for example, "HEDGER3001" maps to QUOTE_TIMEOUT_EUNM. The library
        // returns the map unmodifiable.
        return getEnumMap(SysMailActionIdEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        // Unmodifiable list in registration order, which is field order in this class.
        return getEnumList(SysMailActionIdEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        // Walks the same registration order as getEnumList.
        return iterator(SysMailActionIdEnum.class);
    }
}

/*
 * Keeps one registry per JVM that maps context-name strings to UniqueIdBuilder objects, and hands
 * each ID request to the builder for that context. The registry is filled once, when the class is
 * loaded. Then, unless the UIDG_JMS_REC_MODE system property turns it off, the class subscribes to
 * an admin JMS topic. On a market-closed message it sets a read-from-database flag on every
 * registered builder. The public methods look up the builder by context name and return its next
 * ID as a String or long. They throw ContextNotFoundException for any name that was never
 * registered.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.bo.enums.ContextIdEnum;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.exception.ContextNotFoundException;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.idgenerate.exception.MaxCountReachedException;
import cn.mitavo.jhf.core.jms.AdminMessageCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.admin.bean.AdminMessage;
import cn.mitavo.jhf.core.jms.admin.bean.MarketSimpleClosedMessage;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Package-private singleton: only classes in this package can reach it, and they get the shared
 * object through getInstance.
 */
class UniqueIdFactory {

	private static Log m_log = LogUtil.getLog(UniqueIdFactory.class);

	/**
	 * The private constructor, together with the eager static instance below, means callers can
	 * only use the one shared object; the constructor keeps no state, since all state is static.
	 */
	private UniqueIdFactory() {
	}

	/**
	 * Static fields are set up in textual order, so this instance exists before generatorMap and
	 * before the static block runs; that works only because the constructor reads nothing.
	 */
	private static UniqueIdFactory instance = new UniqueIdFactory();

	public static UniqueIdFactory getInstance() {
		return instance;
	}

	/**
	 * Keys are ContextIdEnum getName() strings, so a caller must pass exactly that string. The
	 * synchronizedMap wrapper makes each single get or put synchronized on the map. This field
	 * must stay declared above the static block, or the block would see it null.
	 */
	private static Map<String, UniqueIdBuilder> generatorMap = Collections
	        .synchronizedMap(new HashMap<String, UniqueIdBuilder>());
	static {
		// One try covers both the map setup and the JMS subscription, so any failure is only
		// logged and class loading still succeeds. If initGeneratorMap throws partway, the map
		// keeps only the builders added before the failure, and the subscription is skipped.
		try {
			// 初始化ID 生成器
			initGeneratorMap();
			// 参数 UIDG_JMS_REC_MODE 未设置或为true时订阅JMS；
			// 为false时静态块中不会去订阅JMS。
			String modeStr = System.getProperty("UIDG_JMS_REC_MODE");
			// Boolean.valueOf is true only for "true" in any letter case. For example, an unset
			// property gives true, "TRUE" gives true, and "yes" or "1" give false, so any value
			// other than true turns the subscription off.
			boolean mode = (modeStr == null) ? true : Boolean
			        .valueOf(modeStr);
			if (true == mode) {
				// 每个JVM中只会产生一个UniqueIdFactory的实例，所以只会产生该JMSReceiver实例一次
				SimpleReceiver receiver = new SimpleReceiver("topic/AdminTopic");
				// 注册消息回调
				receiver.addCallback(new AdminMessageCallback() {
					public void onAdminMessage(AdminMessage msg) {
						// Admin messages of any other type reach this callback but are ignored.
						if (msg instanceof MarketSimpleClosedMessage) {
							m_log
							        .info(" MarketSimpleClosedMessage received!!!! ");
							// values() is a live view of the shared map, so the loop reaches every
							// builder registered when the message arrives.
							Collection<UniqueIdBuilder> col = generatorMap
							        .values();
							// The flag is set on each builder and nothing else happens here; what
							// the flag changes is decided inside UniqueIdBuilder when it next
							// makes an ID.
							for (UniqueIdBuilder builder : col) {
								builder.setForceNextTimeReadFromDbFlag(true);
							}
						}

					}
				});
			}
		} catch (Exception ex) {
			// The exception is logged, not rethrown, so callers find out about a failed setup only
			// later, through ContextNotFoundException on lookup.
			m_log.error(ex.getMessage(), ex);
		}
	}

	/**
	 * Registers one builder per supported context, each keyed by the same name it is built with.
	 * Registration order does not matter for lookups. A context left out here cannot be used at
	 * all, because nothing else in this class adds to the map.
	 */
	private static void initGeneratorMap() throws Exception {
		// Each builder is built from its context name, which links it to that context's own ID
		// sequence; the name string is both the map key and the constructor argument.
		generatorMap.put(ContextIdEnum.CASHFLOW_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CASHFLOW_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.CONTRACT_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CONTRACT_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.COVER_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.COVER_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.NEGO_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.NEGO_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.ORDER_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.ORDER_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.TRADE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.TRADE_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.EXECUTION_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.EXECUTION_ID_ENUM.getName()));
		generatorMap
		        .put(ContextIdEnum.CP_CASHFLOW_ID_ENUM.getName(),
		                new UniqueIdBuilder(ContextIdEnum.CP_CASHFLOW_ID_ENUM
		                        .getName()));
		generatorMap.put(ContextIdEnum.CP_EXECUTION_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CP_EXECUTION_ID_ENUM
		                .getName()));
		// The customer context is the only one built with a second argument,
		// DbSessionFactory.REGISTER; every other entry uses the one-argument constructor.
		generatorMap.put(ContextIdEnum.CUSTOMER_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CUSTOMER_ID_ENUM.getName(),
		                DbSessionFactory.REGISTER));

		generatorMap.put(ContextIdEnum.DEPOSIT_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEPOSIT_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.WITHDRAWAL_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.WITHDRAWAL_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.DB_PRICE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DB_PRICE_ID_ENUM.getName()));
		generatorMap
		        .put(ContextIdEnum.MOCK_PRICE_ID_ENUM.getName(),
		                new UniqueIdBuilder(ContextIdEnum.MOCK_PRICE_ID_ENUM
		                        .getName()));
		generatorMap
		        .put(ContextIdEnum.CS_MESSAGE_ID_ENUM.getName(),
		                new UniqueIdBuilder(ContextIdEnum.CS_MESSAGE_ID_ENUM
		                        .getName()));
		generatorMap.put(ContextIdEnum.RATE_MAIL_NO_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.RATE_MAIL_NO_ENUM.getName()));
		generatorMap.put(ContextIdEnum.ORDER_BIND_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.ORDER_BIND_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.PARITY_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.PARITY_RATE_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.PRODUCT_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.PRODUCT_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.SPOT_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.SPOT_RATE_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.TIMEQUOTE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.TIMEQUOTE_ID_ENUM.getName()));

		generatorMap.put(ContextIdEnum.CP_TIMEQUOTE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CP_TIMEQUOTE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CP_SPOT_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CP_SPOT_RATE_ID_ENUM
		                .getName()));

		generatorMap.put(ContextIdEnum.CHART_MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_5MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_5MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_10MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_10MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_30MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_30MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_HOURLY_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_HOURLY_RATE_ID_ENUM
		                .getName()));

		generatorMap.put(ContextIdEnum.CS_OPERATOR_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CS_OPERATOR_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.CUST_MAIL_HIS_SEQ_NO_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CUST_MAIL_HIS_SEQ_NO_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.SYS_MAIL_HIS_SEQ_NO_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.SYS_MAIL_HIS_SEQ_NO_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CS_LOG_SEQ_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CS_LOG_SEQ_ENUM.getName()));
		generatorMap
		        .put(ContextIdEnum.CS_GROUP_MENU_SEQ_ENUM.getName(),
		                new UniqueIdBuilder(ContextIdEnum.CS_GROUP_MENU_SEQ_ENUM
		                        .getName()));
		generatorMap
		        .put(ContextIdEnum.CS_PARENT_MENU_SEQ_ENUM.getName(),
		                new UniqueIdBuilder(ContextIdEnum.CS_PARENT_MENU_SEQ_ENUM
		                        .getName()));
		generatorMap.put(ContextIdEnum.CS_GROUP_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CS_GROUP_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.NOTICE_NO_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.NOTICE_NO_ENUM.getName()));

		generatorMap.put(ContextIdEnum.CHART_CP_MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_CP_MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_CP_M5MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_CP_M5MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_CP_M30MIN_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_CP_M30MIN_RATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.CHART_CP_MHOURLY_RATE_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.CHART_CP_MHOURLY_RATE_ENUM
		                .getName()));

		generatorMap.put(ContextIdEnum.MAIL_ADDRESS_NO_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.MAIL_ADDRESS_NO_ENUM
		                .getName()));

		generatorMap.put(ContextIdEnum.DL_ID_ENUM.getName(), new UniqueIdBuilder(
		        ContextIdEnum.DL_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.DEALER_ORDER_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEALER_ORDER_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.DEALER_DEALING_TEMPLATE_ID_ENUM
		        .getName(), new UniqueIdBuilder(
		        ContextIdEnum.DEALER_DEALING_TEMPLATE_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.DEALER_PRICE_TEMPLATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEALER_PRICE_TEMPLATE_ID_ENUM
		                .getName()));
		generatorMap.put(ContextIdEnum.DEALER_LOG_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEALER_LOG_ID_ENUM.getName()));

		generatorMap.put(ContextIdEnum.DEALER_POSITION_TEMPLATE_ID_ENUM
		        .getName(), new UniqueIdBuilder(
		        ContextIdEnum.DEALER_POSITION_TEMPLATE_ID_ENUM.getName()));
		generatorMap.put(ContextIdEnum.DEALER_SPLIT_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEALER_SPLIT_ID_ENUM.getName()));

		generatorMap.put(ContextIdEnum.DEALER_MANUAL_RATE_ID_ENUM.getName(),
		        new UniqueIdBuilder(ContextIdEnum.DEALER_MANUAL_RATE_ID_ENUM
		                .getName()));

		
        // Entries from here to the end follow the same key-equals-name pattern; only the
        // indentation differs.
        generatorMap.put(ContextIdEnum.ACC_STAT_MAIL_ENUM.getName(),
                new UniqueIdBuilder(ContextIdEnum.ACC_STAT_MAIL_ENUM
                .getName()));
        generatorMap.put(ContextIdEnum.GS_PRICE_ID_ENUM.getName(),
                new UniqueIdBuilder(ContextIdEnum.GS_PRICE_ID_ENUM
                .getName()));
        
        generatorMap.put(ContextIdEnum.MARGIN_ACCOUNT_ESTIMATE_ID_ENUM.getName(),
                new UniqueIdBuilder(ContextIdEnum.MARGIN_ACCOUNT_ESTIMATE_ID_ENUM
                   .getName()));
        
        generatorMap
                .put(ContextIdEnum.CE_ID_ENUM.getName(), new UniqueIdBuilder(
                        ContextIdEnum.CE_ID_ENUM.getName()));

        generatorMap
        		.put(ContextIdEnum.DL_ORDER_BIND_ID_ENUM.getName(), new UniqueIdBuilder(
        				ContextIdEnum.DL_ORDER_BIND_ID_ENUM.getName()));

        generatorMap
				.put(ContextIdEnum.HOLIDAY_MASTER_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.HOLIDAY_MASTER_ID_ENUM.getName()));
        generatorMap
				.put(ContextIdEnum.GROUP_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.GROUP_ID_ENUM.getName()));
        
        generatorMap
				.put(ContextIdEnum.FORCE_RELATION_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.FORCE_RELATION_ID_ENUM.getName()));
        
        generatorMap
		        .put(ContextIdEnum.CP_FORCE_RELATION_ID_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.CP_FORCE_RELATION_ID_ENUM.getName()));
        generatorMap
		        .put(ContextIdEnum.FORCERELATION_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.FORCERELATION_ID_ENUM.getName()));
        
        generatorMap
		        .put(ContextIdEnum.FORCERELATION_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.FORCERELATION_ID_ENUM.getName()));
        generatorMap
				.put(ContextIdEnum.CLDAO_ID_ENUM.getName(), new UniqueIdBuilder(
				                ContextIdEnum.CLDAO_ID_ENUM.getName()));
        generatorMap
       			.put(ContextIdEnum.LEVEL_ID_ENUM.getName(), new UniqueIdBuilder(
       					ContextIdEnum.LEVEL_ID_ENUM.getName()));
		
		generatorMap
		       .put(ContextIdEnum.MAIL_ACTION_ID_ENUM.getName(), new UniqueIdBuilder(
		                       ContextIdEnum.MAIL_ACTION_ID_ENUM.getName()));
		
		generatorMap
		       .put(ContextIdEnum.TRADE_REQ_SEQ_NO_ENUM.getName(), new UniqueIdBuilder(
		                       ContextIdEnum.TRADE_REQ_SEQ_NO_ENUM.getName()));
		generatorMap
        		.put(ContextIdEnum.TRADE_REQ_HIS_SEQ_NO_ENUM.getName(), new UniqueIdBuilder(
                        ContextIdEnum.TRADE_REQ_HIS_SEQ_NO_ENUM.getName()));
		
		generatorMap
				.put(ContextIdEnum.TRADE_RESP_SEQ_NO_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.TRADE_RESP_SEQ_NO_ENUM.getName()));
		generatorMap
				.put(ContextIdEnum.FX_PRICE_ID_FOR_BC_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.FX_PRICE_ID_FOR_BC_ENUM.getName()));
		generatorMap
						.put(ContextIdEnum.FX_SUBCRIBE_ID_FOR_BC_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.FX_SUBCRIBE_ID_FOR_BC_ENUM.getName()));
		generatorMap
			    .put(ContextIdEnum.DOCUMENT_ID_CUD_I_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.DOCUMENT_ID_CUD_I_ENUM.getName()));
		generatorMap
	         	.put(ContextIdEnum.DOCUMENT_ID_CUD_C_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.DOCUMENT_ID_CUD_C_ENUM.getName()));
		generatorMap
         		.put(ContextIdEnum.CUSTTRADE_SEQ_NO_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.CUSTTRADE_SEQ_NO_ENUM.getName()));
		generatorMap
         	   .put(ContextIdEnum.FX_PRICE_ID_FOR_LB_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.FX_PRICE_ID_FOR_LB_ENUM.getName()));
		generatorMap
         .put(ContextIdEnum.AFFILIATE_ID_ENUM.getName(), new UniqueIdBuilder(
				ContextIdEnum.AFFILIATE_ID_ENUM.getName()));
		
		generatorMap
		         .put(ContextIdEnum.FX_PRICE_ID_FOR_CITI_ENUM.getName(), new UniqueIdBuilder(
						ContextIdEnum.FX_PRICE_ID_FOR_CITI_ENUM.getName()));
		// A new context needs its own put in this method, before the method ends; without one,
		// getUniqueIdBuilder throws ContextNotFoundException for its name.
		generatorMap
		         .put(ContextIdEnum.TRIGGER_ID_ENUM.getName(), new UniqueIdBuilder(
		        		ContextIdEnum.TRIGGER_ID_ENUM.getName()));
	}

	/**
	 * Shared lookup for all public methods: it turns a missing mapping into a logged
	 * ContextNotFoundException instead of returning null, so the getters never dereference a null
	 * builder.
	 */
	private UniqueIdBuilder getUniqueIdBuilder(String contextId)
	        throws ContextNotFoundException {
		Object obj = generatorMap.get(contextId);
		// A null contextId ends up here too, since the HashMap behind the map returns null for a
		// key it does not hold.
		if (obj == null) {
			m_log.error("UniqueIdBuilder not found (contextId=" + contextId
			        + ")");

			throw new ContextNotFoundException("not UniqueIdBuilder with "
			        + contextId + " existed ");
		}

		// The cast cannot fail, because the map's type only admits UniqueIdBuilder values.
		return (UniqueIdBuilder) obj;
	}

	/**
	 * Gets the next ID for the context as a String. The lookup can throw ContextNotFoundException
	 * before the builder is touched. Any other declared exception comes from the builder's own
	 * getUniqueIdAsString.
	 */
	public String getUniqueIdAsString(String contextId)
	        throws ContextNotFoundException, MaxCountReachedException,
	        IdGenerateException, CoreException {
		UniqueIdBuilder generator = getUniqueIdBuilder(contextId);
		return generator.getUniqueIdAsString();
	}

	/**
	 * Same lookup as the String form, but it returns the builder's long value; this method does
	 * not declare CoreException, unlike both String forms.
	 */
	public long getUniqueIdAslong(String contextId)
	        throws ContextNotFoundException, MaxCountReachedException,
	        IdGenerateException {
		UniqueIdBuilder generator = getUniqueIdBuilder(contextId);
		return generator.getUniqueIdAsLong();
	}

	/**
	 * prefix 参数目前未被使用
	 */
	public String getUniqueIdAsString(String contextId, String prefix)
	        throws ContextNotFoundException, MaxCountReachedException,
	        IdGenerateException, CoreException {
		// The builder's result comes back unchanged, so for the same context this overload gives
		// the same kind of value as the one-argument String form.
		UniqueIdBuilder generator = getUniqueIdBuilder(contextId);
		return generator.getUniqueIdAsString();
	}
}

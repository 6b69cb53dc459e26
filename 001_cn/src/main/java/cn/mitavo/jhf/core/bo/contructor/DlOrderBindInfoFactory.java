/*
 * Builds the persistent row that binds a dealer order to a binding id, with the values taken from
 * a message bean. The single shared instance is reached through getInstance because the
 * constructor is private, and it carries no state, so concurrent calls do not interfere.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBindId;
import cn.mitavo.jhf.core.jms.bean.DlOrderBindInfo;

import java.math.BigDecimal;

public class DlOrderBindInfoFactory {
	
	private static DlOrderBindInfoFactory instance = new DlOrderBindInfoFactory();

	// ========================================================================
	// constructor
	// ========================================================================

	private DlOrderBindInfoFactory() {
	}

	// ========================================================================
	// static method
	// ========================================================================

	public static DlOrderBindInfoFactory getInstance() {
		return instance;
	}
	
	/**
	 * create a new JhfDealerOrderBind according to the DlOrderBindInfo
	 * 
	 * @param dlOrderBindInfo
	 * @return JhfDealerOrderBind
	 */
	public JhfDealerOrderBind createJhfDealerOrderBind(DlOrderBindInfo dlOrderBindInfo) {
		
		JhfDealerOrderBind jhfBean = new JhfDealerOrderBind();
		JhfDealerOrderBindId jhfId = new JhfDealerOrderBindId();
		
		// The composite key is the binding id plus the order id, both copied unchanged from the
		// message; a null dlOrderBindInfo throws NullPointerException at this first read.
		jhfId.setDlOrderBindId(dlOrderBindInfo.getDealerBindId());
		jhfId.setDealerOrderId(dlOrderBindInfo.getOrderId());
		jhfBean.setId(jhfId);
		jhfBean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		
		return jhfBean;
		
	}

}

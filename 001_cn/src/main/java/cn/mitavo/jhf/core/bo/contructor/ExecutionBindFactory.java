/*
 * Builds a row binding a position to an execution, keyed by the position's cpExecutionId and
 * executionId, with an allocated amount and a bind type. The single shared instance keeps no state
 * between calls.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBindId;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 约定绑定构造类
 * 
 * 
 */
public class ExecutionBindFactory {

	private static ExecutionBindFactory instance = new ExecutionBindFactory();

	// ========================================================================
	// constructor
	// ========================================================================

	private ExecutionBindFactory() {}

	// ========================================================================
	// static method
	// ========================================================================
	
	public static ExecutionBindFactory getInstance() {
	    return instance;
	}
	
	// ========================================================================
	// public method
	// ========================================================================


	//持仓与约定绑定类对象
	public JhfExecutionBind create(PositionInfo position , BigDecimal LocatAmount , int type) throws Exception {
		
		// One timestamp serves as both input and update date, so a new row shows them equal.
		Timestamp toToday = DateHelper.getTodaysTimestamp();
		
		//resolve the primary key values
		JhfExecutionBindId id = new JhfExecutionBindId();
		id.setCpExecutionId( position.getCpExecutionId());
		id.setExecutionId( position.getExecutionId());
		
		//resolve the normal field values
		JhfExecutionBind info = new JhfExecutionBind();
		info.setId(id);

		info.setActiveFlag( new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		info.setInputDate(toToday);
		info.setUpdateDate(toToday);
		// Staff ids come from the position, not from the system staff id that the order factories
		// use.
		info.setInputStaffId(position.getInputStaffId());
		info.setUpdateStaffId(position.getUpdateStaffId());

		
		// The int type becomes a BigDecimal of scale 0, and the amount is stored exactly as
		// passed, with no check for null or sign.
		info.setType( BigDecimal.valueOf(type));
		info.setAllocateAmount(LocatAmount);
			
		
		return info;
	}

}

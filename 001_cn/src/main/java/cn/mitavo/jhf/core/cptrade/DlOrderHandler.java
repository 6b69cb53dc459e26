package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.DealerChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.DlOrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBindId;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;

class DlOrderHandler {
	private static DlOrderDao dlOraderDao = DAOFactory.getDlOrderDao();
	/**
	 * The execution of the bind was cancelled or amended: each dealer order of the bind is bound
	 * also to the bind ids of the executions that follow it (the cancelling one, and the amended
	 * one), takes the amended execution price when info is given, and is updated by the staff.
	 */
	static void updateDlOrder(String dlOrderBindId, String updateStaffId,CpExecutionInfo info, String[] updateDlOrderBindIds)
			throws DaoException, IdGenerateException {
		for (JhfDealerOrderBind bind : dlOraderDao.getDealerOrderBindsById(dlOrderBindId)) {
			JhfDealerOrder dlOrder = dlOraderDao.getDealerOrder(bind.getId().getDealerOrderId());
			for (String updateDlOrderBindId : updateDlOrderBindIds) {
				JhfDealerOrderBind newBind = new JhfDealerOrderBind();
				newBind.setId(new JhfDealerOrderBindId());
				newBind.getId().setDealerOrderId(dlOrder.getOrderId());
				newBind.getId().setDlOrderBindId(updateDlOrderBindId);
				dlOraderDao.createDealerOrderBind(newBind);
			}
			if (info != null) {
				dlOrder.setExecutionPrice(info.getExecutionPrice());
			}
			dlOrder.setRevisionNumber(dlOrder.getRevisionNumber().add(BigDecimal.ONE));
			dlOrder.setUpdateStaffId(updateStaffId);
			dlOrder.setUpdateDate(DateHelper.getSystemTimestamp());
			dlOraderDao.updateDealerOrder(dlOrder);
			dlOraderDao.buildDlOrderStatusHistory(dlOrder, DealerChangeReasonEnum.DEALERORDER_REASON_MODIFY_ENUM.getValue());
		}
	}
	
	/**
	 * The unknown execution of the bind failed: its dealer orders, still FILLING, become FAILED_FILLING.
	 */
	static void failDlOrder(String dlOrderBindId, String updateStaffId)
			throws DaoException, IdGenerateException {
		for (JhfDealerOrderBind bind : dlOraderDao.getDealerOrderBindsById(dlOrderBindId)) {
			dlOraderDao.updateFillingDlOrderToFilled(bind.getId().getDealerOrderId(),
					DealerOrderStatusEnum.DEALERORDER_FAILED_FILLING_ENUM);
		}
	}

	/**
	 * The unknown execution of the bind succeeded: its dealer orders, still FILLING, become FILLED.
	 */
	static void successDlOrder(String dlOrderBindId, String updateStaffId)
			throws DaoException, IdGenerateException {
		for (JhfDealerOrderBind bind : dlOraderDao.getDealerOrderBindsById(dlOrderBindId)) {
			dlOraderDao.updateFillingDlOrderToFilled(bind.getId().getDealerOrderId(),
					DealerOrderStatusEnum.DEALERORDER_FILLED_ENUM);
		}
	}
}

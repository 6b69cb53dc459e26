package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.DlOrderDao;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

class DlOrderHandler {
	private static DlOrderDao dlOraderDao = DAOFactory.getDlOrderDao();
	static void updateDlOrder(String dlOrderBindId, String updateStaffId,CpExecutionInfo info, String[] updateDlOrderBindIds)
			throws DaoException, IdGenerateException {

	}
	
	static void failDlOrder(String dlOrderBindId, String updateStaffId)
			throws DaoException, IdGenerateException {

	}

	static void successDlOrder(String dlOrderBindId, String updateStaffId)
			throws DaoException, IdGenerateException {

	}
}

/*
 * Runs one background thread that, after a stop-loss, keeps polling queued customers until each
 * one's total position margin reaches zero. Callers queue a customer with add. The thread wakes
 * every 30 seconds and holds the list lock for a whole pass, reading the account through the
 * formula service for each entry whose recorded time is over 30 seconds old. A zero margin writes
 * the margin account in a MAIN transaction, queues an end mail and drops the entry; otherwise,
 * past 150 seconds, a warning is logged on each pass and the entry is kept. shutdown blocks until
 * the list is empty.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 建仓止损后的面间维持率的检查，是一个单例实现的服务类
 * 
 * @设计要求 <br>
 *       该服务只检查建仓止损后的止损间维持率，建仓止损后需要执行下面的检查方式：
 *       将客户管理号，单子平止单仓的Ids和单子保留仓的Ids保存起来
 *       间隔CHECK_INTERVAL_TIME检查以下这个客户的账户信息，持仓金额是否为0，是就将账户信息存入数据库。
 *       否则继续检测持仓金额是否为0，直到CHECK_TIMED_OUT，打印账户信息超时警告。
 */

class MarginAccountService extends Thread {
	private static final Log log = LogUtil.getLog(MarginAccountService.class);
	/**
	 * Pending checks; the explicit locks on this list make add wait while a whole pass of run is
	 * in progress.
	 */
	private List<CheckInfoBean> ids = null;
	/**
	 * Once set, run still keeps looping until every pending entry has been removed.
	 */
	private boolean isstop = false;
	// 检测时间间隔30s
	private static int CHECK_INTERVAL_TIME = 30000;
	//　被检测的对象的上次操作时间要与当前时间相差30s以上才被处理。
	private static int OPER_INTERVAL_TIME = 30000;
	// 检测超时时间 150sec
	private static int CHECK_TIMED_OUT = 2*60*1000+30*1000;

	// 账户信息计算服务
	private FormulaService formula = null;
	private CustomerDao dao = new CustomerDao();
	// 维持率检测的单例对象
	private static MarginAccountService instance=null;
	static {
		//线程启动该对象为单例
		instance = new MarginAccountService();
		// The thread starts when the class is first loaded, so getInstance returns a service that
		// is already running.
		instance.start();
	}
	public static MarginAccountService getInstance() {
		return instance;
	}

	private MarginAccountService() {
		ids = Collections.synchronizedList(new ArrayList<CheckInfoBean>());
		formula = RootFormulaFactory.DEFAULT.getFormulaService();
	}

	/**
	 * 
	 * @param customerId
	 *            对应的客户管理号
	 * @param cancelIds
	 *            对应的平止单仓的单子ID,用于通知邮件
	 * @param settleIds
	 *            对应的保留仓的单子ID,用于通知邮件
	 */
	public void add(String customerId, List<String> cancelIds,
			List<String> settleIds) {
		synchronized (ids) {
			ids.add(new CheckInfoBean(customerId, cancelIds, settleIds));
		}
	}

	/**
	 * 停止该服务，待检测对象为空之前一直等待
	 */
	public void shutdown() {
		isstop = true; // 设置停止该服务
		// Returns only after run has removed every entry, which needs each queued customer's
		// position margin to reach zero.
		while (ids.size() != 0) {
			// 唤醒休眠中的线程
			interrupt();
			// interrupt cuts short the service thread's 30-second sleep so the next pass runs at
			// once; this sleep pauses the caller, not the service thread.
			try {
				sleep(1000);
			} catch (Exception e) {
			}
			log.info("=====MarginAccountService stoping ==========");
		}
	}

	/**
	 * 用来打印线程池的信息
	 * 
	 */
	private String poolInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("MarginAccountService size:" + ids.size()).append("\n");
		for (int i = 0; i < ids.size(); i++) {
			CheckInfoBean elem = ids.get(i);
			sb.append("Now:" + System.currentTimeMillis());
			sb.append((i + 1)).append(
					(":" + elem.getCustomerId() + "," + elem.getTime() + "\n"));
		}
		return sb.toString();
	}

	/** 
	 * 循环遍历待检测对象：持仓金额为0时更新账户并发送结束邮件，
	 * 超过CHECK_TIMED_OUT仍未为0时打印超时警告，每批次之后休眠CHECK_INTERVAL_TIME
	 * 
	 */
	public void run() {
		log.info("======MarginAccountService Start Ok====== ");
		// The loop goes on after shutdown until the list is empty.
		while (true != isstop || ids.size() != 0) {
			synchronized (ids) {
				log.info(poolInfo());
				int i = 0;
				// The size is read again each time because a removal shrinks the list during the
				// pass.
				while (i < ids.size()) {
					// An entry whose time is t is first checked on a pass after t+30s, and from
					// t+150s (CHECK_TIMED_OUT = 150000 ms) it warns on every pass until its margin
					// is zero.
					CheckInfoBean elem = ids.get(i);
					// 距离上次操作要超过OPER_INTERVAL_TIME
					if (System.currentTimeMillis() - elem.getTime() > OPER_INTERVAL_TIME)
						try {
							// 取帐户数据
							AccountInfo accountInfo = formula
									.obtainAccountInfo(elem.getCustomerId(),
											false);
							// 持仓金额
							BigDecimal positionMargin = new BigDecimal(
									accountInfo.getPositionMarginTotal());
							// 若金额为0
							if (positionMargin.compareTo(BigDecimal.ZERO) == 0) {
								// 进程名
								String processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM
										.getName()
										+ ":settleOrder[end]";
								JhfMarginAccount margin = MarginAccountInfoFactory
										.getInstance()
										.createBeanFromAccountInfo(accountInfo,
												processId);
								// A negative available amount, for example -12.5, marks the
								// account red-disabled before it is saved; zero or positive keeps
								// the status the factory set.
								String availableAmount = accountInfo.getAvailableAmount();
								if(new BigDecimal(availableAmount).compareTo(BigDecimal.ZERO)<0)
								 margin.setAccountStatus(new BigDecimal(AccountStatusEnum.ACCOUNT_RED_DISABLED.getValue()));
									//写数据库
								DbSessionFactory
										.beginTransaction(DbSessionFactory.MAIN);
								// Begin, commit and the rollback in the catch must all use the
								// same transaction id, MAIN.
								dao.updateMarginAccount(margin, true);
								DbSessionFactory
										.commitTransaction(DbSessionFactory.MAIN);
								// update ok
								StringBuffer sb = new StringBuffer(
										"JhfMarginAccount description[");
								sb.append(" customerID:").append(
										margin.getId().getCustomerId());
								sb.append(" frontDate:").append(
										margin.getId().getFrontDate());
								sb.append(" status:").append(
										margin.getAccountStatus().toString());
								sb.append(" ]");
								log.info("============ " + sb.toString());
								// 发送结束邮件
								String mailActionId = SysMailActionIdEnum.LOSSCUT_FOR_CS_END_ENUM
										.getName();
								// Carries the settle and cancel ids stored by add into the end
								// notification.
								CsMailInfo csStartInfo = new CsMailInfo(
										accountInfo, elem.getSettleIds(), elem
												.getCancelIds(), mailActionId);
								SendMailPool.getInstance().sendMail(csStartInfo);
								// 处理完了，删除
								ids.remove(i);
								// The index is not advanced: after entry 0 is removed from [A, B,
								// C], B moves to index 0 and must be checked next.
								log.info(poolInfo());
								// 没有++
								continue;
							} else
							// 若距离上次操作超过CHECK_TIMED_OUT
							if (System.currentTimeMillis() - elem.getTime() > CHECK_TIMED_OUT) {
								// 打印超时警告
								log
										.info("LOSSCUT FATAL!!! PLEASE CHECK CUSTOMER[id:"
												+ elem.getCustomerId() + "] ");
								log.info(poolInfo());
							}
						} catch (Exception e) {
							// Any failure, including one while reading the account, rolls back
							// MAIN; the entry stays and is retried on the next pass.
							DbSessionFactory
									.rollbackTransaction(DbSessionFactory.MAIN);
							e.printStackTrace();
							log.error(e);
						}
					i++;
				}
			}
			try {
				// The sleep is outside the lock, so add can queue entries between passes; an
				// interrupt from shutdown ends it early and is ignored.
				sleep(CHECK_INTERVAL_TIME);
			} catch (Exception e) {
			}
		}
		log.info("======MarginAccountService End Ok====== ");
	}
}

/*
 * Runs one process's side of master/slave failover, with its role read from an HA table at
 * construction. As master, run() keeps a TCP listener that answers each probe line with an alive
 * or dead reply from the optional HAChecker; as slave, it probes the master every INTERVAL
 * milliseconds and, on a dead reply or after more than MAX_RETRY_COUNT consecutive connect
 * failures, takes over through changeMaster(). All switching goes through m_status, which run()
 * rereads after each mode loop returns, so a slave that promotes itself falls straight into master
 * mode. Every database step runs in its own MAIN transaction.
 */
package cn.mitavo.jhf.core.util.ha;

import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.HADao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.logging.Log;

/**
 * RUN IN MASTER MODE: listening. RUN IN SLAVE MODE: sleep @ INTERVAL and send
 * heart beat to socket port. while error count > MAX_RETRY_COUNT change MASTER
 * MODE in db and send mail to mail-list
 * 
 *
 */
public class HACtrlUtil implements Runnable {
	/**
	 * Pause between slave probes in milliseconds, loaded from the sendAskTime property, which is
	 * given in seconds.
	 */
	private long INTERVAL;
	
	private final static Log m_log = LogUtil.getLog(HACtrlUtil.class);

	/**
	 * Consecutive connect failures a slave tolerates before taking over, from the socketErrorRetry
	 * property.
	 */
	private int MAX_RETRY_COUNT;
	/**
	 * These codes are the values written to and read from the status column of the HA rows; run()
	 * keeps looping until status is STATUS_STOP.
	 */
	public static final int STATUS_STOP = 0;
	public static final int STATUS_MASTER = 1;
	public static final int STATUS_SLAVE = 2;

	/**
	 * Optional; while null, the master answers every probe as alive.
	 */
	private HAChecker m_checker = null;
	private String m_ipAddr = null;
	/**
	 * Address and port of the row marked master, which a slave probes and, on takeover, marks
	 * stopped.
	 */
	private String m_masterIpAddr = null;
	private int m_masterPort = 0;
	/**
	 * Written by the HA thread and close(), read by the starters' status polls on other threads.
	 */
	private volatile int m_status = STATUS_STOP;
	/**
	 * This process's own HA port, which it listens on once master; with the name and address it
	 * keys this process's own HA row.
	 */
	private int m_port = 0;
	private String m_procName = null;

	/**
	 * init properity
	 * @param procName
	 * @throws HAException
	 */
	public HACtrlUtil(String procName) throws HAException {
		HADao haDao = DAOFactory.getHADao();
		ConfigDao configDao = DAOFactory.getConfigDao();
		
		String ipAddr = null;
		int port = 0;

        try {
            // The port is looked up by process name and this address, so the host must resolve to
            // the address stored in its HA row.
            ipAddr = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e1) {
            throw new HAException("Invalid IP:"+ipAddr, new Throwable("Invalid IP:"+ipAddr));
        }
		
		try {
			// Every begin on id MAIN is paired with a commit or rollback on the same id, on every
			// path.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			port = haDao.getHaPort(procName, ipAddr);
			
			MAX_RETRY_COUNT = Integer.valueOf(configDao.getAppPropertyValue("APPHA", "socketErrorRetry"));
			// Config values are strings in seconds, e.g. sendAskTime "5" gives INTERVAL 5000; a
			// missing or non-numeric value fails here and surfaces as HAException after rollback.
			INTERVAL = Integer.valueOf(configDao.getAppPropertyValue("APPHA", "sendAskTime"))*1000;					
		
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			m_log.error("init HACtrlUtil error!", e);

			throw new HAException(e);
		}
        
        // Ports of 8000 and below are rejected, so 8000 fails and 8001 passes.
        if (port <= 8000)
            throw new HAException("HACtrl's port must more than 8000", new Throwable("HACtrl's port must more than 8000"));
            
        // Fields are set only after validation, because the lookups below key on them.
        m_procName = procName;
        m_ipAddr = ipAddr;
        m_port = port;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			JhfAppHa masterApp = haDao.findMaster(procName);

			// Without a master row there is nothing to probe or take over from, so construction
			// fails.
			if (masterApp==null)
				throw new HAException("no master info in ha db!");
			m_masterPort = masterApp.getId().getPort().intValue();
			m_masterIpAddr = masterApp.getId().getIpAddr();
				
			JhfAppHa currentApp = haDao.getJhfAppHa(m_procName, m_ipAddr, m_port);
			// The starting role comes from this process's own row; a STATUS_STOP row makes run()
			// return at once.
			m_status = currentApp.getStatus().intValue();
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(e.getMessage(), e);
			throw new HAException(e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			m_log.error(e.getMessage(), e);
			throw new HAException(e);
		}
	}
	
	/**
	 * if current proc is not slave return <br>
     * else change master mode<br>
     * 1: send sysmail to admin
     * 2: shutdown the master app by running the script <code>cn/mitavo.jhf/core/util/ha/appshutdown.sh</code><br>
     * 3: change current app status to master<br>
	 */
	private void changeMaster() {
	    // Only onSlave calls this, and the guard keeps an instance that is already master or
	    // stopped from switching again.
	    if (m_status != HACtrlUtil.STATUS_SLAVE)
	        return;
	    
        // 1. send mail
        // 2. close master server
        // 3. update master info. turn slave to master
		SysMailService sysMailService = new SysMailService();
		try {
		    // The mail carries both the failed master's and this process's name, address and port;
		    // the s-prefixed keys describe this process.
		    HashMap<String, Object> params = new HashMap<String, Object>();
		    params.put("procName", m_procName);
		    params.put("ipAddress", m_masterIpAddr);
		    params.put("port", m_masterPort);
            params.put("sProcName", m_procName);
            params.put("sIpAddress", m_ipAddr);
            params.put("sPort", m_port);
		    
		    try {
		        sysMailService.sendMail(SysMailActionIdEnum.HA_CHANGE_MASTER_ENUM.getName(), params);
		    } finally {
		        // The mail service is closed even when sending throws, and a MailException is only
		        // logged, so the takeover goes on.
		        sysMailService.close();
		    }
		} catch (MailException e) {
		    m_log.error("[HACtrlUtil.changeMaster()] send mail error!", e);
		}

	    try {
            // The shutdown script is started but not waited on, and a launch failure is only
            // logged.
            Runtime.getRuntime().exec("./cn/mitavo.jhf/core/util/ha/appshutdown.sh " + m_masterIpAddr + " stop" + m_procName);
        } catch (IOException e) {
            m_log.error("[HACtrlUtil.changeMaster] shutdown romote master server error!", e);
        }
		
		HADao haDao = DAOFactory.getHADao();
		try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
            // The old master row is marked stopped with end and switch time set to now; a failure
            // here is rolled back and does not stop the takeover.
            JhfAppHa master = haDao.getJhfAppHa(m_procName, m_masterIpAddr, m_masterPort);
            master.setStatus(BigDecimal.valueOf(STATUS_STOP));
            master.setEndTime(new Date());
            master.setSwitchTime(new Date());
            haDao.updateJhfAppHa(master);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            
            e.printStackTrace();
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        }	    
	    
		// The in-memory switch happens even if the database updates before or after it fail, so
		// onSlave's loop ends and run() enters master mode.
		m_status = HACtrlUtil.STATUS_MASTER;

		try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
            JhfAppHa current = haDao.getJhfAppHa(m_procName, m_ipAddr, m_port);
            current.setStatus(BigDecimal.valueOf(STATUS_MASTER));
            current.setSwitchTime(new Date());
            haDao.updateJhfAppHa(current);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            
            e.printStackTrace();
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
        }
	}
	
	/**
	 * shutdown HA mode<br>
	 * update database to zero status.
	 */
	public void close() {
	    // Status changes before the database write, so both mode loops see STOP on their next
	    // check even if the update fails; a master blocked in accept() only checks once a
	    // connection arrives or accept fails.
	    m_status = HACtrlUtil.STATUS_STOP;
	    
        HADao haDao = DAOFactory.getHADao();
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            
            JhfAppHa current = haDao.getJhfAppHa(m_procName, m_ipAddr, m_port);
            current.setStatus(BigDecimal.valueOf(STATUS_STOP));
            current.setEndTime(new Date());
            current.setSwitchTime(new Date());
            haDao.updateJhfAppHa(current);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            
            e.printStackTrace();
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("[HACtrlUtil.close()] update status error!", e);
        }
	}

	/**
	 * @return the m_checker
	 */
	public HAChecker getHAChecker() {
		return m_checker;
	}

	/**
	 * @return the m_status
	 */
	public int getStatus() {
		return m_status;
	}

    private void onMaster() {
        m_log.info("===[HACtrl]=== " + m_procName + " working in MASTER MODE");

        ServerSocket listener = null;

        try {
            // A bind failure, such as the port already in use, leaves listener null, so the loop
            // is skipped and onMaster returns; run() calls it again while status stays MASTER.
            listener = new ServerSocket(m_port);
        } catch (IOException e) {
            m_log.error(e.getMessage(), e);
            listener = null;
        }
        
        while (m_status == HACtrlUtil.STATUS_MASTER && listener != null) {
            Socket socket = null;
            BufferedReader reader = null;
            PrintStream writer = null;
            String inputTxt = null;
            
            try {
                m_log.info("===[HACtrl]=== "+m_procName + " is listening on " + m_ipAddr + ":" + m_port);
                m_log.debug("===[HACtrl]=== memory:"+ (Runtime.getRuntime().totalMemory() / 1024) + "kb");

                // Blocks until a slave connects; connections are served one at a time, so a second
                // slave waits until the first disconnects.
                socket = listener.accept();
                
                m_log.info("===[HACtrl]=== "+m_procName +"@"+ m_ipAddr + ":" + m_port + " get socket from " + socket.getInetAddress());

                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                writer = new PrintStream(socket.getOutputStream());

                // One connection can carry many probes; lines other than the probe are ignored,
                // and the connection ends when the peer closes it.
                while ((inputTxt = reader.readLine()) != null) {
                    inputTxt = inputTxt.trim();
                    if ("ALIVE_CHECK_SIGNAL".equals(inputTxt)) {
                        if (m_checker != null) {
                            if (m_checker.isAlive())
                                writer.println("STILL_ALIVE");
                            else
                                writer.println("ERROR_DEAD");
                        } else {
                            writer.println("STILL_ALIVE");
                        }

                        // This PrintStream was built without auto-flush, so each reply is flushed
                        // explicitly.
                        writer.flush();
                    }
                }
            } catch (IOException e) {
                m_log.error(e.getMessage(), e);

                // An I/O error while accepting stops the whole HA loop via close(); an error on
                // one connection only ends that connection.
                if (socket == null)
                    close();
            } finally {
                try {
                    if (reader != null)
                        reader.close();
                    if (writer != null)
                        writer.close();
                    if (socket != null)
                        socket.close();
                } catch (IOException e) {
                    m_log.error(e.getMessage(), e);
                }
            }
        }        
        // Out of master mode the port is released, so a slave's next probe fails and it takes over.
        try {
            if (listener != null)
                listener.close();
        } catch (IOException e) {
            m_log.error(e.getMessage(), e);
        }
    }

	private void onSlave() {
        m_log.info("===[HACtrl]=== " + m_procName + " working in SLAVE MODE");
        
        // retryCount counts consecutive failed connections; errorTime marks when the current run
        // of failures began, for the switch-duration log.
        int retryCount = 0;
        long errorTime = 0;
        
        while (m_status == HACtrlUtil.STATUS_SLAVE) {
            Socket socket = null;
            BufferedReader reader = null;
            PrintWriter writer = null;
            
            try {
                // Each probe opens a fresh connection, sends one line, reads one reply and then
                // closes it.
                socket = new Socket(m_masterIpAddr, m_masterPort);
                writer = new PrintWriter(socket.getOutputStream(), true);
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

                writer.println("ALIVE_CHECK_SIGNAL");
                writer.flush();

                // readLine returns null if the master closes without answering; that, like any
                // unknown reply, counts as neither alive nor dead and only resets the retry count.
                String sRes = reader.readLine();

                if ("STILL_ALIVE".equals(sRes)) {
                    m_log.info("===[HACtrl]=== " + m_procName +"@"+ m_masterIpAddr + ":" + m_masterPort
                            + " is still alive");
                } else if ("ERROR_DEAD".equals(sRes)) {
                    m_log.info("===[HACtrl]=== " + m_masterIpAddr + ":" + m_masterPort
                            + " is dead");
                    errorTime = System.currentTimeMillis();
                    retryCount = 0;

                    // A dead reply switches at once without counting retries; m_status is then
                    // MASTER, so the loop exits after the sleep.
                    changeMaster();

                    m_log.info("===[HACtrl]=== switch MASTER .... " + (System.currentTimeMillis() - errorTime) + "ms");
                }
                
                m_log.debug("===[HACtrl]=== memory:"
                        + (Runtime.getRuntime().totalMemory() / 1024) + "kb");

                // Any completed exchange resets the count, so only consecutive failures lead to
                // takeover.
                retryCount = 0;
            } catch (IOException e) {
                m_log.error("===[HACtrl]=== {count:" + retryCount
                        + "}WHEN I connect to " + m_masterIpAddr + ":" + m_masterPort, e);
                if (retryCount == 0) {
                    errorTime = System.currentTimeMillis();
                }
                ++retryCount;

                // With MAX_RETRY_COUNT 3, failures one to three only log and the fourth in a row
                // triggers changeMaster.
                if (retryCount > MAX_RETRY_COUNT) {
                    changeMaster();
                    
                    m_log.info("===[HACtrl]=== AFTER " + MAX_RETRY_COUNT
                            + " retry . switch MASTER SUCCESS.... "
                            + (System.currentTimeMillis() - errorTime) + "ms");
                }
            } finally {
                try {
                    // When the connect itself failed, the first close meets a null reference; that
                    // lands in the generic catch below and is only logged.
                    reader.close();
                    writer.close();
                    socket.close();
                } catch (IOException e) {
                    m_log.error(e.getMessage(), e);
                } catch(Exception e) {
                    m_log.error(e);
                }
            }

            try {
                // The sleep also follows failed probes, so with 3 retries and 5000 ms the fourth
                // failure comes about 15 s after the first, plus connect time.
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                m_log.error("[HACtrlUtil.onSlave()] sleep from send ask to master!", e);
            }
        } 		
	}

	public void run() {
		// Each mode method returns when m_status leaves its mode; the loop then enters the new
		// mode, and ends once status is STOP.
		while (m_status!=HACtrlUtil.STATUS_STOP) {
			if (m_status==HACtrlUtil.STATUS_MASTER) {
				onMaster();
			} else if (m_status==HACtrlUtil.STATUS_SLAVE) {
				onSlave();
			}
		}
	}

	/**
	 * @param checker
	 *            the m_checker to set
	 */
	public void setHAChecker(HAChecker checker) {
		this.m_checker = checker;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		// Lets callers drive the mode loops directly; setting STATUS_STOP ends run() without the
		// database update that close() makes.
		this.m_status = status;
	}
}

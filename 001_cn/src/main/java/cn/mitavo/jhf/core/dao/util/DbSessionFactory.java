/*
 * Hands out Hibernate sessions and transaction control for six databases, each backed by its own
 * HibernateUtil built lazily from a fixed configuration file on first use. Callers pick a database
 * either through a named session method or through an int type code. The begin, commit, rollback
 * and close methods route that code to the matching factory and create the factory if it is
 * absent. Factory creation is serialised on one shared lock. The read-only variants run the same
 * paths as the plain ones, except that beginReadOnlyTransaction passes true to the factory instead
 * of false.
 */
package cn.mitavo.jhf.core.dao.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;

/**
 * This class provide utility to create hibernate session object for interact with database.<br>
 * Creation of the session factories is guarded by a shared lock.<br>
 */
public class DbSessionFactory 
{
	private static final Log log = LogFactory.getLog(DbSessionFactory.class);
	
	/* guards lazy creation of the session factories */
	private static Object lock = new Object();

	/**
	 * Each factory field stays null until its getter first runs. After that the same instance is
	 * returned for the life of the class, since nothing here resets it to null.
	 */
	private static HibernateUtil mainSessionFactory = null;
	private static HibernateUtil infoSessionFactory = null;
	private static HibernateUtil formulaSessionFactory = null;
	private static HibernateUtil uniqueSessionFactory = null;
	private static HibernateUtil registerSessionFactory = null;
	private static HibernateUtil mainBackSessionFactory = null;
	
	/**
	 * Configuration resource names handed to the HibernateUtil constructors, one file per
	 * database.
	 */
	private static final String MAIN_CONFIG_FILE = "main.cfg.xml";
	private static final String INFO_CONFIG_FILE = "info.cfg.xml";
	private static final String UNIQUE_CONFIG_FILE = "unique.cfg.xml";
	private static final String FORMULA_CONFIG_FILE = "formula.cfg.xml";
	private static final String REGISTER_CONFIG_FILE = "register.cfg.xml";
	
	private static final String MAIN_BACK_CONFIG_FILE = "main_back.cfg.xml";
	
	/**
	 * Type codes accepted by the int-taking methods, compared by value. Any other int, such as
	 * 400, makes the begin and commit methods throw a checked Exception and the rollback and close
	 * methods throw a RuntimeException.
	 */
	public static final int MAIN = 100;
	public static final int INFO = 200;
	public static final int UNIQUE = 300;
	public static final int FORMULA = 500;
	public static final int REGISTER = 600;
	
	public static final int MAIN_BACK = 700;
	
	/**
	 * Get session factory of main db 
	 */
	private static HibernateUtil getMainSessionFactory() {
		// The null check and the creation both sit inside the lock, so two threads racing on first
		// use build only one factory instead of each constructing its own.
		synchronized(lock) {
			if(mainSessionFactory == null) {
				log.debug(">>>>>>>>>>mainSessionFactory is null, create it");
				// Main and info are built with the two-argument constructor, main with true and
				// info with false; the other four factories use the one-argument constructor.
				mainSessionFactory = new HibernateUtil(MAIN_CONFIG_FILE, true);
				log.debug(">>>>>>>>>>mainSessionFactory is created");
			}
			
		}
		// Runs outside the lock on every call, so each mainSession, each main transaction call and
		// each counter read invokes startClearCacheListener again, not only the first.
		mainSessionFactory.startClearCacheListener();
		return mainSessionFactory;
	}

	/**
	 * Get session factory of info db 
	 */
	private static HibernateUtil getInfoSessionFactory() {
		synchronized(lock) {
			if(infoSessionFactory == null) {
				log.debug(">>>>>>>>>>infoSessionFactory is null, create it");
				infoSessionFactory = new HibernateUtil(INFO_CONFIG_FILE, false);
				log.debug(">>>>>>>>>>infoSessionFactory is created");
			}
		}
		return infoSessionFactory;
	}

	/**
	 * Get session factory of register db 
	 */
	private static HibernateUtil getRegisterSessionFactory() {
		synchronized(lock) {
			if(registerSessionFactory == null) {
				log.debug(">>>>>>>>>>registerSessionFactory is null, create it");
				registerSessionFactory = new HibernateUtil(REGISTER_CONFIG_FILE);
				log.debug(">>>>>>>>>>registerSessionFactory is created");
			}
		}
		return registerSessionFactory;
	}

	/**
	 * Get session factory of unique db 
	 */
	private static HibernateUtil getUniqueSessionFactory() {
		synchronized(lock) {
			if(uniqueSessionFactory == null) {
				log.debug(">>>>>>>>>>uniqueSessionFactory is null, create it");
				uniqueSessionFactory = new HibernateUtil(UNIQUE_CONFIG_FILE);
				log.debug(">>>>>>>>>>uniqueSessionFactory is created");
			}
		}
		return uniqueSessionFactory;
	}

	/**
	 * Get session factory of formula db 
	 */
	private static HibernateUtil getFormulaSessionFactory() {
		synchronized(lock) {
			if(formulaSessionFactory == null) {
				log.debug(">>>>>>>>>>formulaSessionFactory is null, create it");
				formulaSessionFactory = new HibernateUtil(FORMULA_CONFIG_FILE);
				log.debug(">>>>>>>>>>formulaSessionFactory is created");
			}
		}
		return formulaSessionFactory;
	}

	/**
	 * Get session factory of main_back db 
	 */
	private static HibernateUtil getMainBackSessionFactory() {
		synchronized(lock) {
			if(mainBackSessionFactory == null) {
				log.debug(">>>>>>>>>>mainBackSessionFactory is null, create it");
				mainBackSessionFactory = new HibernateUtil(MAIN_BACK_CONFIG_FILE);
				log.debug(">>>>>>>>>>mainBackSessionFactory is created");
			}
		}
		return mainBackSessionFactory;
	}

	
	/**
	 * Get session object of main db
	 */
	public static Session mainSession() {
		// Each session getter creates its factory on first call and then returns whatever
		// HibernateUtil.currentSession gives for that database.
		return getMainSessionFactory().currentSession();
	}

	/**
	 * Get session object of info db
	 */
	public static Session infoSession() {
		return getInfoSessionFactory().currentSession();
	}

	/**
	 * Get session object of unique db
	 */
	public static Session uniqueSession() {
		return getUniqueSessionFactory().currentSession();
	}

	/**
	 * Get session object of formula db
	 */
	public static Session formulaSession() {
		return getFormulaSessionFactory().currentSession();
	}

	/**
	 * Get session object of register db
	 */
	public static Session registerSession() {
		return getRegisterSessionFactory().currentSession();
	}
	
	/**
	 * Get session object of main_back db
	 */
	public static Session mainBackSession() {
		return getMainBackSessionFactory().currentSession();
	}
	
	
	/**
	 * Begin transaction.
	 */
	public static void beginTransaction(int type) throws Exception {
		// The chain checks the codes one by one, and its only difference from
		// beginReadOnlyTransaction is the flag, false here and true there. Example: FORMULA (500)
		// falls past MAIN, INFO and UNIQUE, matches FORMULA, and builds the factory from
		// formula.cfg.xml if it does not exist yet.
		if(type == MAIN) {
			getMainSessionFactory().beginTransaction(false);
		} else if(type == INFO) {
			getInfoSessionFactory().beginTransaction(false);
		} else if(type == UNIQUE) {
			getUniqueSessionFactory().beginTransaction(false);
		} else if(type == FORMULA) {
			getFormulaSessionFactory().beginTransaction(false);
		} else if(type == REGISTER) {
			getRegisterSessionFactory().beginTransaction(false);
		} else if(type == MAIN_BACK) {
			getMainBackSessionFactory().beginTransaction(false);
		} else {
			throw new Exception(" unknow type ! type :" + type);
		}
	}

	/**
	 * Begin readonly transaction.
	 */
	public static void beginReadOnlyTransaction(int type) throws Exception {
		if(type == MAIN) {
			getMainSessionFactory().beginTransaction(true);
		} else if(type == INFO) {
			getInfoSessionFactory().beginTransaction(true);
		} else if(type == UNIQUE) {
			getUniqueSessionFactory().beginTransaction(true);
		} else if(type == FORMULA) {
			getFormulaSessionFactory().beginTransaction(true);
		} else if(type == REGISTER) {
			getRegisterSessionFactory().beginTransaction(true);
		} else if(type == MAIN_BACK) {
			getMainBackSessionFactory().beginTransaction(true);
		} else {
			throw new Exception(" unknow type ! type :" + type);
		}
	}
	
	/**
	 * Commit transaction in the database.
	 */
	public static void commitTransaction(int type) throws Exception {
		// Calling this for a type whose factory does not yet exist creates that factory first and
		// then commits on it.
		if(type == MAIN) {
			getMainSessionFactory().commitTransaction();
		} else if(type == INFO) {
			getInfoSessionFactory().commitTransaction();
		} else if(type == UNIQUE) {
			getUniqueSessionFactory().commitTransaction();
		} else if(type == FORMULA) {
			getFormulaSessionFactory().commitTransaction();
		} else if(type == REGISTER) {
			getRegisterSessionFactory().commitTransaction();
		} else if(type == MAIN_BACK) {
			getMainBackSessionFactory().commitTransaction();
		} else {
			throw new Exception(" unknow type ! type :" + type);
		}
	}

	/**
	 * Commit readonly transaction in the database.
	 */
	public static void commitReadOnlyTransaction(int type) throws Exception {
		// Delegates unchanged, so read-only and ordinary transactions are committed by the same
		// HibernateUtil call whatever flag they were begun with.
		commitTransaction(type);
	}
	
	/**
	 * Rolls back on the factory picked by type; like every typed method here, it builds the
	 * factory if it is still null.
	 */
	public static void rollbackTransaction(int type) {
		if(type == MAIN) {
			getMainSessionFactory().rollbackTransaction();
		} else if(type == INFO) {
			getInfoSessionFactory().rollbackTransaction();
		} else if(type == UNIQUE) {
			getUniqueSessionFactory().rollbackTransaction();
		} else if(type == FORMULA) {
			getFormulaSessionFactory().rollbackTransaction();
		} else if(type == REGISTER) {
			getRegisterSessionFactory().rollbackTransaction();
		} else if(type == MAIN_BACK) {
			getMainBackSessionFactory().rollbackTransaction();
		} else {
			// unchecked, so callers can use this inside a catch block without another try
			throw new RuntimeException(" unknow type ! type :" + type);
		}
	}

	/**
	 * Rollback the readonly transaction.
	 */
	public static void rollbackReadOnlyTransaction(int type) {
		rollbackTransaction(type);
	}
	
	/**
	 * Closes through the factory for one type; closeReadOnlyConnection(int) passes straight
	 * through to this method.
	 */
	public static void closeConnection(int type) {
		if(type == MAIN) {
			getMainSessionFactory().closeConnection();
		} else if(type == INFO) {
			getInfoSessionFactory().closeConnection();
		} else if(type == UNIQUE) {
			getUniqueSessionFactory().closeConnection();
		} else if(type == FORMULA) {
			getFormulaSessionFactory().closeConnection();
		} else if(type == REGISTER) {
			getRegisterSessionFactory().closeConnection();
		} else if(type == MAIN_BACK) {
			getMainBackSessionFactory().closeConnection();
		} else {
			// unchecked, so callers can use this inside a catch block without another try
			throw new RuntimeException(" unknow type ! type :" + type);
		}
	}

	/**
	 * Close the readonly connection.
	 */
	public static void closeReadOnlyConnection(int type) {
		closeConnection(type);
	}
	
	/**
	 * Unlike the typed version, this reads the fields directly, without taking the lock, and
	 * closes only factories already built, so a database never used gets no factory created here.
	 */
	public static void closeConnection() {
		if(mainSessionFactory != null) {
			mainSessionFactory.closeConnection();
		}

		if(infoSessionFactory != null) {
			infoSessionFactory.closeConnection();
		}

		if(uniqueSessionFactory != null) {
			uniqueSessionFactory.closeConnection();
		}
		
		if(formulaSessionFactory != null) {
			formulaSessionFactory.closeConnection();
		}
		
		if(registerSessionFactory != null) {
			registerSessionFactory.closeConnection();
		}
		
		if(mainBackSessionFactory != null) {
			mainBackSessionFactory.closeConnection();
		}
	}

	public static void closeReadOnlyConnection() {
		closeConnection();
	}
	
	/**
	 * Goes through getMainSessionFactory, so reading the counter creates the main factory and runs
	 * startClearCacheListener if needed; the value itself comes from HibernateUtil.
	 */
	public static int getMainTransactionCounter() {
		return getMainSessionFactory().getTransactionCounter();
	}
}

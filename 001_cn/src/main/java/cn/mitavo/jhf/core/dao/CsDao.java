/*
 * Reads and writes, through Hibernate, the records behind customer-service operators, their
 * groups, two-level menus, group-to-menu grants, messages and tasks, logs, notices, group and
 * customer lookups, and distinct address values. Most records are retired by bulk HQL updates that
 * set activeFlag to 0 and stamp the update time, and most finders return only rows whose
 * activeFlag is 1; notices are the exception and are deleted outright. Menu access is modelled in
 * three layers: parent menus, child menus linked to a parent through parentMenuSeq, and
 * JhfCsGroupAuthority rows keyed by group id and child menu seq with a selectedFlag. Every method
 * that does database work wraps it in the same translation of connection errors, other Hibernate
 * errors and anything else. Bulk executeUpdate statements go straight to the database, so entities
 * already loaded in the same session keep their old field values.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsGroup;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsGroupAuthority;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsGroupMenus;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsLog;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsMessage;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsOperator;
import cn.mitavo.jhf.core.dao.bean.info.JhfCsParentMenu;
import cn.mitavo.jhf.core.dao.bean.info.JhfNotice;
import cn.mitavo.jhf.core.dao.bean.info.JhfPostZipAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.acegisecurity.providers.encoding.Md5PasswordEncoder;
import org.acegisecurity.providers.encoding.PasswordEncoder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

/**
 * Relies on BaseInfoDao for getSession() and for the save, update, get and delete helpers used
 * below; apart from the logger and the string constants it holds no state of its own.
 */
public class CsDao extends BaseInfoDao {

  private static final Log log = LogFactory.getLog(CsDao.class);
  /**
   * HQL property path into the composite identifier of JhfCsGroupAuthority; findByParent and
   * findByCsGroupId splice it after an alias, so the condition reads, for example,
   * model.id.csGroupId= ?.
   */
  public static final String CS_GROUP_ID = "id.csGroupId";
  /**
   * Spliced by findGroupByParentMenuSeq into findGroupyProperty's HQL as model.parentMenuSeq,
   * which selects child menus by their parent.
   */
  public static final String  PARENT_MENU_SEQ = "parentMenuSeq";
  public static final String  INPUT_STAFF_ID = "inputStaffId";
  public static final String  UPDATE_STAFF_ID = "updateStaffId";
  public static final String ACTIVE_FLAG = "activeFlag";
  
  public static final String LOSSCUT = "ロスカット";

  public void saveOperator(JhfCsOperator opr) throws DaoException {
    log.debug("save Operator start");
    try {
      // Hands the operator to the inherited save helper; the try block exists only so failures can
      // be translated.
      save(opr);
    } catch (JDBCConnectionException jce) {
      // Connection failures are caught before HibernateException because JDBCConnectionException
      // is a subclass of it. Reversing the two catches would not compile, and dropping this one
      // would report outages as ordinary database errors. Every later method repeats this mapping.
      throw new DataBaseConnectionException("saveOperator Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("saveOperator Database error", he);
    } catch (Exception e) {
      // The last catch wraps any remaining exception, runtime ones included, in DaoException with
      // the original kept as the cause.
      throw new DaoException("saveOperator other error", e);
    }
    log.debug("save Operator ok");
  }

  public void updateOperator(JhfCsOperator opr) throws DaoException {
    log.debug("update Operator start");
    try {
      // Same flow as saveOperator, but through the inherited update helper.
      update(opr);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("updateOperator Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("updateOperator Database error", he);
    } catch (Exception e) {
      throw new DaoException("updateOperator other error", e);
    }
    log.debug("update Operator ok");
  }

  /**
   * Login lookup: returns the first active operator whose csId equals operatorCsID and whose
   * stored password equals the MD5 form of the given plain password. It returns null when either
   * value is wrong, so a caller cannot tell a bad id from a bad password.
   */
  public JhfCsOperator findOperatorByCsIDAndPWD(String operatorCsID, String password)
      throws DaoException {
    log.debug("find Operator start by id and password");
    PasswordEncoder passwordEncoder = new Md5PasswordEncoder();

    String queryString =
        "from JhfCsOperator where activeFlag = 1 and csId = ? and "
            + " password = ? ";
    JhfCsOperator operator = null;
    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, operatorCsID);
      // Md5PasswordEncoder with a null salt hashes the bare password into a hex digest. The
      // password column must hold that same form for a match, so any value written through
      // changeOperatorPWD has to be encoded the same way before it is passed in.
      query.setParameter(1, passwordEncoder.encodePassword(password, null));
      List oprList = query.list();
      // Only the first row is used; the query has no ORDER BY, so if several active operators
      // share a csId and hash, the database's row order decides which one is returned.
      if (!oprList.isEmpty()) {
        operator = (JhfCsOperator) oprList.get(0);
      }
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findOperatorByCsIDAndPWD Database connection error",
          jce);
    } catch (HibernateException he) {
      throw new DatabaseException("findOperatorByCsIDAndPWD Database error", he);
    } catch (Exception e) {
      throw new DaoException("findOperatorByCsIDAndPWD other error", e);
    }
    log.debug("get Operator  by id and password ok.");
    return operator;
  }

  /**
   * Same lookup as findOperatorByCsIDAndPWD without the password check. Deactivated operators are
   * skipped, and null means no active match.
   */
  public JhfCsOperator findOperatorByCsID(String operatorCsID) throws DaoException {
    log.debug("find Operator start by csid ");
    String queryString =
        "from JhfCsOperator where activeFlag = 1 and csId = ? ";
    JhfCsOperator operator = null;
    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, operatorCsID);
      List oprList = query.list();
      if (!oprList.isEmpty()) {
        operator = (JhfCsOperator) oprList.get(0);
      }
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findOperatorByCsID Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("findOperatorByCsID Database error", he);
    } catch (Exception e) {
      throw new DaoException("findOperatorByCsID other error", e);
    }
    log.debug("get Operator  by csid ok.");
    return operator;
  }

  public JhfCsOperator findOperatorByID(BigDecimal pk) throws DaoException {
    log.debug("find Operator start by id ");
    JhfCsOperator operator = null;
    try {
      // Session.get returns null for a missing key and does not look at activeFlag, so an operator
      // deactivated by delOperatorByID is still returned here. It may also return an instance
      // already held in the session instead of querying.
      operator = (JhfCsOperator) getSession().get(JhfCsOperator.class, pk);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findOperatorByID Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("findOperatorByID Database error", he);
    } catch (Exception e) {
      throw new DaoException("findOperatorByID other error", e);
    }
    log.debug("get Operator by id ok.");
    return operator;
  }

  /**
   * Looks up an operator by seq with activeFlag = 1, so a deactivated operator yields null.
   * Because it runs an HQL query, it reads the database each time rather than taking a
   * session-cached instance.
   */
  public JhfCsOperator getOperatorByID(BigDecimal id) throws DaoException {
    log.debug("find Operator by id start");
    String queryString =
        "from JhfCsOperator where activeFlag = 1 and seq = ? ";
    JhfCsOperator operator = null;
    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, id);
      List oprList = query.list();
      if (!oprList.isEmpty()) {
        operator = (JhfCsOperator) oprList.get(0);
      }
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findOperatorByCsIDAndPWD Database connection error",
          jce);
    } catch (HibernateException he) {
      throw new DatabaseException("findOperatorByCsIDAndPWD Database error", he);
    } catch (Exception e) {
      throw new DaoException("findOperatorByCsIDAndPWD other error", e);
    }
    log.debug("find Operator by id ok.");
    return operator;
  }

  public void changeOperatorPWD(BigDecimal id, String pwd) throws DaoException {
    log.debug("change pwd by ID start");
    // Bulk update keyed on HQL's id keyword, that is the entity identifier, with updateDate set to
    // the current time. activeFlag is not checked, so a deactivated operator's password can still
    // be changed. The affected-row count from executeUpdate is discarded, so an unknown id
    // silently changes nothing.
    String queryString = "update JhfCsOperator set updateDate = ?,password =? where id = ? ";

    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, new Date());
      // pwd is stored exactly as given; see findOperatorByCsIDAndPWD for the encoded form that
      // lookup expects.
      query.setParameter(1, pwd);
      query.setParameter(2, id);
      query.executeUpdate();
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("changeOperatorPWD Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("changeOperatorPWD Database error", he);
    } catch (Exception e) {
      throw new DaoException("changeOperatorPWD other error", e);
    }
    log.debug("change pwd by id ok");
  }

  public void delOperatorByID(BigDecimal operatorID) throws DaoException {
    log.debug("del Operator by id start");

    // Soft delete: activeFlag becomes 0 and the row stays. The operator disappears from
    // findOperatorByCsIDAndPWD, findOperatorByCsID and getOperatorByID, but still appears in
    // findOperatorByID and getAllCsOperator.
    String queryString = "update JhfCsOperator set activeFlag=0, updateDate = ? where id = ? ";

    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, new Date());
      query.setParameter(1, operatorID);
      query.executeUpdate();
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("delOperatorByID Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("delOperatorByID Database error", he);
    } catch (Exception e) {
      throw new DaoException("delOperatorByID other error", e);
    }
    log.debug("del Operator by id ok");
  }

  public JhfCsGroup findGroupByID(BigDecimal groupID) throws DaoException {
    log.debug("find Group by id start ");

    // Returns the active group with this identifier, or null when it is absent or has been
    // deactivated.
    String queryString =
        "from JhfCsGroup where id = ? and activeFlag =1 ";
    JhfCsGroup group = null;
    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, groupID);
      List oprList = query.list();
      if (!oprList.isEmpty()) {
        group = (JhfCsGroup) oprList.get(0);
      }
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findGroupByID Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("findGroupByID Database error", he);
    } catch (Exception e) {
      throw new DaoException("findGroupByID other error", e);
    }
    log.debug("find Group  by id ok.");

    return group;
  }

  public List getAllCsOperator() throws DaoException {
    log.debug("getAllCsOperator start.");
    List operatorList = null;
    try {
      // No filter and no ordering: deactivated operators are included, and the order is whatever
      // the database returns.
      String queryString = "from JhfCsOperator";
      Query query = getSession().createQuery(queryString);
      operatorList = query.list();
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("getAllCsOperator Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("getAllCsOperator Database error", he);
    } catch (Exception e) {
      throw new DaoException("getAllCsOperator other error", e);
    }
    log.debug("getAllCsOperator  ok.");
    return operatorList;
  }

  public void updateMessage(JhfCsMessage message) throws DaoException {
    log.debug("updateMessage start");
    try {
      // JhfCsMessage is written by this method and saveMessage through the inherited helpers,
      // while saveTask and updateTask below call the Session directly.
      update(message);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("updateMessage Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("updateMessage Database error", he);
    } catch (Exception e) {
      throw new DaoException("updateMessage other error", e);
    }
    log.debug("updateMessage ok");
  }

  public void saveMessage(JhfCsMessage message) throws DaoException {
    log.debug("saveMessage start");
    try {
      save(message);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("saveMessage Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("saveMessage Database error", he);
    } catch (Exception e) {
      throw new DaoException("saveMessage other error", e);
    }
    log.debug("saveMessage ok");
  }

  public JhfCsMessage findFatherByMsgID(String pk) throws DaoException {
    log.debug("find Message  start by id ");
    JhfCsMessage message = null;
    try {
      // Primary-key load of a message through Session.get: null when absent, and activeFlag is not
      // checked, so inactive messages are returned too.
      message = (JhfCsMessage) getSession().get(JhfCsMessage.class, pk);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("find Message  Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("find Message  Database error", he);
    } catch (Exception e) {
      throw new DaoException("find Message  other error", e);
    }
    log.debug("find Message  by id ok.");
    return message;
  }

  public List findTaskByParentID(String parentID) throws DaoException {
    log.debug("find oneTask  start by parentid ");
    String queryString =
        "from JhfCsMessage where activeFlag = 1 and (parentId = ? or id = ?)";
    try {
      Query query = getSession().createQuery(queryString);
      query.setParameter(0, parentID);
      query.setParameter(1, parentID);
      return query.list();
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("find oneTask  Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("find oneTask  Database error", he);
    } catch (Exception e) {
      throw new DaoException("find  oneTask other error", e);
    }
  }
  
  /**
   * 新增父级菜单方法
   */
  public void saveParentMenu (JhfCsParentMenu parentmenu) throws DaoException {
    log.debug("saving JhfCsParentMenu instance" );
    try {
        // Calls Session.save directly rather than the inherited save helper.
        getSession().save(parentmenu);
    } catch (JDBCConnectionException jce) {
    throw new DataBaseConnectionException("saveParentMenu Database connection error", jce);
  } catch (HibernateException he) {
    throw new DatabaseException("saveParentMenu Database error", he);
  } catch (Exception e) {
    throw new DaoException("saveParentMenu other error", e);
  }
  log.debug("saving JhfCsParentMenu success!");
  }
  
  /**
   * 删除父级菜单方法
   */
  public void deleteParentMenus (String id, String updateStaffId) throws DaoException {
    log.debug("deleting JhfCsParentMenu instance" );
    try {
      // Deactivates one parent menu by id and records the staff id and timestamp. Child menus
      // under it are not touched here; deleteGroupMenu with the same id deactivates them.
      String queryString = "UPDATE JhfCsParentMenu SET activeFlag = 0, updateStaffId = :updateStaffId, updateDate = :updateDate where id = :id";
  
          getSession().createQuery(queryString)
              .setString("id", id)
              .setString("updateStaffId", updateStaffId)
              .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
              .executeUpdate();
      
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("deleteParentMenus Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("deleteParentMenus Database error", he);
    } catch (Exception e) {
      throw new DaoException("deleteParentMenus other error", e);
    }
    log.debug("deleteParentMenus successful");
    
  }
  
  /**
   * 保存groupmenu方法
   */
  public void saveGroupMenus (JhfCsGroupMenus transientInstance) throws DaoException {
    log.debug("saving JhfCsGroupMenus instance" );
    try {
      getSession().save(transientInstance);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("saveGroupMenus Database connection error", jce);
    } catch (HibernateException he) {
      throw new DatabaseException("saveGroupMenus Database error", he);
    } catch (Exception e) {
      throw new DaoException("saveGroupMenus other error", e);
    }
    log.debug("saveGroupMenus successful");
  }
  
  
  /**
   * 删除子菜单方法
   */
  public void deleteGroupMenu (String id, String updateStaffId) throws DaoException{
    log.debug("deleteGroupMenu instance" );
    try {
        // Despite the parameter name, id is compared with parentMenuSeq. Every active or inactive
        // child menu under that parent is deactivated in one statement, not a single child menu.
        String queryString = "UPDATE JhfCsGroupMenus SET activeFlag = 0, updateStaffId = :updateStaffId, updateDate = :updateDate where parentMenuSeq = :id";

            getSession().createQuery(queryString)
                .setString("id", id)
                .setString("updateStaffId", updateStaffId)
                .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
                .executeUpdate();
        
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("deleteGroupMenu Database connection error", jce);
      } catch (HibernateException he) {
        throw new DatabaseException("deleteGroupMenu Database error", he);
      } catch (Exception e) {
        throw new DaoException("deleteGroupMenu other error", e);
      }
      log.debug("deleteGroupMenu successful");
  }
  
  /**
   * 删除子菜单--所有权限
   */
  public void sonMenuDel (String name, String updateStaffId) throws DaoException {
    log.debug("sonMenuDel instance" );
    try {
        // Matches on sonMenuName, so every child menu row with that name, under any parent, is
        // deactivated. JhfCsGroupAuthority rows that point at those menus keep their flags.
        String queryString = "UPDATE JhfCsGroupMenus SET activeFlag = 0, updateStaffId = :updateStaffId, updateDate = :updateDate WHERE sonMenuName = :name";
    
            getSession().createQuery(queryString)
                .setString("name", name)
                .setString("updateStaffId", updateStaffId)
                .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
                .executeUpdate();
        
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("sonMenuDel Database connection error", jce);
      } catch (HibernateException he) {
        throw new DatabaseException("sonMenuDel Database error", he);
      } catch (Exception e) {
        throw new DaoException("sonMenuDel other error", e);
      }
      log.debug("sonMenuDel success!");
    }
  
  
  public JhfCsParentMenu findById(String id) throws DaoException {
    log.debug( "getting JhfCsParentMenu instance with id: " + id);
    try {
      // Uses the entity-name form of Session.get with a string key; returns null when there is no
      // such parent menu and ignores activeFlag.
      JhfCsParentMenu instance = (JhfCsParentMenu) getSession()
              .get("cn.mitavo.jhf.core.dao.bean.info.JhfCsParentMenu", id);
      return instance;
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findById Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("findById Database error", he);
    } catch (Exception e) {
    throw new DaoException("findById other error", e);
    }
  }
  
  /**
   * propertyName is pasted into the HQL as a path after model., so it must name a real
   * JhfCsGroupAuthority property; only the value is bound as a parameter.
   */
  public List findByProperty (String propertyName, Object csGroupId) throws DaoException {
      log.debug( "finding JhfCsGroupAuthority instance with property: " + propertyName + ", value: " + csGroupId);
      try {
        // For findByCsGroupId(5) the query becomes model.id.csGroupId= ? with 5 bound. It returns
        // active child menus whose sonMenuSeq has an active authority row for group 5, ordered by
        // displayOrder. selectedFlag is not checked here, unlike in findByPropertyPare.
        String queryString =  "FROM JhfCsGroupMenus WHERE sonMenuSeq in "
                                          + "(select model.id.sonMenuSeq from "
                                          + "JhfCsGroupAuthority as model where model."
                                          + propertyName + "= ? and model.activeFlag = 1) and activeFlag = 1 ORDER BY displayOrder";
      Query queryObject = getSession().createQuery(queryString);
      queryObject.setParameter(0, csGroupId);
      List objectlist  = queryObject.list();
      return objectlist;
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("findByProperty Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("findByProperty Database error", he);
      } catch (Exception e) {
      throw new DaoException("findByProperty other error", e);
      }
  } 
  
  public List findByPropertyPare(String propertyName, Object value) throws DaoException {
      log.debug( "finding JhfCsGroupAuthority instance with property: " + propertyName + ", value: " + value);
      try {
        // Returns the active parent menus that have at least one child with an active, selected
        // (selectedFlag = 1) authority row for the given property value. The subquery joins
        // authority to child menu on AA.id.sonMenuSeq = BB.id, and DISTINCT keeps a parent from
        // being listed once per child.
        String queryString = "FROM JhfCsParentMenu WHERE parentMenuSeq in "
                                          + "(SELECT DISTINCT(BB.parentMenuSeq) "
                                        + "FROM JhfCsGroupAuthority AS AA,JhfCsGroupMenus as BB where AA."
                                        + propertyName + "= ?"
                                        + " and AA.id.sonMenuSeq = BB.id AND AA.selectedFlag = 1 and AA.activeFlag = 1) and activeFlag = 1 ORDER BY displayOrder"; 
        Query queryObject = getSession().createQuery(queryString);
        queryObject.setParameter(0, value );
        List listboject = queryObject.list();
        return listboject;
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("findByPropertyPare Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("findByPropertyPare Database error", he);
      } catch (Exception e) {
      throw new DaoException("findByPropertyPare other error", e);
      }
  } 
  
  public List findByParent(Object csGroupId) throws DaoException {
      // Parent menus visible to a group, through findByPropertyPare with the id.csGroupId path.
      return findByPropertyPare(CS_GROUP_ID, csGroupId );
  }
  
  public List findByCsGroupId(Object csGroupId) throws DaoException {
      // Child menus linked to a group, through findByProperty with the id.csGroupId path.
      return findByProperty(CS_GROUP_ID, csGroupId );
  }
  
  public List findGroupByParentMenuSeq(Object parentMenuSeq) throws DaoException {
      // Active child menus of one parent menu, ordered by displayOrder.
      return findGroupyProperty(PARENT_MENU_SEQ, parentMenuSeq );
  }
  
  private List findGroupyProperty(String propertyName, Object parentMenuSeq) throws DaoException {
      log.debug( "finding findPareByProperty instance with property: " + propertyName + ", value: " + parentMenuSeq);
      try {
        // The property name is concatenated into the path and the value is bound positionally;
        // with PARENT_MENU_SEQ the condition is model.parentMenuSeq = ?.
        String queryString =  "FROM JhfCsGroupMenus as model where model." 
                                      + propertyName + " = ? and model.activeFlag = 1 ORDER BY model.displayOrder";
        Query queryObject = getSession().createQuery(queryString);
        queryObject.setParameter(0, parentMenuSeq);
        List objectlist  = queryObject.list();
        return objectlist;
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("findGroupyProperty Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("findGroupyProperty Database error", he);
      } catch (Exception e) {
      throw new DaoException("findGroupyProperty other error", e);
      }
  }
  
  public List findByPropertypare() throws DaoException {
       try {
        // All active parent menus, in displayOrder, regardless of any group's grants.
        String queryString = "FROM JhfCsParentMenu where activeFlag = 1 ORDER BY displayOrder";
        Query queryObject = getSession().createQuery(queryString);
        return queryObject.list();
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("findByPropertypare Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("findByPropertypare Database error", he);
      } catch (Exception e) {
      throw new DaoException("findByPropertypare other error", e);
      }
  }
  
  public List findByPropertyson() throws DaoException {
      try {
       // All active child menus, sorted first by parentMenuSeq so each parent's children come out
       // together, then by id; displayOrder only breaks ties between rows with equal id.
       String queryString = "FROM JhfCsGroupMenus where activeFlag = 1 ORDER BY parentMenuSeq,id,displayOrder";
       Query queryObject = getSession().createQuery(queryString);
       return queryObject.list();
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("findByPropertyson Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("findByPropertyson Database error", he);
    } catch (Exception e) {
    throw new DaoException("findByPropertyson other error", e);
    }
  }
  
  /**
   * 编辑父级菜单
   */
  public void pareMenuUpdate (String id, String name, String  updateStaffId) throws DaoException {
      try {
        // Renames one parent menu and stamps the updater and time. The parameters are named, so
        // the order of the setString calls does not matter. An id with no row changes nothing and
        // raises no error.
        String queryString =  "UPDATE JhfCsParentMenu SET parentMenuName = :name, updateStaffId = :updateStaffId, updateDate = :updateDate WHERE id = :id";
          getSession().createQuery(queryString)
          .setString("name", name)
          .setString("updateStaffId", updateStaffId)
          .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
          .setString("id", id).executeUpdate();
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("pareMenuUpdate Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("pareMenuUpdate Database error", he);
      } catch (Exception e) {
      throw new DaoException("pareMenuUpdate other error", e);
      }
  }
  
  /**
   * 编辑子菜单
   */
  public void sonMenu2edit(String id , String newname, String oldname, String updateStaffId,String url) throws DaoException {
      try {
        // Keyed on the old name rather than an identifier, so every child menu currently named
        // oldname gets the new name and URL and is moved under parent id. If two parents each have
        // a child with that name, both rows change. findCsGroupByGroupId_URI compares sonMenuUrl
        // exactly, so the new url decides which request path the menu grants.
        String queryString = "UPDATE JhfCsGroupMenus SET sonMenuName = :newname,sonMenuUrl = :url,parentMenuSeq = :id, updateStaffId = :updateStaffId, updateDate = :updateDate WHERE sonMenuName = :oldname";
            getSession().createQuery(queryString)     
            .setString("newname", newname)
            .setString("url", url)
            .setString("updateStaffId", updateStaffId)
            .setTimestamp("updateDate", DateHelper.getTodaysTimestamp())
            .setString("id", id)
            .setString("oldname", oldname)
            .executeUpdate();
      } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("sonMenu2edit Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("sonMenu2edit Database error", he);
      } catch (Exception e) {
      throw new DaoException("sonMenu2edit other error", e);
      }
  }
  
  public void createLog(JhfCsLog  cslog) throws DaoException{
    log.debug("createLog instance" );
    try {
        // Inserts the log row directly through Session.save.
        getSession().save(cslog);
    } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("createLog Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("createLog Database error", he);
    } catch (Exception e) {
    throw new DaoException("createLog other error", e);
    }
    log.debug("createlog success");
  }

  public List getNewCsGroupMenu(BigDecimal groupid) throws DaoException {
    try {
        // Returns active child menus for which the group has no authority row at all. The subquery
        // ignores activeFlag and selectedFlag, so a menu whose row was deactivated by
        // deleteCsGroupAuthority is still excluded. For a group with no rows, every active menu is
        // returned.
        Query query = getSession().createQuery("FROM JhfCsGroupMenus AS JCGM WHERE " +
        		"JCGM.sonMenuSeq NOT IN(SELECT DISTINCT(JCGA.id.sonMenuSeq) FROM JhfCsGroupAuthority AS JCGA WHERE JCGA.id.csGroupId=?) AND JCGM.activeFlag=1");
        query.setBigDecimal(0, groupid);
        return query.list();
    } catch (JDBCConnectionException jce) {
        throw new DataBaseConnectionException("daoMethod Database connection error", jce);
      } catch (HibernateException he) {
      throw new DatabaseException("daoMethod Database error", he);
      } catch (Exception e) {
      throw new DaoException("daoMethod other error", e);
      }
  }

public List getCsGroupList() throws DaoException {
	try {
      // All active groups, unordered.
      Query query = getSession().createQuery("FROM JhfCsGroup AS JCG WHERE JCG.activeFlag=1");
      return query.list();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}


public List getCsGroupNmae(BigDecimal groupid) throws DaoException {
  try {
      // Returns a list of groups, not a name; it is empty when no active group has this csGroupId.
      Query query = getSession().createQuery("FROM JhfCsGroup AS JCG WHERE JCG.csGroupId=? AND JCG.activeFlag=1");
      query.setBigDecimal(0, groupid);
      return query.list();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}

public List getCsGroupAuthority() throws DaoException {
  try {
      // Granted rows (selectedFlag = 1, activeFlag = 1) across all groups, unordered.
      Query query = getSession().createQuery("FROM JhfCsGroupAuthority AS JCGA WHERE JCGA.selectedFlag=1 AND JCGA.activeFlag=1");
      return query.list();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}


public List getGroupMenu() throws DaoException {
	try {
	      // Every active child menu, unordered.
	      Query query = getSession().createQuery("FROM JhfCsGroupMenus AS JCGM WHERE JCGM.activeFlag=1");
	      return query.list();
	  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}

public List getGroupAuthority(BigDecimal groupid,String sonmenusqe) throws DaoException {
  try {
      // Active authority rows for one group and child menu, whatever their selectedFlag. An empty
      // list means there is no active row, while a row with selectedFlag 0 means it exists but is
      // not granted.
      Query query = getSession().createQuery("FROM JhfCsGroupAuthority AS JCGA WHERE JCGA.id.csGroupId=? AND JCGA.id.sonMenuSeq=? AND JCGA.activeFlag=1");
      query.setBigDecimal(0, groupid);
      query.setString(1, sonmenusqe);
      return query.list();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }

}

public List getGroupMenuList(int groupid) throws DaoException {
	try {
	      // Same filter as findByCsGroupId's subquery plus selectedFlag = 1, but it returns the
	      // authority rows themselves, with the group id bound as an int.
	      Query query = getSession().createQuery("FROM JhfCsGroupAuthority AS JCGA WHERE JCGA.id.csGroupId=? AND JCGA.activeFlag=1 AND JCGA.selectedFlag=1");
	      query.setInteger(0, groupid);
	      return query.list();
	  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public void saveCsGroup(JhfCsGroup jcg) throws DaoException {
	try {
	      // Inserts the group directly through Session.save.
	      getSession().save(jcg);
	  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}

public void saveCsGroupAuthority(JhfCsGroupAuthority jcga) throws DaoException {
  try {
      // Inserts the authority row directly through Session.save.
      getSession().save(jcga);
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}


public void updateCsGroupMenu(int selectedFlag, int csGroupId,
		String sonMenuSeq, String updateStaffId) throws DaoException {
  try {
      // The positional parameters 0 to 4 follow the order of the ? marks: flag, time, staff id,
      // group id, menu seq. Only active rows change. Setting selectedFlag to 0 keeps the row but
      // removes the menu from findCsGroupByGroupId_URI and findByParent results for that group.
      Query query = getSession().createQuery("UPDATE JhfCsGroupAuthority AS JCGA SET JCGA.selectedFlag=?,JCGA.updateDate=?,JCGA.updateStaffId=? WHERE JCGA.id.csGroupId=? AND JCGA.id.sonMenuSeq=? AND JCGA.activeFlag=1");
      query.setInteger(0, selectedFlag);
      query.setTimestamp(1, DateHelper.getTodaysTimestamp());
      query.setString(2, updateStaffId);
      query.setInteger(3, csGroupId);
      query.setString(4, sonMenuSeq);
      query.executeUpdate();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}


public void deleteCsGroup(int csGroupId, String updateStaffId) throws DaoException {
	try {
	      // Deactivates the group only; its JhfCsGroupAuthority rows keep their flags.
	      Query query = getSession().createQuery("UPDATE JhfCsGroup AS JCG SET JCG.activeFlag=0,JCG.updateDate=?,JCG.updateStaffId=? WHERE JCG.csGroupId=?");
	      query.setTimestamp(0, DateHelper.getTodaysTimestamp());
	      query.setString(1, updateStaffId);
	      query.setInteger(2, csGroupId);
	      query.executeUpdate();
	  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public void deleteCsGroupAuthority(int csGroupId, String sonMenuSeq) throws DaoException {
  try {
      // Clears both selectedFlag and activeFlag, and sets updateDate but not updateStaffId. It
      // does not check the current activeFlag, so calling it again only rewrites the timestamp.
      // Because the row remains, getNewCsGroupMenu still excludes this menu for the group.
      Query query = getSession().createQuery("UPDATE JhfCsGroupAuthority AS JCGA SET JCGA.selectedFlag=0,JCGA.activeFlag=0,JCGA.updateDate=? WHERE JCGA.id.csGroupId=? AND JCGA.id.sonMenuSeq=?");
      query.setTimestamp(0, DateHelper.getTodaysTimestamp());
      query.setInteger(1, csGroupId);
      query.setString(2, sonMenuSeq);
      query.executeUpdate();
  } catch (JDBCConnectionException jce) {
      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
    } catch (HibernateException he) {
    throw new DatabaseException("daoMethod Database error", he);
    } catch (Exception e) {
    throw new DaoException("daoMethod other error", e);
    }
}


public List viewNgTask(String messageid)throws DaoException{
	try {
	      // Returns the message with this id only when its taskStatus is 1 and it is active;
	      // viewOkTask is the same check with taskStatus 0.
	      Query query = getSession().createQuery("FROM JhfCsMessage AS JCM WHERE JCM.id=? AND JCM.taskStatus=1 AND JCM.activeFlag=1");
	      query.setString(0, messageid);
	      return query.list();
	    } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public List viewOkTask(String messageid) throws DaoException {
	try {
	      // Returns the message only when taskStatus is 0 and it is active; otherwise the list is
	      // empty.
	      Query query = getSession().createQuery("FROM JhfCsMessage AS JCM WHERE JCM.id=? AND JCM.taskStatus=0 AND JCM.activeFlag=1");
	      query.setString(0, messageid);
	      return query.list();
	    } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public List viewTask(String messageid) throws DaoException {
	try {
	      // No status or activeFlag filter, so it returns the message with this id in any state.
	      Query query = getSession().createQuery("FROM JhfCsMessage AS JCM WHERE JCM.id=?");
	      query.setString(0, messageid);
	      return query.list();
	    } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public void saveTask(JhfCsMessage jcm) throws DaoException {
	try {
	      // Inserts the message directly through Session.save.
	      getSession().save(jcm);
  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}


public void updateTask(JhfCsMessage jcm) throws DaoException {
	try {
	      // Reattaches and updates the message directly through Session.update.
	      getSession().update(jcm);
  } catch (JDBCConnectionException jce) {
	      throw new DataBaseConnectionException("daoMethod Database connection error", jce);
	    } catch (HibernateException he) {
	    throw new DatabaseException("daoMethod Database error", he);
	    } catch (Exception e) {
	    throw new DaoException("daoMethod other error", e);
	    }
}
  
  /**
   * 根据客服组和URI，取得有访问权限的菜单，以判断是否有访问权限。
   * @param groupid
   * @param uri
   * @return 匹配的权限与菜单记录
   */
  public List findCsGroupByGroupId_URI(BigDecimal groupid,String uri) throws DaoException {
      log.debug("getCsGroupByGroupId_URI(" + groupid + "," + uri + ")");
      
      StringBuffer strHQL = new StringBuffer(200);
      // Access check: joins grants to child menus on sonMenuSeq and keeps rows where the grant is
      // active and selected, the menu is active, the group matches, and sonMenuUrl equals uri
      // exactly (no prefix or pattern matching). An empty list means the group has no access to
      // that URI.
      strHQL.append(" FROM JhfCsGroupAuthority AS ga, JhfCsGroupMenus AS gm ")
                      .append(" WHERE ga.id.sonMenuSeq = gm.sonMenuSeq ")
                      .append(" AND ga.activeFlag = :activeFlag ")
                      .append(" AND ga.selectedFlag = 1 ")
                      .append(" AND gm.activeFlag = 1 ")
                      .append(" AND ga.id.csGroupId = :groupId ")
                      .append(" AND gm.sonMenuUrl = :uri ");
          
      try {
          // 准备查询
          Query query = getSession().createQuery(strHQL.toString());
          // 设置参数
          query.setBigDecimal("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
          // The grant's activeFlag is bound from the enum's yes value, while the menu's activeFlag
          // and the grant's selectedFlag are literal 1 in the HQL.
          query.setBigDecimal("groupId", groupid);
          query.setString("uri", uri);
          log.debug("groupid=" + groupid);
          log.debug("uri=" + uri);
          log.debug("HQL=" + strHQL);
          log.debug("SQL=" + query.getQueryString());

          // The HQL has two FROM entities and no SELECT, so each list element is an Object[]
          // holding the JhfCsGroupAuthority and the JhfCsGroupMenus of one match.
          return query.list();

      } catch (JDBCConnectionException jce) {
          throw new DataBaseConnectionException("findCsGroupByGroupId_URI Database connection error", jce);
      } catch (HibernateException he) {
          throw new DatabaseException("findCsGroupByGroupId_URI Database error", he);
      } catch (Exception e) {
          throw new DaoException("findCsGroupByGroupId_URI other error", e);
      }
  }
  
  public List getCustGroupInfo() throws DaoException {
	  // All active JhfGroup rows, read through the query cache.
	  String hql = "FROM JhfGroup AS JG WHERE JG.activeFlag = 1";
	try {
		Query query = getSession().createQuery(hql);
		  // 检索数据的时候使用搜索缓存
        query.setCacheable(true);
        // The cache region is named after JhfGroup's class. Cached results are reused only when
        // Hibernate's query cache is enabled in configuration; otherwise these calls have no
        // effect and the query runs each time.
        query.setCacheRegion("CacheRegion." + JhfGroup.class.getName());
		return query.list();
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("getCustomerId Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("getCustomerId other error", e);
	}
  }
  
  
  public List getCustomerId() throws DaoException {
	  // All active customers as full entities, unordered.
	  String hql = "FROM JhfCustomer AS JC WHERE JC.activeFlag = 1";
	try {
		Query query = getSession().createQuery(hql);
		return query.list();
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("getCustomerId Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("getCustomerId other error", e);
	}
  }
  
  public List getEachGroupCustomer(String groupId) throws DaoException {
	  // This filter is on actionFlag, not activeFlag, and on the groupId part of the composite id,
	  // with the group id bound as a string.
	  String hql = "FROM JhfCustomerStatus AS JCS WHERE JCS.actionFlag = 1 AND JCS.id.groupId=?";
	try {
		Query query = getSession().createQuery(hql);
		query.setString(0, groupId);
		return query.list();
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("getCustomerId Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("getCustomerId other error", e);
	}
  }
  
  public void saveNotice(JhfNotice jn) throws DaoException {
	try {
		// Inserts the notice through the inherited save helper.
		save(jn);
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("getCustomerId Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("getCustomerId other error", e);
	}  
  }
  
  public void updateNotice(JhfNotice jn) throws DaoException {
	try {
		// Writes the notice through the inherited update helper.
		update(jn);
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("getCustomerId Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("getCustomerId other error", e);
	}  
  }
  
  public void clearNoticeContent(BigDecimal noticeNo) throws DaoException {
	  
  }
  
  public void deletenotice(BigDecimal id) throws DaoException {
	try {
		// Notices are removed outright: the row is loaded by key through the inherited get, then
		// passed to the inherited delete, instead of having its activeFlag cleared.
		JhfNotice jn = (JhfNotice) get(JhfNotice.class, id);
		delete(jn);
	}catch (JDBCConnectionException jce){
		throw new DataBaseConnectionException("deletenotice Database connection error", jce);
	}catch (HibernateException hbe){
		throw new DatabaseException("deletenotice Database error", hbe);
	}catch (Exception e) {
		throw new DaoException("deletenotice other error", e);
	}
  }
  
  public JhfNotice getnoticeinfo(BigDecimal id) throws DaoException {
	  JhfNotice jn = null;
	  try {
		  // Loads a notice by primary key through the inherited get, without any activeFlag
		  // filter.
		  jn = (JhfNotice) get(JhfNotice.class, id);
	  }catch (JDBCConnectionException jce){
			throw new DataBaseConnectionException("getnoticeinfo Database connection error", jce);
	  }catch (HibernateException hbe){
			throw new DatabaseException("getnoticeinfo Database error", hbe);
	  }catch (Exception e) {
			throw new DaoException("getnoticeinfo other error", e);
	  }
	  return jn;
  }
  
  public List getEachNotice(BigDecimal noticeNo) throws DaoException {
	  // Active notices with this noticeNo, returned as a list, which is empty when none match.
	  String hql = "FROM JhfNotice AS JN WHERE JN.activeFlag = 1 AND JN.noticeNo = ?";
		try {
			Query query = getSession().createQuery(hql);
			query.setBigDecimal(0, noticeNo);
			return query.list();
		}catch (JDBCConnectionException jce){
			throw new DataBaseConnectionException("getCustomerId Database connection error", jce);
		}catch (HibernateException hbe){
			throw new DatabaseException("getCustomerId Database error", hbe);
		}catch (Exception e) {
			throw new DaoException("getCustomerId other error", e);
		}
  }


  public List listAddressCity() throws DaoException {
      List list = null;
      // The criteria is built outside the try because DetachedCriteria needs no session until it
      // is bound below.
      DetachedCriteria detachedCriteria = DetachedCriteria.forClass(JhfPostZipAction.class);
      detachedCriteria.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM
              .getValue())));
      // The distinct projection makes each list element an addressKanji1 value rather than a
      // JhfPostZipAction entity, with duplicates across active rows removed.
      detachedCriteria.setProjection(Projections.distinct(Projections.property("addressKanji1")));
      detachedCriteria.addOrder(Order.asc("id"));

      try {
          // Binding to the current session is the point where the query can first fail, which is
          // why only this part sits inside the try.
          Criteria cirteria = detachedCriteria.getExecutableCriteria(getSession());
          list = cirteria.list();
      } catch (JDBCConnectionException jce) {
          throw new DataBaseConnectionException("listAddressCity Database connection Error", jce);
      } catch (HibernateException he) {
          throw new DatabaseException("listAddressCity Database Error：　", he);
      } catch (Exception e) {
          throw new DaoException("listAddressCity other Error：　", e);
      }

      return list;
  }

}

/*
 * Command-line loader that reads mail template files from disk into mail action rows, working
 * through the MailDao methods it inherits. buildBizMailTemplet scans one directory and maps each
 * ".vm" file name to the file's raw bytes. buildBizMailTempletContents saves one JhfMailAction per
 * map entry. updateBizNoticeTempletContents attaches notice templates to actions already stored
 * with the same id. Both writers run inside a single MAIN transaction that rolls back on any
 * error. main scans the template directory, saves the actions, then scans the notice subdirectory
 * and updates; the update finds nothing to change for ids that were never saved.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.DateHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能：批量读取文件中数据
 *
 */
public class CreateBizMailTestDate extends MailDao {


    /**
     * Address type written into the id of every saved action.
     */
    private static final int MAIL_ADDRESS_TYPE_PC = 0;
    
	/**
	 * Charset used to decode template bytes for console output and recorded on each action. The
	 * stored bytes themselves are never converted.
	 */
	private static final String sEncoding = "SHIFT-JIS";

    /** 全区分 */
    private static final BigDecimal bdAllPurpose = new BigDecimal("3");
    
    /** 是否可以设定通知：1可以*/
    private static final BigDecimal bdSendToNoticeFlag = new BigDecimal("1");
    /** 是否可以设定通知：2不可以*/
    private static final BigDecimal bdSendNotToNoticeFlag = new BigDecimal("2");

    /** 标题*/
    private static final String SUBJECT = "サンプル金融よりお取引に関するお知らせ";
    /**
     * Returns an empty map when listFiles gives null, e.g. when the path is not a directory, and
     * null if reading a file throws.
     */
    public Map<String, byte[]> buildBizMailTemplet(String sFilePath){
        
                File myDir = new File(sFilePath);
                System.out.println(myDir.getPath());
                File[] contents = myDir.listFiles();
                String vm = "vm";
                int iLength = 0;
                int count = 0;
                Map<String, byte[]> retMap = new HashMap<String, byte[]>();
                try {
                if (contents != null) 
                {         
                     int size = contents.length;
                  for (int i = 0; i < size; ++i) {
                       // The extension is everything after the first dot, compared
                       // case-insensitively. So "a.VM" matches, while "a.b.vm" yields "b.vm" and
                       // is skipped. Names without a dot are ignored.
                       iLength = contents[i].getName().indexOf(".");
                      if(iLength >= 0){
                           String fileName = contents[i].getName().substring(iLength + 1, contents[i].getName().length()).toLowerCase();
                          if (fileName.equals(vm)) {
                               System.out.println(".VM File Name Is [contents] : " + contents[i]);
                              // The same map is filled and returned, keyed by the file's name.
                              retMap = this.readFile(contents[i], retMap);
                              count++;
                           }
                       }
                   }
                   return retMap;
                  }
                  else {
                    return retMap;
                   }

                  } catch (Exception e) {
                   e.printStackTrace();
                   return null;
                 }
               
    }
   
    /**
     * Allocates a buffer sized by available() on the opened stream and stores it under the file's
     * name in the given map.
     */
    private Map<String, byte[]> readFile(File sFileName, Map<String, byte[]> retMap) throws Exception{
            byte b[] = null;
           int sleng, s;
           InputStream in = new FileInputStream(sFileName);
            sleng = in.available();
            b = new byte[sleng];
           s = in.read(b, 0, sleng);
            while (s > 0) {
                  s = in.read(b, 0, sleng);
          }
           retMap.put(sFileName.getName(), b);
           in.close();
          b = null;
          return retMap;
            }
     
    
    /**
     * Saves a mail action for each template file.
     *
     * @param map
     * @throws Exception
     */
    private void buildBizMailTempletContents(Map<String, byte[]> map) throws Exception {
        
        try {
            // All saves share transaction MAIN. Any failure rolls back every action in this batch,
            // and the error is only printed.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // ASSIGN EACH FILE DATA.
            Iterator itr = map.keySet().iterator();
            while (itr.hasNext()) 
            {
                String sKey = (String) itr.next();
                // Keys always contain a dot because only such files were collected. The text
                // before the first dot becomes the mail action id, e.g. "abc.vm" gives "abc".
                int iLength = sKey.indexOf(".");
                   
                String fileName = sKey.substring(0,iLength);
                byte[] ContentTemplate = map.get(sKey);
                // mail_action_data
                String sMailContrant = new String(ContentTemplate, sEncoding);
                System.out.println("sMailContrant = " + sMailContrant);
                // mail_action_id
                JhfMailActionId id = new JhfMailActionId();
                id.setMailActionId(fileName);
                // mail_address_type 
                id.setMailAddressType(BigDecimal.valueOf(MAIL_ADDRESS_TYPE_PC));
                
                JhfMailAction action = new JhfMailAction();
                action.setId(id);
                
                // These checks are independent. A file name matching none of the enum names leaves
                // the action name, notice flag and can-send flag unset. MARGIN_ALTER and
                // OPEN_ACCOUNT get can-send NO, the others YES. Only MARGIN_LOSSCUT and RATE_MAIL
                // get notice flag 1; the rest get 2.
                if (fileName.equals(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName())) {
                    action.setMailActionName("MARGIN LOSSCUT");
                    action.setSendAsNoticeFlag(bdSendToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                if (fileName.equals(MailActionIdEnum.RATE_MAIL_ENUM.getName())) {
                    action.setMailActionName("RATE MAIL");
                    action.setSendAsNoticeFlag(bdSendToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                // 注文約定通知
                if (fileName.equals(MailActionIdEnum.FILL_ORDER_ENUM.getName())) {
                    action.setMailActionName("FILL ORDER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                // 本日限注文期限切れ通知
                if (fileName.equals(MailActionIdEnum.DAY_EXPIRE_ORDER_ENUM.getName())) {
                    action.setMailActionName("DAY EXPIRE ORDER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                // 短期注文期限切れ通知
                if (fileName.equals(MailActionIdEnum.WEEK_EXPIRE_ORDER_ENUM.getName())) {
                    action.setMailActionName("WEEK EXPIRE ORDER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                //１ヶ月以内注文期限切れ通知
                if (fileName.equals(MailActionIdEnum.MONTH_EXPIRE_ORDER_ENUM.getName())) {
                    action.setMailActionName("MONTH EXPIRE ORDER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                // ＧＴＤＨ注文期限切れ通知
                if (fileName.equals(MailActionIdEnum.GTDH_EXPIRE_ORDER_ENUM.getName())) {
                    action.setMailActionName("GTDH EXPIRE ORDER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                }
                // 信用保證金金更変更通知
                if (fileName.equals(MailActionIdEnum.MARGIN_ALTER_ENUM.getName())) {
                    action.setMailActionName("MARGIN ALTER");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
                }
                // 口座開設完了通知
                if (fileName.equals(MailActionIdEnum.OPEN_ACCOUNT_ENUM.getName())) {
                    action.setMailActionName("OPEN ACCOUNT");
                    action.setSendAsNoticeFlag(bdSendNotToNoticeFlag);
                    action.setCanSendFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
                    
                }
                
                // These fields are identical for every action: purpose 3, the fixed subject,
                // active YES, staff ids "0", and system timestamps for input and update.
                action.setPurpose(bdAllPurpose); 
                action.setMailSubject(SUBJECT);
                action.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                action.setInputDate(DateHelper.getSystemTimestamp());
                action.setInputStaffId("0");
                action.setMailContentEncoding(sEncoding);
                action.setMailContentTemplate(ContentTemplate);
                action.setMailContentTemplateName(fileName);
                action.setUpdateDate(DateHelper.getSystemTimestamp());
                action.setUpdateStaffId("0");
                // Each save joins the open MAIN transaction, so the batch is committed together
                // below.
                getSession().save(action);
                
            }
            

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            
        
        } catch (Exception e) {
            // Any failure undoes every save in this batch. The exception is only printed, so the
            // caller cannot tell the save failed.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            e.printStackTrace();
        }
        
    }
    
    /**
     * 功能：根据mail_action_data id 更新Notice Templet数据
     *
     * @param map
     */
    private void updateBizNoticeTempletContents(Map<String, byte[]> map) {
        
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            Iterator itr = map.keySet().iterator();
            while (itr.hasNext()) {
                String sKey = (String) itr.next();
                int iLength = sKey.indexOf(".");
                String fileName = sKey.substring(0,iLength);
                byte[] ContentTemplate = map.get(sKey);
                String sMailContrant = new String(ContentTemplate, sEncoding);
                System.out.println("sMailContrant = " + sMailContrant);
                // Every stored action with this id gets the notice template, whatever its address
                // type. An id with no stored action changes nothing.
                List<JhfMailAction> lstLoss = this.getMailAction(fileName);
                int size = lstLoss.size();
                for (int i = 0; i < size; i++) {
                    JhfMailAction action = lstLoss.get(i);
                    // Stores the file's raw bytes, not the decoded text.
                    action.setNoticeContentTemplate(map.get(sKey));
                    action.setNoticeContentTemplateName(fileName);
                    this.getSession().update(action);
                }
                
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
           
        } catch (Exception e) {
            // Rolls back all notice updates from this batch. The error is only printed.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * The template directory is scanned twice: the first map is only printed, the second is saved.
     * Saving happens before the notice update, so the update can find the newly saved actions.
     */
    public static void main(String[] args) {
        try {
            String sFilePath = "D:\\DEV\\work\\jhf_core\\bizmail";
            String sNoticeFilePath = "D:\\DEV\\work\\jhf_core\\bizmail\\notice";
            CreateBizMailTestDate maildate = new CreateBizMailTestDate();
            System.out.println(maildate.buildBizMailTemplet(sFilePath));
            maildate.buildBizMailTempletContents(maildate.buildBizMailTemplet(sFilePath));
            maildate.updateBizNoticeTempletContents(maildate.buildBizMailTemplet(sNoticeFilePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

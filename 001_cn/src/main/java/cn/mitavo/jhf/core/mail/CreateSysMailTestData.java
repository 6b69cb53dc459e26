/*
 * Refills the system mail action table from mail template files on disk. main opens one
 * transaction on the MAIN session, deleteAll removes every JhfSysMailAction row, and
 * buildSysMailTemplet scans a fixed directory for files whose extension is "vm". readFile loads
 * each of those files into a byte array, and buildSysMailTempletContents turns the file name
 * before the first dot into a row key, subject and importance level. It then saves the row through
 * the session inherited from MailDao. Failures for a single file are caught and printed lower
 * down, so only exceptions that escape to main trigger the rollback.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.dao.MailDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailActionId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;


public class CreateSysMailTestData extends MailDao {

	/**
	 * Address type 0 forms part of the composite key of every saved row.
	 */
	private static final BigDecimal bdMailAddressType = new BigDecimal(0);
	private static final String sEncoding = "SHIFT-JIS";
	
	private static final String sMailLevelWarn ="Warn";
	private static final String sMailLevelInfo ="Info";
	private static final String sMailLevelFatal ="FATAL";
	
	private static final String RM2001 = "Spread Alert Mail";

	private static final String RM2002 ="Tradable Alert Mail";

	private static final String RM2003 ="Parity NG Mail  For Dealer";

	private static final String RM2004 ="InitlizePot RateManager mail";

	private static final String TRA5001 ="Parity NG Mail  For Trader";

	private static final String TRA5002 = "InitlizePot TradeRateAgent mail";

	private static final String BATCH_closeMarket ="Market has been closed.";

	private static final String BATCH_openMarket ="Market has been opened.";
	
	private static final String BATCH_simpleCloseMarket = "Market Simple Closed.";

	private static final String BATCH_addSwapInterest = "Swap Interest Added.";

	private static final String BATCH_exceptionReport = "Exception From Batch Process";
	
	private static final String CS_ItsCashTransfer = "ITS Cash Transfer for Customer Support";
	
	private static final String DEALER_7001 = "Leave order amount over ten lot";
	
	/**
	 * Receiver-group codes from 0 to 6; buildSysMailTempletContents picks one of them for each
	 * template name.
	 */
	private static final BigDecimal mailToAll = new BigDecimal(0);
	private static final BigDecimal mailToCS = new BigDecimal(1);
	private static final BigDecimal mailToManager = new BigDecimal(2);
	private static final BigDecimal mailToDealer = new BigDecimal(3);
	private static final BigDecimal mailToCSAndManager = new BigDecimal(4);
	private static final BigDecimal mailToCSAndDealer = new BigDecimal(5);
	private static final BigDecimal mailToDealerAndManager = new BigDecimal(6);
	

	
	public void buildSysMailTemplet() {
		
		// Templates are read only from this fixed Windows directory; listFiles returns null when
		// it is missing, and the loop is then skipped.
		String sFilePath = "D:\\DEV\\work\\jhf_core\\mail";
		
		 File myDir = new File (sFilePath);
         System.out.println(myDir.getPath());
         File [] contents = myDir.listFiles();
         String vm = "vm";
         int iLength = 0;
         int count = 0;
        
        try{
           if (contents != null) {
            int size = contents.length;     
            for (int i = 0; i < size; i++)     {
               // Uses the first dot, so "closeMarket.vm" gives extension "vm", while "a.b.vm"
               // gives "b.vm" and is skipped; names with no dot are skipped too.
               iLength = contents[i].getName().indexOf(".");
               if(iLength>=0){
            String fileName = contents[i].getName().substring(iLength+1,contents[i].getName().length()).toLowerCase();
                    if (fileName.equals(vm))
                     {
                  System.out.println(".VM File Name Is [contents] : " + contents[i]);
               readFile(contents[i]);
                
                   count++;
                  }
               }
           }
      }
    }
     catch (Exception e) 
      {      
    	 e.printStackTrace();
      }     
 }
	
    
	
	private void readFile(File sFileName)throws Exception {
		InputStream in = null;
		
        byte b [] = null;

          in = (InputStream) new FileInputStream(sFileName);
          
           // The buffer is sized from available(). The loop keeps reading into offset 0 until read
           // returns 0 or -1, so an empty file yields a zero-length array.
           int sleng = in.available();
           b = new byte[sleng];
           int s = 0;
           for (s=in.read(b, 0, sleng) ; s > 0; s=in.read(b, 0, sleng)) {
             }
         in.close();    
        // Raw bytes are passed on, and decoding is left to the caller of the encoding stored with
        // the row.
        buildSysMailTempletContents(sFileName, b);
      
        b = null;
   	}
	
	
	private void buildSysMailTempletContents(File sFileName, byte [] ContentTemplate)throws Exception {
		// These defaults (subject "GW", CS plus manager, Warn) remain for any template name that
		// matches no branch below.
		String sMailSubject = "GW";
		
		BigDecimal bdReceiver= mailToCSAndManager;
		String MailImportantLevel =sMailLevelWarn;
		
		int iLength = sFileName.getName().indexOf(".");
		// The caller only passes names that contain a dot, so iLength is never -1 here; for
		// example, "exceptionReport.vm" gives "exceptionReport".
		String fileName = sFileName.getName().substring(0, iLength);
		String sMailContrant = null;
		// Decoded only for the console echo; the row stores the undecoded bytes together with the
		// encoding name.
		sMailContrant =new String(ContentTemplate,"SHIFT-JIS");
		
		System.out.println("sMailContrant : " + sMailContrant);
       System.out.println("sFileName.getName().trim() : " + sFileName.getName().length());
       System.out.println("fileName : " + fileName );
    	try {
    		
    		JhfSysMailActionId id = new JhfSysMailActionId();
    		// The key is the file stem plus address type 0, so "a.vm" and "a.VM" both pass the
    		// lowercase extension check and map to the same key.
    		id.setMailActionId(fileName);
    		id.setMailAddressType(bdMailAddressType);
    		
			JhfSysMailAction jsma = new JhfSysMailAction();
			jsma.setId(id);
			
			jsma.setCanSendFlag(new BigDecimal(1));
			jsma.setMailContentEncoding(sEncoding);
			jsma.setMailContentTemplate(ContentTemplate);
			jsma.setMailContentTemplateName(fileName);
			
			
			
			// The checks are independent ifs rather than an else-if chain, so if more than one
			// matched, the later assignment would win.
			if(fileName.equals("GW-DB1104")){
				MailImportantLevel =sMailLevelInfo;
			}
			if(fileName.equals(SysMailActionIdEnum.SPREAD_ALERT_MAIL_ENUM.getName())){
				sMailSubject = RM2001;
				bdReceiver= mailToCSAndManager;	
			}
			if(fileName.equals(SysMailActionIdEnum.TRADABLE_ALERT_MAIL_ENUM.getName())){
				sMailSubject = RM2002;
				bdReceiver= mailToCSAndManager;	
			}
			if(fileName.equals(SysMailActionIdEnum.PARTITY_NG_MAIL_FRO_DEALER_ENUM.getName())){
				sMailSubject =RM2003;
				bdReceiver= mailToCSAndManager;	
			}
			
			if(fileName.equals(SysMailActionIdEnum.RATEMANAGER_INITLIZEPOT_MAIL_ENUM.getName())){
				sMailSubject =RM2004;
				bdReceiver= mailToManager;	
				MailImportantLevel =sMailLevelInfo;
			}

			if(fileName.equals(SysMailActionIdEnum.PARITY_NG_MAIL_FOR_TRADER_ENUM.getName())){
				sMailSubject =TRA5001;
				bdReceiver= mailToCSAndManager;	
			}

			if(fileName.equals(SysMailActionIdEnum.TRADEAGENT_INITLIZEPOT_MAIL_ENUM.getName())){
				sMailSubject =TRA5002;
				bdReceiver= mailToManager;	
				MailImportantLevel =sMailLevelInfo;
			}
			// Batch-process templates go to the manager group at Info, except exceptionReport,
			// which is raised to FATAL.
			if(fileName.equals("closeMarket")){
				sMailSubject = BATCH_closeMarket;
				bdReceiver = mailToManager;
				MailImportantLevel=sMailLevelInfo;
			}
			if(fileName.equals("openMarket")){
				sMailSubject = BATCH_openMarket;
				bdReceiver = mailToManager;
				MailImportantLevel=sMailLevelInfo;
			}
			if(fileName.equals("simpleCloseMarket")){
				sMailSubject = BATCH_simpleCloseMarket;
				bdReceiver = mailToManager;
				MailImportantLevel=sMailLevelInfo;
			}
			if(fileName.equals("addSwapInterest")){
				sMailSubject = BATCH_addSwapInterest;
				bdReceiver = mailToManager;
				MailImportantLevel=sMailLevelInfo;
			}
			if(fileName.equals("exceptionReport")){
				sMailSubject = BATCH_exceptionReport;
				bdReceiver = mailToManager;
				MailImportantLevel=sMailLevelFatal;
				
			}
			
			if(fileName.equals("ItsCashTransfer")){
				
				sMailSubject = CS_ItsCashTransfer;
				bdReceiver = mailToCS;
				MailImportantLevel=sMailLevelInfo;
				
			}
			
			if(fileName.equals("DEALER7001")){
				sMailSubject = DEALER_7001;
				bdReceiver = mailToDealer;
				MailImportantLevel=sMailLevelWarn;
				
			}
			
			jsma.setMailSubject(sMailSubject);
			jsma.setMailImportantLevel(MailImportantLevel);
			
			jsma.setMailReceiver("");
			
			
			// The action name reuses the subject chosen above, so unmatched templates are named
			// "GW".
			jsma.setMailActionName(sMailSubject);
			jsma.setInputStaffId("staff01");
			jsma.setUpdateStaffId("staff01");
			jsma.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			
		
			// The row is only queued in the transaction opened by main, and nothing is persisted
			// until the commit there. A failed save is printed, and the remaining files are still
			// processed.
			this.getSession().save(jsma);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
   
	/**
	 * This bulk HQL delete clears the whole table first, so a rerun does not collide with keys
	 * saved by an earlier run.
	 */
	private void deleteAll(){
		StringBuffer deteleHql = new StringBuffer(200);
		deteleHql.append("DELETE FROM JhfSysMailAction ");
		
		this.getSession().createQuery(deteleHql.toString()).executeUpdate();
	}
	
    public static void main(String[] args) {
    	
    	
    	try{
    		// The delete and all inserts share this single transaction, so the commit applies them
    		// together.
    		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    		CreateSysMailTestData maildate = new CreateSysMailTestData();
    	    maildate.deleteAll();
			maildate.buildSysMailTemplet();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch (Exception e)
		{
			e.printStackTrace();
			// Rolls back the delete and any saves that are pending when an exception reaches main.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
    }
}

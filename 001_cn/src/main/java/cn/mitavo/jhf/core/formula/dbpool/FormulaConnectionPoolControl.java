/*
 * Listens on a message topic and turns formula pool-change messages into calls on the
 * FormulaConnectPool singleton. FormulaConnectPool's startup calls init, which registers this
 * object as the receiver's callback. onMessage then ignores every message that is not a
 * ClearDaoCacheMessage of the formula type. For the rest it dispatches on the change flag to
 * remove or restore one named slave, or all slaves.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.admin.bean.ClearDaoCacheMessage;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;

import org.apache.commons.logging.Log;

/**
 * 
 *Formula 数据库连接池控制器
 * 接收公共消息 进行 数据库连接池的变化
 * 
 */
public class FormulaConnectionPoolControl implements SimpleCallback
{
    private static Log log=LogUtil.getLog(FormulaConnectionPoolControl.class);
    private SimpleReceiver receiver=null;
    private static FormulaConnectionPoolControl instance=new FormulaConnectionPoolControl();
    
    private FormulaConnectionPoolControl()
    {
        
    }
    
    /**
     * Set only after the receiver is registered, so a failed init can be retried, and after a
     * successful one later calls return immediately.
     */
    private boolean isInitialize=false;

    public static FormulaConnectionPoolControl getInstance()
    {
        return instance;
    }
    
    public void init() throws JMSException
    {
        if(isInitialize)
            return ;
        try
        {
            log.info("FormulaConnectionPoolControl initializing...");
            // The topic also carries other cache-clearing messages, which is why onMessage filters
            // by class and type.
            receiver=new SimpleReceiver("topic/ClearDaoCacheTopic",true);
            receiver.addCallback(this);
            log.info("FormulaConnectionPoolControl init OK!");
            isInitialize=true;
        }
        catch (JMSException e)
        {
            e.printStackTrace();
            log.error("FormulaConnectionPoolControl init err! msg:"+e.toString());
            throw e;
        }
    }

   
    public void onMessage(Serializable message) 
    {
        if (!(message instanceof ClearDaoCacheMessage))
        {
            log.warn("message not of ClearDaoCacheMessage!");
            return;
        }
        log.info("ClearDaoCacheMessage Recieved!!!");
        ClearDaoCacheMessage cdcm =(ClearDaoCacheMessage) message;
        // 2: 数据库连接池消息
        if(cdcm.getType()!=ClearDaoCacheMessage.TYPE_FORMULA_USE)
            return ;
        // Only the single-slave flags use this name; the all-slave flags ignore it.
        String slaveName=cdcm.getDbName();
        // 1: 移除 2: 恢复 3: 全部移除 4: 全部恢复
        if(cdcm.getChangeFlag()==ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_SLAVE)
        {
            // A missing name is logged rather than passed on, since the pool lookups compare
            // names.
            if(slaveName!=null)
            FormulaConnectPool.getInstance().removeSlavePool(slaveName);
            else
                log.error("Remove need a name of slave . But it is null!!");
        }else if(cdcm.getChangeFlag()==ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_SLAVE)
        {
            if(slaveName!=null)
                FormulaConnectPool.getInstance().reverseSlavePool(slaveName);
                else
                    log.error("Reverse need a name of slave . But it is null!!");
        }else if(cdcm.getChangeFlag()==ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_ALL_SLAVE)
        {
            FormulaConnectPool.getInstance().removeAllSlavePool(); 
            log.info("Removed all slave OK!");
        }else if(cdcm.getChangeFlag()==ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_ALL_SLAVE)
        {
            FormulaConnectPool.getInstance().reverseAllSlavePool();
            log.info("Reversed all slave OK!");
        }else
            log.error("Unknow ChangeFlag !!");
        
    }
}

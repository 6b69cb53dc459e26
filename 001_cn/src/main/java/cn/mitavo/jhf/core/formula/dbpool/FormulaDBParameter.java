/*
 * Loads the formula database XML configuration and turns its master and slave elements into
 * ParameterBean objects. create opens formula_db_cfg.xml from the directory named by the
 * configPath system property. It parses the file with external entities and external DTD loading
 * turned off, and keeps the master node and the list of slave nodes. getMasterParameter,
 * getSlaveSize and getSlaveParameter then read attributes from those nodes on every call,
 * producing a new bean each time.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class FormulaDBParameter
{
    private final static String parameterFile ="formula_db_cfg.xml";
    /**
     * Private, so instances only come from create.
     */
    private FormulaDBParameter()
    {
     // 工厂
    }
    /**
     * Raw list from selectNodes; each element is cast to Node when it is read.
     */
    private List<?> slave_info;
    private Node master_info;
    
    public ParameterBean getMasterParameter()
    {
        ParameterBean bean=new ParameterBean();
        bean.setConnName(master_info.valueOf("@MasterName"));
        bean.setUser(master_info.valueOf("@UserName"));
        bean.setPass(master_info.valueOf("@Password"));
        bean.setUrl(master_info.valueOf("@URL"));
       
        // Numeric attributes are parsed on each call: MaxActive="20" yields 20, while a value that
        // is not a valid number raises NumberFormatException here.
        bean.setMaxactive(Integer.parseInt(master_info.valueOf("@MaxActive")));
        bean.setMaxidle(Integer.parseInt(master_info.valueOf("@MaxIdle")));
        bean.setMinidle(Integer.parseInt(master_info.valueOf("@MinIdle")));
        bean.setInitsize(Integer.parseInt(master_info.valueOf("@InitialSize")));
        
        bean.setMaxwait(Long.parseLong(master_info.valueOf("@MaxWait")));
        
        return bean;
    }
    

    public int getSlaveSize()
    {
        return slave_info.size();
    }
    
    /**
     * i must lie in 0..getSlaveSize()-1 and follows the slave elements in document order.
     */
    public ParameterBean getSlaveParameter(int i)
    {
        ParameterBean bean = new ParameterBean();
        Node node = (Node) slave_info.get(i);
        bean.setConnName(node.valueOf("@SlaveName"));
         bean.setUser(node.valueOf("@UserName"));
          bean.setPass(node.valueOf("@Password"));
          bean.setUrl(node.valueOf("@URL"));
         
          bean.setMaxactive(Integer.parseInt(node.valueOf("@MaxActive")));
          bean.setMaxidle(Integer.parseInt(node.valueOf("@MaxIdle")));
          bean.setMinidle(Integer.parseInt(node.valueOf("@MinIdle")));
          bean.setInitsize(Integer.parseInt(node.valueOf("@InitialSize")));
          
          bean.setMaxwait(Long.parseLong(node.valueOf("@MaxWait")));
        return bean;
    }
    
    public static FormulaDBParameter create() throws DocumentException, FileNotFoundException
    {
        InputStream is=null;
        
        String configPath=System.getProperty("configPath");
        File file =null;
        // The stream is opened only when the property is set and non-empty; the path is
        // configPath, the platform separator and the fixed file name.
        if(configPath!=null&&configPath.length()!=0)
        {
            file=new File(configPath+File.separator+parameterFile);
            is=new FileInputStream(file);
        } 
        
        
        FormulaDBParameter parameter=new FormulaDBParameter();
        try
        {
        SAXReader reader=new SAXReader();
        // 禁止加载外部实体
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Failures while setting features surface as SAXException and are rethrown below as
        // DocumentException, so create declares only two checked exception types.
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document document=reader.read(is);
        // These paths match slave and master elements under a jhf-formula element anywhere in the
        // document.
        parameter.slave_info=document.selectNodes("//jhf-formula/slave");
        parameter.master_info=document.selectSingleNode("//jhf-formula/master");
        }catch (DocumentException dx)
        {
           dx.printStackTrace();
           throw dx;
        }catch (SAXException dx)
        {
           dx.printStackTrace();
           throw new DocumentException(dx.getMessage(), dx);
        }finally{
            // The stream is closed on every path, including parse failures; an error while closing
            // is only printed.
            try
            {
                if(is!=null)
                   is.close(); 
            }catch(IOException dx)
            {
                dx.printStackTrace();
            }
        }
        return parameter;
    }

}

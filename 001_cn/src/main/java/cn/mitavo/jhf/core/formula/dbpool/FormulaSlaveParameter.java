/*
 * Loads per-slave database connection settings from formula_slave.xml in the directory named by
 * the configPath system property, and serves each slave's attributes by index. create() is the
 * only way to get an instance: it opens the file, parses it with dom4j, and stores the selected
 * slave nodes. Each getter then reads one attribute from the node at index i. The numeric getters
 * parse that text, so a non-numeric value raises NumberFormatException.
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

public class FormulaSlaveParameter {

    // 参数文件名
    private static final String parameterFile = "formula_slave.xml";

    private FormulaSlaveParameter() {
    }

    /**
     * Filled only by create(), in document order, so index i in every getter matches the i-th
     * slave element. An index outside 0..getSize()-1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    private List slave_info = null;

    /**
     * 获取Slave数据库连接配置信息数
     * 
     * @return
     */
    public int getSize() {
        return slave_info.size();
    }

    /**
     * 获取Slave数据库名称
     * 
     * @param i
     * @return
     */
    public String getSlaveName(int i) {
        Node node = (Node) slave_info.get(i);
        return node.valueOf("@SlaveName");
    }

    /**
     * 获取Slave数据库连接用户名
     * 
     * @param i
     * @return
     */
    public String getUsername(int i) {
        Node node = (Node) slave_info.get(i);
        return node.valueOf("@UserName");
    }

    /**
     * 获取Slave数据库连接口令
     * 
     * @param i
     * @return
     */
    public String getPassword(int i) {
        Node node = (Node) slave_info.get(i);
        return node.valueOf("@Password");
    }

    /**
     * 获取Slave数据库连接URL
     * 
     * @param i
     * @return
     */
    public String getUrl(int i) {
        Node node = (Node) slave_info.get(i);
        return node.valueOf("@URL");
    }

    /**
     * 获取最大连接数
     * 
     * @param i
     * @return
     */
    public int getMaxActive(int i) {
        Node node = (Node) slave_info.get(i);
        return Integer.parseInt(node.valueOf("@MaxActive"));
    }

    /**
     * 获取最大空闲数
     * 
     * @param i
     * @return
     */
    public int getMaxIdle(int i) {
        Node node = (Node) slave_info.get(i);
        return Integer.parseInt(node.valueOf("@MaxIdle"));
    }

    /**
     * 获取最小空闲数
     * 
     * @param i
     * @return
     */
    public int getMinIdle(int i) {
        Node node = (Node) slave_info.get(i);
        return Integer.parseInt(node.valueOf("@MinIdle"));
    }

    /**
     * 获取初始化连接数
     * 
     * @param i
     * @return
     */
    public int getInitialSize(int i) {
        Node node = (Node) slave_info.get(i);
        return Integer.parseInt(node.valueOf("@InitialSize"));
    }

    /**
     * 获取最大等待时间长
     * 
     * @param i
     * @return
     */
    public long getMaxWait(int i) {
        Node node = (Node) slave_info.get(i);
        // Parsed as long rather than int; the unit is whatever the XML author wrote.
        return Long.parseLong(node.valueOf("@MaxWait"));
    }

    /**
     * 读取配置文件并产生对象
     * 
     * @return
     * @throws DocumentException
     * @throws FileNotFoundException
     */
    public static FormulaSlaveParameter create() throws DocumentException,
            FileNotFoundException {
        InputStream is = null;
        // 读取从入口程序获取的配置目录
        String configPath = System.getProperty("configPath");
        File file = null;

        // 配置目录已指定时读取其中的文件
        if (configPath != null && !"".equals(configPath.trim())) {
            file = new File(configPath + File.separator + parameterFile);
            is = new FileInputStream(file);
        }

        // 未指定配置目录
        if (is == null) {
            throw new FileNotFoundException(configPath + File.separator
                    + parameterFile + " not found");
        }

        FormulaSlaveParameter parameter = new FormulaSlaveParameter();

        try {
            SAXReader reader = new SAXReader();
            try {
                // Turning off external entities and external DTD loading keeps the parse limited
                // to the file's own content. A parser that rejects a feature is reported as the
                // declared DocumentException.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (SAXException sx) {
                throw new DocumentException(sx);
            }

            Document document = reader.read(is);

            // Matches slave elements under a jhf-formula-slave element anywhere in the document.
            // If none match, the list is empty and getSize() returns 0.
            parameter.slave_info = document
                    .selectNodes("//jhf-formula-slave/slave");

            return parameter;
        } catch (DocumentException dx) {
            // Parse failures are printed and then rethrown, so the caller still gets the
            // exception.
            dx.printStackTrace();
            throw dx;
        } finally {
            try {
                // Runs on success and on failure; is cannot be null here because that case already
                // threw. A close error is only printed, so it never hides the result or the parse
                // exception.
                is.close();
            } catch (IOException ix) {
                ix.printStackTrace();
            }
        }
    }
}

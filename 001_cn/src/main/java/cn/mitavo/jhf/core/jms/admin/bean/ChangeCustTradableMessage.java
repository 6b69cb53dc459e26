/*
 * Field-less admin message whose class alone carries its meaning.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class ChangeCustTradableMessage implements AdminMessage {

    private static final long serialVersionUID = 2688567187394435850L;

}

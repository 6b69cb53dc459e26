/*
 * Serializable marker type for the admin message beans; it declares no methods.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

import java.io.Serializable;

public interface AdminMessage extends Serializable {

}

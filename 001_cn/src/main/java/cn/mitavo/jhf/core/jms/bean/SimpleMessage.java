/*
 * Marker interface that makes each message bean here Serializable, adding no methods.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.io.Serializable;

public interface SimpleMessage extends Serializable {
}

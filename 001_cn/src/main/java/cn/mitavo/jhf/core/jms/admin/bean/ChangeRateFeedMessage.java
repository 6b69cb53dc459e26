/*
 * Empty admin message; a receiver can only tell it by type.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class ChangeRateFeedMessage implements AdminMessage {
    private static final long serialVersionUID = 2517992894706686937L;
}

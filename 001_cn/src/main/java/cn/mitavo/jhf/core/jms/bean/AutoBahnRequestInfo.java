/*
 * SimpleMessage implementation with no fields; only its type carries meaning.
 */
package cn.mitavo.jhf.core.jms.bean;

public class AutoBahnRequestInfo implements SimpleMessage
{
	
	private static final long serialVersionUID = 5041315459039493927L;

}

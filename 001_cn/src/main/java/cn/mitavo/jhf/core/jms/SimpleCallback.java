/*
 * Callback interface that takes one Serializable message; AdminMessageCallback implements it for
 * AdminMessage payloads.
 */
package cn.mitavo.jhf.core.jms;

import java.io.Serializable;

public interface SimpleCallback {

	void onMessage(Serializable message);

}
